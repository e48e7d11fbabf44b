/*
 * Base activity for one-to-one call screens. It keeps the screen on and shows over the lock
 * screen, records the call's log file for later upload, and routes chat sends through
 * mNimMessageExt. setup dismisses the keyguard, has the subclass create mNimMessageExt, and then
 * saves the log item for the current channel. onDestroy destroys the message helper, ends chat
 * logging and starts the log upload.
 */
package com.my.miaoyu.component.call.one2one.common

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.my.base.emoji.Emoji
import com.my.base.network.model.convertUserInfo
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseObsAct
import com.my.base.view.act.DialogAct
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.activity.chatroom2.gift.SendGiftBuilder
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.netease.nim.uikit.miaoyu.NimMsgCache
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment

abstract class TalkingAct <B : ViewDataBinding, VM : BaseVM> : BaseObsAct<B, VM>() {

    protected var mTalkingDuration = 0L

    /**
     * Only the subclass's initNimMessageExt assigns this, so onDestroy, loadHistory or any send
     * before setup would throw.
     */
    protected lateinit var mNimMessageExt : NimMessageExt

    override fun initWindow() {
        super.initWindow()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setup() {
        dismissKeyguard()
        // This must run before loadHistory or any send, because all of them dereference
        // mNimMessageExt.
        initNimMessageExt()
        TalkingLogUpdateHelper.saveItem(Chat.getViewModel().sender.channel)
    }

    private fun dismissKeyguard() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mNimMessageExt.destroy()
        ChatLogUtil.end()
        TalkingLogUpdateHelper.autoUploadLog()
    }

    abstract fun initNimMessageExt()

    protected fun loadHistory() {
        mNimMessageExt.loadHistory(NimMsgCache.get())
    }

    protected fun sendText(msg:String){
        mNimMessageExt.sendTxtMessage(msg)
    }

    protected fun sendEmoji(emoji: Emoji){
        // Nothing is sent when the other user's info is null. A missing sender uid, level or
        // nickname falls back to an empty string or 0.
        Chat.getViewModel().otherUserInfo?.let {
            RoomEmojiAttachment().apply {
                model = RoomEmojiAttachment.RoomEmojiAnimModel(
                    LoginContext.instance.getUser()?.uid?:"",
                    LoginContext.instance.getUser()?.userLevel?.currentLevel?:0,
                    emoji.name,
                    emoji.result,
                    false,
                    LoginContext.instance.adornAsset
                ).apply {
                    name = LoginContext.instance.getUser()?.originNickName ?: ""
                }
                updateType()
            }.let { newAttachment->
                mNimMessageExt.sendCustomMessage(newAttachment)
            }
        }
    }

    protected fun sendGift(){
        Chat.getViewModel().run {
            val channel = sender.channel
            // The gift dialog opens only when the other user's info exists and converts to a
            // non-null value.
            otherUserInfo?.convertUserInfo()?.let {
                SendGiftBuilder.buildP2PToOne(channel, it).show(this@TalkingAct)
            }
        }
    }

    protected fun showEvalDia(channel:String){
        DialogAct.launch(
            "DT_CALL_EVALUATION",
            mutableMapOf(
                "channel" to channel
            )
        )
    }
}
