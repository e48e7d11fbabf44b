/*
 * Full-screen dialog that lets the user send coins to another user, whose number, avatar and
 * nickname arrive in the arguments bundle. It works in two steps, held in the view model's step
 * value. The first step collects an amount and a six-character password and checks them in eCheck.
 * The second step shows a confirmation and submits the gift through the view model's present call.
 * On opening, it also loads the sender's balance and closes itself if that load fails.
 */
package com.my.base.business.dialog.present

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.base.R
import com.my.base.databinding.DfPresentCoinBinding
import com.my.base.util.imageCircle
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg

/**
 * tips：喵币赠送
 */
class PresentCoinDF : BaseObsDialogFrg<DfPresentCoinBinding, PresentDFVM>() {

    /** 赠送对象的号码 */
    private var mNumber = ""

    override fun getLayoutId(): Int = R.layout.df_present_coin
    override fun getVariableId(): Int = com.my.base.BR.presentDFVM
    override fun getClazz(): Class<PresentDFVM> = PresentDFVM::class.java
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setup() {
        // A missing or blank number ends setup after a toast, so no listeners are bound and no
        // balance request is made.
        mNumber = arguments?.getString(INTENT_NUMBER) ?: ""
        if (mNumber.isBlank()) {
            showToast("网络异常，请重试!");return
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        requireView().findViewById<ImageView>(R.id.iv_close_2).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener { }
        requireView().findViewById<TextView>(R.id.tv_confirm_2).setOnClickListener { }
        requireView().findViewById<ImageView>(R.id.iv_avatar)
            .imageCircle(arguments?.getString(INTENT_AVATAR) ?: "")
        requireView().findViewById<TextView>(R.id.tv_title).text = "赠送「${arguments?.getString(INTENT_NICKNAME)}」喵币"
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener { eCheck() }
        requireView().findViewById<TextView>(R.id.tv_confirm_2).setOnClickListener { ePresent() }
        loadData()
    }

    /** 验证数据 */
    private fun eCheck() {
        if (requireView().findViewById<EditText>(R.id.et_1).text.isNullOrBlank()) {
            showToast("请输入正确的钻石数量");return
        }
        // Text that does not parse as an Int becomes 0 and is rejected, as are zero and negatives:
        // "abc", "0", "-5" and overflowing input such as "99999999999" all fail, while "12"
        // passes.
        if ((requireView().findViewById<EditText>(R.id.et_1).text.toString().toIntOrNull() ?: 0) <= 0) {
            showToast("请输入正确的钻石数量");return
        }
        // Only the length is checked here, so any six characters pass on to the request.
        if (requireView().findViewById<EditText>(R.id.et_2).text.toString().length != 6) {
            showToast("请输入正确的密码");return
        }
        // The dialog moves to step 2 only after all three checks pass. The confirmation text
        // reuses the raw amount text, so "12" is shown as the amount line and in tv_amount.
        viewModel.step.value = 2
        requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_title_2).text =
            "是否确认赠送「${arguments?.getString(INTENT_NICKNAME)}」\n${requireView().findViewById<EditText>(R.id.et_1).text}喵币？"
        requireView().findViewById<TextView>(R.id.tv_amount).text =
            requireView().findViewById<EditText>(R.id.et_1).text.toString()
    }

    /** 发送赠送 */
    private fun ePresent() {
        // The button stays disabled while the request is in flight, which blocks repeat taps.
        // Success dismisses the dialog, and failure turns the button back on.
        requireView().findViewById<TextView>(R.id.tv_confirm_2).isEnabled = false
        // The amount goes out as the field's text, not the parsed number.
        viewModel.present(
            mNumber,
            requireView().findViewById<EditText>(R.id.et_1).text.toString(), requireView().findViewById<EditText>(R.id.et_2).text.toString(),
            {
                dismiss();showToast("操作成功")
            },
            {
                requireView().findViewById<TextView>(R.id.tv_confirm_2).isEnabled = true
            })
    }

    /** 加载数据 */
    private fun loadData() {
        // A null result means the view model has already shown its error toast, so the dialog just
        // closes.
        viewModel.updateAssets(false) {
            if (it == null) {
                dismiss();return@updateAssets
            }
            requireView().findViewById<TextView>(R.id.tv_balance).text = "可赠送：${it.balance}喵币"
        }
    }

    companion object {

        private const val INTENT_NUMBER = "intent_number"
        private const val INTENT_AVATAR = "intent_avatar"
        private const val INTENT_NICKNAME = "intent_nickname"

        /**
         * Build the dialog through this function so that setup finds all three argument keys.
         */
        fun entrance(number: String, avatar: String, nickname: String): PresentCoinDF =
            PresentCoinDF().apply {
                arguments = bundleOf(
                    INTENT_NUMBER to number, INTENT_AVATAR to avatar,
                    INTENT_NICKNAME to nickname
                )
            }
    }
}
