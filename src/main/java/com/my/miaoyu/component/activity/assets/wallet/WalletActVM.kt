/*
 * View model for the wallet screen that holds observable payment method, balance, income and
 * support flag, and wraps three repository calls. Each call composes applyAsync, subscribes a
 * ResponseObserver, forwards data to the success callback, and shows a toast before invoking the
 * failed callback on error. getTopUpList flattens recharge groups into one item list.
 * getPingPPResult requests payment data, tagged with the current video chat when one is active.
 * checkOrder fetches an order's pay status, which WalletActPaySuccessClosure interprets.
 */
package com.my.miaoyu.component.activity.assets.wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.OrderPayStatus
import com.my.base.network.model.PingPPResult
import com.my.base.network.model.RechargeSelection
import com.my.base.network.response.ResponseCode
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

class WalletActVM(app: Application) : BaseVM(app) {
    /**
     * Defaults to 1; the values follow the same numbering as supportType on WalletTopUpItem.
     */
    val paymentMethod: MutableLiveData<Int> = MutableLiveData(1)  // 支付方式 1.ali支付 2.wx支付

    val tvBalance = MutableLiveData<String>()           // 钱包余额
    val tvIncome = MutableLiveData<String>()            // 收入
    val hadSupport: MutableLiveData<Boolean> = MutableLiveData(false)             // 是否露于赞助

    fun getTopUpList(success: (List<WalletTopUpItem>) -> Unit, failed: () -> Unit) {
        RepositoryFactory.walletRepo.getRechargeLevel()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<List<RechargeSelection>>() {
                    override fun onSuccess(t: List<RechargeSelection>) {
                        val list = ArrayList<WalletTopUpItem>()

                        // Groups are matched by exact name, and a missing group or null data adds
                        // nothing. Items from "支付宝" always come before those from "微信支付" and are
                        // tagged supportType 1 and 2 respectively.
                        t.firstOrNull { it.name == "支付宝" }?.data?.forEach { recharge ->
                            list.add(WalletTopUpItem(recharge.isDefault == 1, recharge.pid, recharge.channel, recharge.rmb, recharge.amount, recharge.icon, recharge.label, 1))
                        }
                        t.firstOrNull { it.name == "微信支付" }?.data?.forEach { recharge ->
                            list.add(WalletTopUpItem(recharge.isDefault == 1, recharge.pid, recharge.channel, recharge.rmb, recharge.amount, recharge.icon, recharge.label, 2))
                        }

                        // Example: with three items and none having isDefault == 1, the first
                        // becomes checked. If several have isDefault == 1, all stay checked. An
                        // empty list stays empty and is still passed to success.
                        if (list.none { it.isChecked }) list.firstOrNull()?.isChecked = true  // 如果没有默认值(JSON中没有)，设置第一项为选中

                        success(list)
                    }

                    override fun onError(rxError: RxError) {
                        // Codes in the inclusive range ERROR_EOF_DETAILS to UNKONW_CODE get a
                        // fixed localized message, and any other code shows the error's own
                        // message.
                        if (ResponseCode.ERROR_EOF_DETAILS <= rxError.code && ResponseCode.UNKONW_CODE >= rxError.code) {
                            showToast(getStrFromRes(R.string.wallet_str_recharge_selection_failed))
                        } else {
                            showToast(rxError.message)
                        }

                        failed()
                    }
                })
    }

    /**
     * ping++ 支付
     */
    fun getPingPPResult(channel: String, pid: String, success: (PingPPResult) -> Unit, failed: () -> Unit) {
        var page: String? = null
        var page_type: String? = null
        // Only while a chat of type 4 is active are page and page_type set, to the sender's
        // channel and "chat_video". Otherwise both are passed to the repository as null.
        if (Chat.isChatting() && Chat.chatType == 4) {
            page = Chat.viewModel.sender.channel
            page_type = "chat_video"
        }

        RepositoryFactory.walletRepo.getPingPPResult(channel, pid, page_type, page)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<PingPPResult>() {
                    override fun onSuccess(t: PingPPResult) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        failed()
                    }
                })
    }

    /**
     * 检查支付结果
     */
    fun checkOrder(orderId: String, success: (OrderPayStatus) -> Unit, failed: () -> Unit) {
        RepositoryFactory.walletRepo.checkOrderStatus(orderId)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<OrderPayStatus>() {
                    override fun onSuccess(t: OrderPayStatus) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        failed()
                    }
                })
    }
}
