/*
 * ViewModel behind the simple gift dialog. It exposes LiveData for the send button, the selected
 * title tab, page visibility and the indicator, and it sends gifts through the gift repository. A
 * send builds the Receiver list first, then picks the ordinary or CP-room endpoint by sendType.
 * After an ordinary send, success saves the receivers, calls the callback and refreshes assets,
 * while failure goes to the callback or to a toast or dialog. isSendEnable is cleared before each
 * request, and the single dialog field is shared by buildMsgDialog and destroy.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.implement.Receiver
import com.my.base.network.model.GiftList
import com.my.base.network.model.UserInfoExt
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.alertDialog
import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.gift.GiftHelper
import android.view.View
import com.my.miaoyu.component.utils.chat.ConstantCode

class SimpleSendGiftDialogFrgVM(app: Application) : BaseVM(app) {

    /**
     * Only one message dialog is kept at a time: buildMsgDialog dismisses the previous one before
     * replacing it, and destroy dismisses whatever remains.
     */
    private var dialog: AlertDialog? = null

    val balance: MutableLiveData<String> = MutableLiveData("0")

    /**
     * Set to false when a send request starts; sendGift sets it back to true on both its success
     * and error paths, so the UI can block repeat taps while a request is in flight.
     */
    val isSendEnable: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Holds the id of the last clicked title View, set by onTitleClick; 0 until the first click.
     */
    val titleSelectedId: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Holds View visibility constants; both pages start INVISIBLE.
     */
    val giftPageVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val bagPageVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)

    val indicator: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Sends one gift to one user; consumeType defaults to "purchase" and the route is decided only
     * by sendType.
     */
    fun sendGiftToOne(
        roomId: String?,
        channel: String?,
        gid: String,
        uid: String,
        quantity: String,
        price: String,
        mSendGiftCallback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String = "purchase",
        sendType: String
    ) {
        // The receiver key is roomId if it is not blank, else channel if it is not blank, else a
        // fixed fallback string. For example, roomId "  " and channel "c1" give "c1", and both
        // null give the fallback.
        val giftReceiver = GiftHelper.buildGiftReceiver(
            roomId.orEmpty().takeIf { it.isNotBlank() } ?: channel.orEmpty().takeIf { it.isNotBlank() }
                ?: "无效 key",
            gid,
            uid,
            quantity
        )
        // Only the exact string "type_ordinary" takes the ordinary path; any other value goes to
        // the CP-room endpoint.
        when (sendType) {
            "type_ordinary" -> {
                // 普通礼物
                sendGift(
                    roomId,
                    channel,
                    gid,
                    mutableListOf(giftReceiver),
                    quantity,
                    price,
                    mSendGiftCallback,
                    handleSelf,
                    act,
                    consumeType
                )
            }
            else -> {
                sendGiftTypeCpRoom(
                    roomId,
                    channel,
                    gid,
                    mutableListOf(giftReceiver),
                    quantity,
                    price,
                    mSendGiftCallback,
                    handleSelf,
                    act,
                    consumeType
                )
            }
        }
    }

    /**
     * Builds one receiver per id, all keyed by roomId, and always uses the ordinary path with a
     * null channel.
     */
    fun sendGiftToMany(
        roomId: String,
        gid: String,
        ids: MutableList<String>,
        quantity: String,
        price: String,
        callback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String = "purchase"
    ) {
        sendGift(
            roomId,
            null,
            gid,
            GiftHelper.buildGiftReceivers(roomId, gid, ids.toTypedArray(), quantity),
            quantity,
            price,
            callback,
            handleSelf,
            act,
            consumeType
        )
    }

    private fun sendGift(
        roomId: String?,
        channel: String?,
        gid: String,
        receiver: List<Receiver>,
        quantity: String,
        price: String,
        mSendGiftCallback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String
    ) {
        // Disables sending before the request so a second tap cannot start a parallel send.
        isSendEnable.value = false

        val value = Chat.viewModel.auctionUser.value
        // biz_key is sent only when the auction user has a non-empty biz_key and auctionStatus is
        // 2 or 3. For example, status 1 with a key, or status 2 without one, both send "".
        val bizKey =
            if (value?.auction?.biz_key.isNullOrEmpty()) "" else if (Chat.viewModel.auctionStatus.value == 2 || Chat.viewModel.auctionStatus.value == 3) Chat.viewModel.auctionUser.value?.auction?.biz_key.orEmpty() else ""

        RepositoryFactory.giftRepo.sendGift(roomId, channel, gid, receiver, quantity, consumeType, bizKey).compose(
            applyAsync()
        )
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    // Recomputes the same key as sendGiftToOne, so the saved receivers are stored
                    // under the key they were built with.
                    val key = roomId.orEmpty().takeIf { it.isNotBlank() } ?: channel.orEmpty()
                        .takeIf { it.isNotBlank() } ?: "无效 key"
                    // Receivers are saved only after the server confirms the send.
                    GiftHelper.saveGiftReceiver(key, gid, receiver)
                    mSendGiftCallback?.success()
                    isSendEnable.value = true
                    // The callback's success is called whether or not handleSelf is set; the toast
                    // is shown only when it is.
                    if (handleSelf) {
                        showToast(getStrFromRes(R.string.cs_send_success))
                    }
                    // Refreshes the user's assets after every successful ordinary send.
                    updateUserAsset()
                }

                override fun onError(rxError: RxError) {
                    // If the caller handles errors itself or there is no Activity to host a
                    // dialog, the failure goes to the callback, sending is re-enabled and the
                    // method returns. In the other branch the callback is never told of the error.
                    if (!handleSelf || act == null) {
                        mSendGiftCallback?.failed(rxError)
                        isSendEnable.value = true
                        return
                    }
                    when (rxError.code) {
                        // A balance-not-enough code shows a dialog whose submit action opens
                        // WalletAct; every other code shows the error message as a toast.
                        ConstantCode.S_BALANCE_NOT_ENOUGH -> {
                            // 余额不足
                            buildMsgDialog(
                                act,
                                getStrFromRes(R.string.cs_notify),
                                getStrFromRes(R.string.cs_pay_now),
                                getStrFromRes(R.string.cs_cancel),
                                getStrFromRes(R.string.cs_no_money),
                                submit = {
                                    //跳转到钱包界面去
                                    WalletAct.entrance(act)
                                })
                        }
                        else -> {
                            showToast(rxError.message)
                        }
                    }
                    isSendEnable.value = true
                }
            })
    }


    /**
     * CP-room variant: it sends no biz_key and passes channel but not roomId to the repository.
     * The response is handled by a closure object that receives this ViewModel and the call's
     * context.
     */
    private fun sendGiftTypeCpRoom(
        roomId: String?,
        channel: String?,
        gid: String,
        receiver: List<Receiver>,
        quantity: String,
        price: String,
        mSendGiftCallback: SimpleSendGiftDialogFrg.SendGiftCallback?,
        handleSelf: Boolean,
        act: Activity?,
        consumeType: String
    ) {
        isSendEnable.value = false

        // Argument order differs from sendGift: quantity comes first and channel comes after
        // consumeType.
        RepositoryFactory.giftRepo.sendGiftTypeCpRoom(quantity, gid, consumeType, channel, receiver).compose(
            applyAsync()
        )
            .subscribe(
                SimpleSendGiftDialogFrgVMSendGiftTypeCpRoomClosure(
                    this,
                    roomId,
                    channel,
                    gid,
                    receiver,
                    mSendGiftCallback,
                    handleSelf,
                    act
                )
            )
    }

    /**
     * Shows a two-button alert; only the title, submit text and message are needed, and cancelTxt
     * defaults to null.
     */
    fun buildMsgDialog(
        act: Activity?,
        title: String = getStrFromRes(R.string.cs_notify),
        submitTxt: String = getStrFromRes(R.string.cs_confirm),
        cancelTxt: String? = null,
        mes: String,
        submit: () -> Unit = { },
        cancel: () -> Unit = {},
    ) {
        // Dismisses the old dialog first, so two dialogs never stay on screen together.
        dialog?.dismiss()
        // With a null Activity no dialog is built and the field becomes null.
        dialog = act?.alertDialog(title, mes, cancelTxt, { cancel() }, submitTxt, { submit() })
    }

    override fun destroy() {
        super.destroy()
        // Dismisses any open dialog so it does not outlive the ViewModel.
        dialog?.dismiss()
    }

    /**获取礼物列表*/
    fun getGiftList(success: (GiftList) -> Unit, failed: (error: RxError) -> Unit) {
        // Passes the result straight to the caller's lambdas; no LiveData is changed.
        RepositoryFactory.giftRepo.getGiftList().compose(applyAsync()).subscribe(object : ResponseObserver<GiftList>() {
            override fun onSuccess(t: GiftList) {
                success(t)
            }

            override fun onError(rxError: RxError) {
                failed(rxError)
            }

        })
    }

    /**获取背包礼物列表*/
    fun getGiftListOfBag(success: (GiftList) -> Unit, failed: (error: RxError) -> Unit) {
        // Same flow as getGiftList, but for the bag's gift list.
        RepositoryFactory.giftRepo.getGiftListOfBag().compose(applyAsync()).subscribe(object : ResponseObserver<GiftList>() {
            override fun onSuccess(t: GiftList) {
                success(t)
            }

            override fun onError(rxError: RxError) {
                failed(rxError)
            }

        })
    }

    fun getUserInfo(
        uid: String,
        success: (t: UserInfoExt) -> Unit,
        error: (msg: String?) -> Unit
    ) {
        // Requests another user's info together with the extra fields named in the comma-separated
        // string; on failure only the error message reaches the caller.
        RepositoryFactory.userInfoRepo.getOtherUserInfo(uid, "user_level,adorn_asset")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    fun updateUserAsset() {
        // The asset response is handled by a closure created with no arguments.
        RepositoryFactory.walletRepo.userAsset
            .compose(applyAsync())
            .subscribe(SimpleSendGiftDialogFrgVMUpdateUserAssetClosure())
    }

    fun onTitleClick(v: View) {
        // Stores the clicked View's id, so observers can compare it with each tab's id.
        titleSelectedId.value = v.id
    }

}
