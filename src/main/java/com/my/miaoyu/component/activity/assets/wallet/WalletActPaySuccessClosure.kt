/*
 * Runnable that asks the wallet view model for one order's pay status and reacts on the wallet
 * screen. It hides loading on both the success and failure paths, refreshes assets on "success"
 * and toasts on "failed" or "unknown". On "waiting" it opens a message dialog whose first action
 * dismisses it and calls paySuccess, and whose second only dismisses it.
 */
package com.my.miaoyu.component.activity.assets.wallet

import com.my.base.util.showToast
import com.my.miaoyu.R

class WalletActPaySuccessClosure(private val act: WalletAct, private val orderId: String) : Runnable {
    override fun run() {
        act.mWalletActVM.checkOrder(orderId, {
            act.hideLoading()
            // Any other status string matches no branch, so only the loading indicator is hidden.
            when (it.status) {
                "success" -> act.updateAssets()
                "failed" -> showToast(act.getString(R.string.wallet_str_pay_failed))
                "unknown" -> showToast(act.getString(R.string.wallet_str_unknown_order))
                "waiting" -> {
                    val prompt = act.getString(R.string.wallet_str_prompt)
                    val refresh = act.getString(R.string.wallet_str_refresh)
                    val cancel = act.getString(R.string.wallet_str_cancel)
                    val message = act.getString(R.string.wallet_str_order_maybe_delay_is_refresh)
                    act.buildMsgDialog(
                            prompt,
                            refresh,
                            cancel,
                            message,
                            {
                                act.mDialog?.dismiss()
                                act.paySuccess()
                            },
                            { act.mDialog?.dismiss() })
                }
            }
        }, { act.hideLoading() })
    }
}
