/*
 * Shows a room emoji message, first as a frame animation and then as a still image.
 * bindContentView cancels any pending stop task, then lays out the view for the current styleType,
 * then calls either showPng or showAnim depending on the model's isPlayed flag. showAnim starts
 * the animation and posts a task that runs 2000 ms later. That task sets isPlayed to true and
 * calls showPng, so a later rebind of the same model goes straight to the still image.
 * stopAnimRunnable is shared between bindContentView and showAnim, and it holds the one pending
 * stop task.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.my.base.emoji.EmojiExt
import com.my.base.util.loggerD
import com.my.base.widget.LevelDisplayView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.AnimBubbleView
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment

class NimMsgViewHolderEmoji(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var mViewLevel: LevelDisplayView? = null
    private var mTvSenderName: TextView? = null
    private var mIvEmoji: ImageView? = null
    private var animBubbleView: AnimBubbleView? = null
    private var root: View? = null
    /**
     * This is the delayed task posted on mIvEmoji. It is cleared when the task runs or when the
     * holder is rebound, so at most one task is pending per holder.
     */
    private var stopAnimRunnable: Runnable? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_p2p_emoji
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.view_level)
        mTvSenderName = findViewById(R.id.tv_sender_name)
        mIvEmoji = findViewById(R.id.iv_emoji)
        animBubbleView = findViewById(R.id.bubble)
        root = findViewById(R.id.root_view)
    }

    override fun bindContentView() {
        // View holders are recycled. Removing the old task keeps an earlier message's timer from
        // marking its model as played and drawing its image over this message.
        stopAnimRunnable?.let { mIvEmoji?.removeCallbacks(it) }
        stopAnimRunnable = null
        check { model ->
            when (styleType) {
                // Styles 1 and 2 draw the message inside the AnimBubbleView with a level badge,
                // and they hide the plain root layout.
                1, 2-> {
                    root?.visibility = View.GONE
                    animBubbleView?.visibility = View.VISIBLE
                    mViewLevel?.setupData(model.level)
                    // The color string follows the style: styleType 2 gives "#7C7EFF", and
                    // styleType 1 gives "#33000000".
                    val color = if (styleType == 2) {
                        "#7C7EFF"
                    } else {
                        "#33000000"
                    }
                    animBubbleView?.setup(model,color)
                    loggerD("ssssssssssssssss","color :"+color + " " +styleType)
                }
                else -> {
                    // Every other style hides both the bubble and the level badge and shows only
                    // the root layout.
                    animBubbleView?.visibility = View.GONE
                    root?.visibility = View.VISIBLE
                    mViewLevel?.visibility = View.GONE
                }
            }
            // isPlayed is set only by showAnim's delayed task. A message bound again after its 2 s
            // run shows the still image instead of replaying.
            if (model.isPlayed) {
                showPng(model)
            } else {
                showAnim(model)
            }
        }
    }

    /**
     * The callback runs only when the attachment is a RoomEmojiAttachment with a non-null model.
     * In any other case nothing is rebound, and the views keep their previous state.
     */
    private fun check(result: (model: RoomEmojiAttachment.RoomEmojiAnimModel) -> Unit) {
        message.attachment.apply {
            if (this is RoomEmojiAttachment) {
                this.model?.let {
                    result(it)
                }
            }
        }
    }

    internal fun showPng(model: RoomEmojiAttachment.RoomEmojiAnimModel) {
        val objByName = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        mIvEmoji?.setBackgroundResource(objByName.resultResId)
        // A blank emojiResult falls back to the emoji's ic resource. Otherwise the result image is
        // shown.
        if (model.emojiResult.isBlank()) {
            mIvEmoji?.setBackgroundResource(objByName.ic)
        } else {
            mIvEmoji?.setBackgroundResource(objByName.resultResId)
        }
    }

    override fun leftBackground(): Int {
        return when (styleType) {
            // Returns 0 instead of the base class value for the bubble styles, because those
            // styles draw their own AnimBubbleView.
            1,2 -> {
                0
            }
            else -> {
                super.leftBackground()
            }
        }
    }

    override fun rightBackground(): Int {
        return when (styleType) {
            1,2 -> {
                0
            }
            else -> {
                super.rightBackground()
            }
        }
    }

    private fun showAnim(model: RoomEmojiAttachment.RoomEmojiAnimModel) {
        val objByName = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        val idFrame = objByName.frame
        mIvEmoji?.setBackgroundResource(idFrame)
        val background = mIvEmoji?.background
        // If the frame resource does not inflate to an AnimationDrawable, nothing animates. The
        // delayed task still switches to the still image after 2000 ms.
        val animationDrawable = (background as? AnimationDrawable)
        animationDrawable?.start()
        //根据动画时常停止
        val runnable = Runnable {
            stopAnimRunnable = null
            model.isPlayed = true
            animationDrawable?.stop()
            showPng(model)
        }
        stopAnimRunnable = runnable
        // The delay is a fixed 2000 ms and does not depend on the drawable's own frame durations.
        mIvEmoji?.postDelayed(runnable, 2000)
    }
}
