/*
 * Avatar view with a ripple light animation and an emoji overlay on top. setupView sizes the three
 * children, setupSrc loads the avatar, and startAnim and stopAnim drive the ripple. Emoji requests
 * go into a queue and play one at a time: loopEmoji polls the next entry, and showEmojiAnim plays
 * it for two seconds, optionally shows a level image for two more, then calls loopEmoji again
 * until the queue is empty.
 */
package com.my.miaoyu.component.activity.chatroom.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.my.base.util.loggerD
import com.my.base.widget.AvatarImageView
import com.my.miaoyu.R
import com.my.miaoyu.component.widget.AnimImageView
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.concurrent.thread

class RipperImageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.ripper_image_view, this)
    }

    fun setupView(srcWH: Int, avatarWH: Int, ripperWH: Int) {
        findViewById<ImageView>(R.id.iv_emoji).layoutParams?.width = srcWH
        findViewById<ImageView>(R.id.iv_emoji).layoutParams?.height = srcWH
        findViewById<AvatarImageView>(R.id.iv_src).setAvatarSize(avatarWH)
        findViewById<AnimImageView>(R.id.iv_ripper_light).let {
            it.layoutParams?.height = ripperWH
            it.layoutParams?.width = ripperWH
        }
    }

    /**
     * Turning off clipping on the parent lets content drawn beyond this view's bounds stay
     * visible; it is set again on every measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (parent as ViewGroup).clipChildren = false
    }

    fun startAnim() {
        findViewById<AnimImageView>(R.id.iv_ripper_light).startAnim()
    }

    fun stopAnim() {
        findViewById<AnimImageView>(R.id.iv_ripper_light).stopAnim()
    }

    fun setupSrc(url: String?, placeholder: Int, headWear: String? = null) {
        loggerD("RipperImageView", "url => $url")
        findViewById<AvatarImageView>(R.id.iv_src).setupImg(url, headWear, placeholder)
    }

    /**
     * True from the moment loopEmoji takes an entry until it finds the queue empty; addEmoji reads
     * it to avoid starting a second chain.
     */
    private var isShowingEmoji = false
    private val emojiQueue = ConcurrentLinkedQueue<List<String>>()

    /**
     * Drops queued emojis but not one already playing: its delayed callback still runs, then
     * loopEmoji finds the queue empty and resets isShowingEmoji.
     */
    fun clearEmoji() {
        stopAnim()
        emojiQueue.clear()

    }

    /**
     * data[1]: emoji animation resource id, data[2]: optional level emoji resource id
     */
    fun addEmoji(data: List<String>) {
        // While a chain is running, the new entry just waits; the chain polls it after the current
        // emoji ends.
        emojiQueue.add(data)
        if (!isShowingEmoji)
            loopEmoji()
    }

    internal fun loopEmoji() {
        // poll returns null on an empty queue, so both null and an empty list end the chain.
        val params = emojiQueue.poll()
        if (params.isNullOrEmpty()) {
            isShowingEmoji = false
            return
        }

        isShowingEmoji = true

        // Entries need at least three elements. Element 1 must parse as an Int or toInt throws; an
        // element 2 that is not an integer becomes null and skips the level phase.
        val emojiImg = params[1].toInt()
        val levelEmojiImg = params[2].toIntOrNull()

        showEmojiAnim(emojiImg, levelEmojiImg)
    }

    private fun showEmojiAnim(emojiImg: Int, levelEmojiImg: Int?) {
        findViewById<ImageView>(R.id.iv_emoji).setBackgroundResource(emojiImg)
        findViewById<ImageView>(R.id.iv_emoji).visibility = VISIBLE
        // Only an AnimationDrawable background is started and stopped; any other drawable is
        // simply shown for the same two seconds.
        val frameAnimation =
            findViewById<ImageView>(R.id.iv_emoji).background as? AnimationDrawable
        frameAnimation?.start()
        findViewById<ImageView>(R.id.iv_emoji).postDelayed({
            frameAnimation?.stop()
            // A level id that is null, zero or negative hides the overlay straight after the first
            // two seconds.
            if (levelEmojiImg != null && levelEmojiImg > 0) {
                findViewById<ImageView>(R.id.iv_emoji).setBackgroundResource(levelEmojiImg)
                // View.postDelayed may be called from this worker thread; the hide-and-continue
                // runnable still runs on the main thread after another 2000 ms, so an emoji with a
                // level image takes four seconds in total.
                thread {
                    postDelayed({
                        findViewById<ImageView>(R.id.iv_emoji).visibility = INVISIBLE
                        loopEmoji()
                    }, 2000)
                }
            } else {
                findViewById<ImageView>(R.id.iv_emoji).visibility = INVISIBLE
                loopEmoji()
            }

        }, 2000)
    }
}
