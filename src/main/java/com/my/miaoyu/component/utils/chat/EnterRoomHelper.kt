/*
 * Plays enter-room animations one at a time, queuing any that arrive while one is loading or
 * playing. showAnim enqueues each model and starts playback only when the view is idle and no load
 * is pending. playAnim decodes the SVGA file from its URL, sizes the view and draws the user's
 * name into the animation. When playback finishes, or loading fails, the SVGA callback and the
 * error handler poll the next queued model. onCreate must run first to set the context, view and
 * callback; onDestroy stops playback and empties the queue.
 */
package com.my.miaoyu.component.utils.chat

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.my.base.network.model.ColorAttrJoinRoomAnim
import com.my.base.util.loggerD
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment.EnterRoomModel
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

class EnterRoomHelper : LifecycleObserver {
    companion object {
        private const val TAG = "EnterRoomHelper"
    }

    private var context: Context? = null
    private var playView: SVGAImageView? = null
    /**
     * Pending models in arrival order; the head is the next one to play.
     */
    private var queue: ConcurrentLinkedQueue<EnterRoomModel> = ConcurrentLinkedQueue()
    /**
     * True from when showAnim starts a load until the decode completes or fails; while it is set,
     * new models are only queued.
     */
    private var isLoadAnim = false
    /**
     * If the context is a LifecycleOwner, registering this observer makes onDestroy run
     * automatically when that owner is destroyed.
     */
    fun onCreate(context: Context, playView: SVGAImageView?) {
        this.context = context
        this.playView = playView
        this.playView?.callback = svgaCallback
        if (context is LifecycleOwner) {//处理lifecycle相关逻辑
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Arguments that are not an EnterRoomModel are ignored; every other model is enqueued before
     * the busy check.
     */
    fun showAnim(any: Any?) {
        loggerD(TAG, "show anim")
        if (any !is EnterRoomModel) return
        loggerD(
            TAG,
            "show anim1  " + playView?.isAnimating + " || " + isLoadAnim
        )
        val isPlay = isLoadAnim //加载动画中不播放动画
        queue.add(any)
        // If the view is busy or a load is pending, the model stays queued for onFinished to pick
        // up later.
        if (playView != null && playView!!.isAnimating || isPlay) {
        } else {
            loggerD(TAG, "show anim2")
            //check null
            val model: EnterRoomModel = queue.poll() ?: return
            //check null
            val colorAttributes = model.colorAttributes ?: return
            val enterRoomModel = colorAttributes.joinRoomAnim ?: return
            enterRoomModel.anim ?: return
            loggerD(TAG, "show anim3")
            // Set before the asynchronous load so that showAnim calls made during decoding only
            // queue.
            isLoadAnim = true
            playAnim(model)
        }


    }

    /**
     * Validates the model's animation URL, then either decodes it or skips to the next queued
     * model.
     */
    fun playAnim(enterRoomModel: EnterRoomModel) {//anim
        val colorAttributes = enterRoomModel.colorAttributes ?: return
        val colorAttrJoinRoomAnim = colorAttributes.joinRoomAnim ?: return
        val anim = colorAttrJoinRoomAnim.anim ?: return
        // Only non-blank URLs starting with "http" are loaded, which covers https too.
        if (anim.isBlank() || context == null || playView == null || !anim.startsWith("http")) {
            loggerD(TAG, "某资源为空 :$anim")
            isLoadAnim = false
            // Tries the next queued model recursively; an entry with missing animation data is
            // dropped without trying further entries.
            queue.poll()?.let {
                val attachment = it.colorAttributes ?: return
                val roomAnim = attachment.joinRoomAnim ?: return
                roomAnim.anim ?: return
                playAnim(it)
            }

        } else {
            SVGAParser(context!!).decodeFromURL(
                URL(anim),
                object : SVGAParser.ParseCompletion {

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val colorAttributes = enterRoomModel.colorAttributes
                        val joinRoomAnim = colorAttributes?.joinRoomAnim
                        if (joinRoomAnim == null) {
                            isLoadAnim = false
                            return
                        }
                        // Height is fixed at 44dp; the width follows the asset's aspect ratio
                        // through measureVWidth.
                        val vHeight = ScreenUtil.dip2px(44f)
                        val vWidth =
                            measureVWidth(joinRoomAnim)
                        playView?.layoutParams?.width = vWidth
                        playView?.layoutParams?.height = vHeight
                        val dynamicEntity = SVGADynamicEntity()
                        val textPaint = TextPaint()
                        try {
                            // A missing or unparseable colour string falls back to white.
                            textPaint.color = Color.parseColor(joinRoomAnim.color)
                        } catch (e: Exception) {
                            textPaint.color = Color.WHITE
                        }
                        // Text size is 0.75 of dip2px of the configured size; for example, if
                        // dip2px returns 32, the size is 24.
                        var tSize = (
                                ScreenUtil.dip2px(joinRoomAnim.size!!.toFloat())
                                    .toFloat() * 0.75
                                ).toFloat()
                        textPaint.textSize = tSize
                        // Draws the user's name into the asset's text slot keyed "VipPlayerName".
                        dynamicEntity.setDynamicText(
                            enterRoomModel.name,
                            textPaint,
                            "VipPlayerName"
                        )
                        val drawable = SVGADrawable(videoItem, dynamicEntity)
                        playView?.setImageDrawable(drawable)
                        playView?.startAnimation()
                        // Once playback has started, isAnimating keeps showAnim queuing until
                        // onFinished runs.
                        isLoadAnim = false
                    }

                    // On a failed download or decode, moves on to the next queued model.
                    override fun onError() {
                        isLoadAnim = false
                        loggerD(TAG, "recive anim enter error ${enterRoomModel.colorAttributes?.joinRoomAnim?.anim}")
                        queue.poll()?.let {playAnim(it) }
                    }
                }
            )
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        loggerD(TAG, "on onDestroy")
        playView?.stopAnimation()
        queue.clear()
        // Detaching the callback stops onFinished from starting another model after destroy.
        playView?.callback = null
    }

    /**
     * Width equals aWidth / aHeight times the 44dp height in pixels; for example, 300 / 100 with
     * an 88px height gives 264.
     */
    private fun measureVWidth(model: ColorAttrJoinRoomAnim): Int {
        val vHeight = ScreenUtil.dip2px(44f).toFloat()
        val vWidth = model.aWidth / model.aHeight * vHeight
        return vWidth.toInt()
    }

    /**
     * Scales a text width by vWidth / aWidth; for example, vWidth 264, aWidth 300 and textWidth
     * 100 give 88.
     */
    private fun measureTWidth(vWidth: Int, aWidth: Int, textWidth: Int): Int {
        val widthRadio = vWidth.toFloat() / aWidth.toFloat()
        return (widthRadio * textWidth).toInt()
    }

    private val svgaCallback = object : SVGACallback {
        override fun onPause() {
        }

        // Starts the next queued model after each playback; with an empty queue nothing happens.
        override fun onFinished() {
            val pollFirst: EnterRoomModel = queue.poll() ?: return
            //check null
            val colorAttributes = pollFirst.colorAttributes ?: return
            val enterRoomModel = colorAttributes.joinRoomAnim ?: return
            enterRoomModel.anim ?: return
            isLoadAnim = false
            playAnim(pollFirst)
        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {
        }

    }


}
