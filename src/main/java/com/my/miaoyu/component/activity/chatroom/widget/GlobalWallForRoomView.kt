/*
 * Shows one global gift-wall entry inside a chat room: sender avatar and name, a message, receiver
 * avatar and name, a gift icon and a quantity. setData binds a Wall and then posts a measurement
 * onto each name text, because their widths are only known after layout. Each posted task stores
 * its width and calls callLayout, which sizes the view only after both widths have been recorded.
 * clearData blanks the same views, and loadImg does all image loading through Glide.
 */
package com.my.miaoyu.component.activity.chatroom.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.my.base.network.model.Wall
import com.my.base.util.dp2px
import com.my.base.util.loggerD
import com.my.miaoyu.R

class GlobalWallForRoomView : LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Last Wall passed to setData; a null argument leaves it unchanged.
     */
    var model: Wall? = null

    private var senderAvatarImg: ImageView? = null
    private var senderNameTxt: TextView? = null

    private var receiverAvatarImg: ImageView? = null
    private var receiverNameTxt: TextView? = null
    private var middleMsgTxt: TextView? = null
    private var countTxt: TextView? = null
    private var giftIconImg: ImageView? = null

    /**
     * Measured pixel widths of the sender and receiver name texts; -1 means not yet measured,
     * which callLayout uses to wait for both.
     */
    private var sWidth = 0
    private var rWidth = 0

    init {
        inflate(context, R.layout.room_global_gift_wall_view, this)
        senderAvatarImg = findViewById(R.id.sender_avatar)
        senderNameTxt = findViewById(R.id.sender_name)
        receiverAvatarImg = findViewById(R.id.receiver_avatar)
        receiverNameTxt = findViewById(R.id.receiver_name)
        middleMsgTxt = findViewById(R.id.middle_msg)
        countTxt = findViewById(R.id.count)
        giftIconImg = findViewById(R.id.gift_icon)
        sWidth = -1
        rWidth = -1
    }

    /**
     * A null Wall skips binding but still schedules both width measurements, so the width is
     * recomputed for whatever the texts currently hold.
     */
    fun setData(data: Wall?) {
        data?.let {
            this.model = it
            loadImg(senderAvatarImg, it.user?.avatar)
            senderNameTxt?.text = it.user?.nickname

            loadImg(receiverAvatarImg, it.receive?.avatar)
            receiverNameTxt?.text = it.receive?.nickname
            middleMsgTxt?.text = it.middleMsg


            loadImg(giftIconImg, it.gift?.icon, false)
            countTxt?.text = "X${it.quantity}"
        }

        // post runs after the pending layout pass, when width reflects the new text. Nothing is
        // stored if the context is not an Activity or the Activity is finishing or destroyed, so
        // callLayout may never fire.
        senderNameTxt?.post {
            (context as? Activity)?.let { thisActivity ->
                if (thisActivity.isFinishing || thisActivity.isDestroyed) {
                    return@post
                }
                sWidth = senderNameTxt?.width ?: 0
                callLayout()
            }
        }

        receiverNameTxt?.post {
            (context as? Activity)?.let { thisActivity ->
                if (thisActivity.isFinishing || thisActivity.isDestroyed) {
                    return@post
                }
                rWidth = receiverNameTxt?.width ?: 0
                callLayout()
            }
        }
    }

    // Once both name widths are measured, sizes the view to fit names, message and count.
    private fun callLayout() {
        // On the first setData the earlier posted task returns here because the other width is
        // still -1. Later calls keep the previous values, so each task recomputes the width.
        if (sWidth != -1 && rWidth != -1) {
            val d1 = 52.dp2px()
            val d12 = 12.dp2px()
            val d6 = 6.dp2px()
            val d28 = 28.dp2px()
            val d40 = 40.dp2px()

            // Each name slot is at least 28dp: a receiver name narrower than 28dp still reserves
            // the full 28dp, while a wider one keeps its own width.
            val lin1w = if (d28 > sWidth) d28 else sWidth
            val lin2w = if (d28 <= rWidth) rWidth else d28
            loggerD(
                "GlobalWallForRoomView",
                "lin1w:$lin1w textlength :${middleMsgTxt?.paint?.measureText(
                    middleMsgTxt?.getText()?.toString()
                ) ?: 0f} lin2w:$lin2w textLength1:${countTxt?.paint?.measureText(
                    countTxt?.getText()?.toString()
                ) ?: 0f}"
            )

            // Sum of 52dp at each end, both name slots, 12dp gaps around the message, fixed 6dp
            // and 40dp after the receiver slot, and the text widths of message and count measured
            // with their own Paint.
            val width =
                (d1 + lin1w + d12 + (middleMsgTxt?.paint?.measureText(middleMsgTxt?.text?.toString())
                    ?: 0f) + d12
                        + lin2w + d6 + d40 + d12 +
                        (countTxt?.paint?.measureText(countTxt?.text?.toString()) ?: 0f) + d1)
            // Only the width of the existing layout params is replaced; the float sum is truncated
            // toward zero.
            layoutParams.width = (width).toInt()
            loggerD("GlobalWallForRoomView", "width $width w1:${layoutParams.width}")
        }
    }

    /**
     * Resets every text to empty and reloads all three images with an empty source, the avatars
     * keeping the circle crop.
     */
    fun clearData() {
        loadImg(senderAvatarImg, "")
        senderNameTxt?.text = ""

        loadImg(receiverAvatarImg, "")
        receiverNameTxt?.text = ""

        middleMsgTxt?.text = ""

        loadImg(giftIconImg, "", false)
        countTxt?.text = ""
    }

    /**
     * Does nothing when view is null. Avatars use the default circleCrop; the gift icon passes
     * false to keep its own shape. The same placeholder drawable is set in both cases.
     */
    private fun loadImg(view: ImageView?, src: String?, circleAndBorder: Boolean = true) {
        view?.let {
            var model: RequestBuilder<Bitmap> = Glide.with(view).asBitmap().load(src)
            if (circleAndBorder) {
                model = model.circleCrop()
            }
            model
                .placeholder(R.drawable.ic_default_circle_white)
                .into(it)
        }
    }
}
