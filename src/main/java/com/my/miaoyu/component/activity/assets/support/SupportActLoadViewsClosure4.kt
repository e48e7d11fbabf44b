/*
 * Click listener that, once activity.setSecondPwd calls back, shows a toast when no usable support
 * remains and otherwise opens the withdrawal URL in a web view.
 */
package com.my.miaoyu.component.activity.assets.support

import android.view.View

import com.my.base.network.model.WalletSupport
import com.my.base.util.showToast
import com.my.base.view.webview.WebViewAct

class SupportActLoadViewsClosure4(val activity : SupportAct, val walletSupport: WalletSupport) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        activity.setSecondPwd {
            if (walletSupport.usableSupport.toDouble() <= 0) {
                showToast("无可用余额，无法提现")
                return@setSecondPwd
            }
            WebViewAct.start(activity, walletSupport.withdrawUrl)
        }
    }
}
