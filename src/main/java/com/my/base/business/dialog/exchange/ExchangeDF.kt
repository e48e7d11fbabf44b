/*
 * Full-screen dialog where the user enters an amount and a six-character password, then asks
 * ExchangeDFVM to perform an exchange of the type given in the arguments. entrance stores that
 * type in the arguments bundle and keeps a completion callback in a field. setup wires the close
 * button and a live preview showing ten times the entered amount, then calls loadViews to attach
 * the confirm handler. The confirm button stays disabled while the request runs. It is re-enabled
 * on failure; on success the dialog dismisses and the callback runs.
 */
package com.my.base.business.dialog.exchange

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.base.BR
import com.my.base.R
import com.my.base.databinding.DfExchangeBinding
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg

class ExchangeDF : BaseObsDialogFrg<DfExchangeBinding, ExchangeDFVM>() {

    companion object {
        private const val INTENT_EXCHANGE = "intent_exchange"

        const val INTENT_EXCHANGE_INCOME = 1

        const val INTENT_EXCHANGE_SUPPORT = 2

        /**
         * type is expected to be INTENT_EXCHANGE_INCOME or INTENT_EXCHANGE_SUPPORT. onEvent lives
         * only in a field, not in the bundle, so a system-recreated fragment gets the empty
         * default.
         */
        fun entrance(type: Int, onEvent: () -> Unit = {}): ExchangeDF {
            val frg = ExchangeDF()
            frg.arguments = bundleOf(
                INTENT_EXCHANGE to type
            )
            frg.onEvent = onEvent
            return frg
        }
    }

    override fun getVariableId() = BR.exchangeDFVM

    override fun getClazz(): Class<ExchangeDFVM> = ExchangeDFVM::class.java

    override fun getLayoutId(): Int = R.layout.df_exchange


    private var onEvent: () -> Unit = {}

    override fun setup() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.et_1).addTextChangedListener(object : TextWatcher {
            // Operator precedence multiplies before concatenating, so "12" shows 120. Empty or
            // non-numeric text throws in toInt, and the exception is caught, so the preview keeps
            // its previous value.
            override fun afterTextChanged(s: Editable?) {
                try {
                    requireView().findViewById<TextView>(R.id.tv_balance).text =
                        "可兑换：" + s.toString()
                            .toInt() * 10 + "喵币"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        loadViews()
    }

    private fun loadViews() {
        // Initial preview shown before any input.
        requireView().findViewById<TextView>(R.id.tv_balance).text = "可兑换：0喵币"
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            eExchange()
        }
    }

    private fun eExchange() {
        // Checks run in order: blank amount, then a non-positive amount, then password length. The
        // first failure shows a toast and stops.
        if (requireView().findViewById<EditText>(R.id.et_1).text.toString().isBlank()) {
            showToast("请输入正确的钻石数量")
            return
        }
        if (requireView().findViewById<EditText>(R.id.et_1).text.toString().toInt() <= 0) {
            showToast("请输入正确的钻石数量")
            return
        }
        // Only the length of six is checked, not which characters are used.
        if (requireView().findViewById<EditText>(R.id.et_2).text.toString().length != 6) {
            showToast("请输入正确的密码")
            return
        }
        // Re-enabled only by the failure callback; on success the dialog dismisses instead.
        requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = false
        // Without arguments, no request is sent and the button stays disabled.
        arguments?.let { args ->
            viewModel.exchange(args.getInt(INTENT_EXCHANGE),
                requireView().findViewById<EditText>(R.id.et_1).text.toString(),
                requireView().findViewById<EditText>(R.id.et_2).text.toString(),
                {
                    // Success order: toast, dismiss, then the caller's onEvent.
                    showToast("已兑换")
                    dismiss()
                    onEvent()
                }, {
                    requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                })
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
