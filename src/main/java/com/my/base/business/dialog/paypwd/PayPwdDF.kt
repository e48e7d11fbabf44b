/*
 * Full-screen dialog for setting a six-digit payment password. entrance stores a description in
 * the arguments and the completion callback in a field. setup wires the close and confirm buttons,
 * and eSetPwd checks both entries before passing the password to PayPwdDFVM.setPwd. On success the
 * dialog closes and then runs onEvent; on failure it only makes confirm tappable again.
 */
package com.my.base.business.dialog.paypwd

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.base.BR
import com.my.base.R
import com.my.base.databinding.DfPayPwdBinding
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg

class PayPwdDF : BaseObsDialogFrg<DfPayPwdBinding, PayPwdDFVM>() {

    /**
     * A plain field rather than an argument, so after the fragment is recreated it holds the empty
     * default and no callback runs.
     */
    private var onEvent: () -> Unit = {}

    companion object {

        private const val INTENT_TEXT_DESC = "intent_text_desc"

        fun entrance(textDesc: String, onEvent: () -> Unit) =
            PayPwdDF().apply {
                arguments = bundleOf(INTENT_TEXT_DESC to textDesc)
                this.onEvent = onEvent
            }
    }

    override fun getVariableId(): Int {
        return BR.payPwdDFVM
    }

    override fun getClazz(): Class<PayPwdDFVM> {
        return PayPwdDFVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.df_pay_pwd
    }

    override fun setup() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.tv_desc).text = arguments?.getString(INTENT_TEXT_DESC)
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener { eSetPwd() }
    }

    private fun eSetPwd() {
        val pwd1 = requireView().findViewById<EditText>(R.id.et_1).text.toString()
        val pwd2 = requireView().findViewById<EditText>(R.id.et_2).text.toString()
        // Length is checked before equality, so two five-character entries get the six-character
        // toast, not the mismatch toast; only the length is checked here.
        if (pwd1.length != 6 || pwd2.length != 6) {
            showToast("密码需要6位数")
            return
        }
        // Both entries must match exactly; on a mismatch nothing is sent.
        if (requireView().findViewById<EditText>(R.id.et_1).text.toString() != requireView().findViewById<EditText>(R.id.et_2).text.toString()) {
            showToast("两次密码输入不一致")
            return
        }
        showLoading()
        // Confirm stays disabled while the request is in flight, so repeated taps can't send
        // duplicate requests; only the failure callback turns it back on.
        requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = false
        viewModel.setPwd(pwd2, {
            // Loading is hidden and the dialog dismissed before onEvent, so the caller's follow-up
            // runs with the dialog already closed.
            hideLoading()
            dismiss()
            onEvent()
        }, {
            hideLoading()
            requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = true
        })
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
