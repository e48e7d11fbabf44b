/*
 * Small floating views for an ongoing room or call. The base adds a 120 by 120 avatar, sends
 * clicks on the whole view to its listener, and setupData loads the avatar as a circle. The room
 * view adds a name label and a close button. The close button calls onClose only when the listener
 * is a ChatPopupRoomListener.
 */
package com.my.miaoyu.component.activity.chatroom2.widget

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/** 音视频小窗: 头像, 点击回到房间/通话 */
abstract class AbsChatPopupView(context: Context) : LinearLayout(context) {

    interface ChatPopupListener {
        fun onClick()
    }

    protected val avatar = ImageView(context)
    protected var listener: ChatPopupListener? = null

    init {
        // The size is given in pixels, not dp.
        addView(avatar, LayoutParams(120, 120))
        setOnClickListener { listener?.onClick() }
    }

    fun setChatPopupListener(l: ChatPopupListener) {
        listener = l
    }

    open fun setupData(model: ChatPopupModel) {
        Glide.with(avatar).load(model.img).circleCrop().into(avatar)
    }
}

/** 语音房小窗: 头像, 房名与房主, 关闭即离开房间 */
class ChatPopupRoomView(context: Context) : AbsChatPopupView(context) {

    interface ChatPopupRoomListener : ChatPopupListener {
        fun onClose()
    }

    private val name = TextView(context)
    private val close = TextView(context).apply { text = "×" }

    init {
        orientation = HORIZONTAL
        addView(name)
        addView(close)
        // With a plain ChatPopupListener, the close button does nothing.
        close.setOnClickListener { (listener as? ChatPopupRoomListener)?.onClose() }
    }

    override fun setupData(model: ChatPopupModel) {
        super.setupData(model)
        // Text is set only for a ChatRoomModel, so other models leave the previous name text in
        // place.
        if (model is ChatRoomModel) name.text = "${model.roomName}\n${model.userName}"
    }
}

/** 一对一通话小窗: 对方头像 */
class ChatPopupPersonalView(context: Context) : AbsChatPopupView(context)
