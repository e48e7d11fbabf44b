/*
 * A chat bubble view that combines a rounded background with an optional stroke, rich text, an
 * optional large emoji image and up to four SVGA animations in its corners. Each public setup
 * overload fills the text and emoji parts for one message kind, then calls setupAnimBubble, which
 * starts or clears each corner animation and rebuilds the background. For room emoji messages, a
 * frame animation plays for two seconds; the model is then marked as played and the view switches
 * to the still image, so a later bind of the same model shows the still image at once. All corner
 * animations are stopped when the view leaves the window.
 */
package com.netease.nim.uikit.miaoyu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.my.base.emoji.DefaultEmoji
import com.my.base.emoji.EmojiExt
import com.my.base.network.model.ColorAttributes
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.ext.convertToRichTags
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import li.yz.simplerichtextviewlib.RichTxtView

class AnimBubbleView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    //动画
    private var upperLeftSvga: SVGAImageView? = null
    private var lowerLeftSvga: SVGAImageView? = null
    private var upperRightSvga: SVGAImageView? = null
    private var lowerRightSvga: SVGAImageView? = null

    //主要内容区域
    private var main: View? = null

    //表情大背景
    private var emojiImg: ImageView? = null

    //文本区域
    private var rcTxt: RichTxtView? = null

    /**
     * Inflates the layout into this view and caches the child views; every later method reaches
     * the children only through these nullable fields.
     */
    init {
        val view = inflate(context, R.layout.anim_bubble_lay, this)
        upperLeftSvga = view.findViewById(R.id.lt_svga)
        lowerLeftSvga = view.findViewById(R.id.lb_svga)
        upperRightSvga = view.findViewById(R.id.rt_svga)
        lowerRightSvga = view.findViewById(R.id.rb_svga)
        main = findViewById(R.id.main)
        emojiImg = findViewById(R.id.emoji_img)
        rcTxt = findViewById(R.id.rc_txt)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * 设置动画and样式
     */
    private fun setupAnimBubble(
        colorAttributes: ColorAttributes?,
        bgColor: String?
    ) {
        playAnim(upperLeftSvga, colorAttributes?.chatBox?.upperLeft?.anim)
        playAnim(upperRightSvga, colorAttributes?.chatBox?.upperRight?.anim)
        playAnim(lowerLeftSvga, colorAttributes?.chatBox?.lowerLeft?.anim)
        playAnim(lowerRightSvga, colorAttributes?.chatBox?.lowerRight?.anim)
        try {
            // The stroke colour comes from chatBox.color and the fill from bgColor; the text
            // overload passes null, so its bubble gets only the stroke and the rounded corners.
            // Any exception here is swallowed, and the old background stays.
            main?.background = getDrawable(colorAttributes?.chatBox?.color, bgColor)
        } catch (e: Exception) {
        }
    }

    /**
     * 文本类型的带动画聊天框
     */
    fun setup(
        colorAttributes: ColorAttributes?,
        str: String,
        txtColor: Int
    ) {
        emojiImg?.visibility = View.GONE
        rcTxt?.setText(str)
        rcTxt?.setTextColor(txtColor)

        setupAnimBubble(colorAttributes, null)
    }


    /**
     * 房间表情类型的带动画聊天框
     */
    fun setup(model: RoomEmojiAttachment.RoomEmojiAnimModel, bgColor: String?) {
        // A DefaultEmoji result hides the big image; any other result shows it and plays either
        // the animation or the still image.
        val defaultEmoji = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        if (defaultEmoji is DefaultEmoji) {
            //默认表情
            emojiImg?.visibility = View.GONE
        } else {
            //非默认表情
            emojiImg?.visibility = View.VISIBLE
            // isPlayed lives on the model, so a rebind after the first two seconds skips the
            // animation.
            if (model.isPlayed) {
                showPng(model)
            } else {
                showAnim(model)
            }
        }

        //添加表情合适位置的文本
        rcTxt?.setText(*model.convertToRichTags(context, bgColor).toTypedArray())


        setupAnimBubble(model.colorAttributes, bgColor)
    }

    /**
     * 显示图片
     */
    fun showPng(model: RoomEmojiAttachment.RoomEmojiAnimModel) {
        val defaultEmoji = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        emojiImg?.visibility = View.VISIBLE
        // The still image is set as the view background from resultResId, which replaces any
        // running frame animation.
        emojiImg?.setBackgroundResource(defaultEmoji.resultResId)
    }

    /**
     * 显示动画
     */
    private fun showAnim(
        model: RoomEmojiAttachment.RoomEmojiAnimModel
    ) {

        val defaultEmoji = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        emojiImg?.visibility = View.VISIBLE
        emojiImg?.setBackgroundResource(defaultEmoji.frame)

        // If the frame resource is not an AnimationDrawable, the cast yields null and start and
        // stop do nothing, but the switch to the still image still happens after the delay.
        val drawable = emojiImg?.background as? AnimationDrawable

        drawable?.start()

        // After 2000 ms the model is flagged as played and the still image replaces the frames.
        emojiImg?.postDelayed({
            model.isPlayed = true
            drawable?.stop()
            showPng(model)
        }, 2000)
    }

    /**
     * 非房间聊天框的p2p
     */
    fun setup(
        model: P2pCustomTextAttachment.P2pCustomTextModel,
        bgColor: String?
    ) {
        val ca = model.colorAttributes

        emojiImg?.visibility = View.GONE
        rcTxt?.visibility = View.VISIBLE

        rcTxt?.setText(*model.convertToRichTags(context, -1).toTypedArray())

        setupAnimBubble(ca, bgColor)
    }

    /**
     * Both colours go through Color.parseColor, for example "#FF0000". A null or unparsable value
     * skips only its own part, so the result always has the 10dp corner radius, and it has the 1dp
     * stroke only if the stroke colour parses.
     */
    private fun getDrawable(_strokeColor: String?, _bgColor: String?): Drawable {
        return GradientDrawable().apply {
            try {
                _strokeColor?.let {
                    setStroke(ScreenUtil.dip2px(1f), Color.parseColor(_strokeColor))
                }
            } catch (e: Exception) {
            }

            cornerRadius = ScreenUtil.dip2px(10f).toFloat()

            try {
                _bgColor?.let { setColor(Color.parseColor(_bgColor)) }
            } catch (e: Exception) {
            }
        }
    }

    private fun playAnim(svgaView: SVGAImageView?, url: String?) {
        // An animation is played only for a non-blank url containing "http". Otherwise the slot is
        // stopped, so rebinding a bubble without an animation clears the previous one.
        if (!url.isNullOrBlank() && url.contains("http")) {
            context?.let {
                // Decoding runs asynchronously. On completion, any current animation is stopped
                // before the new drawable is set and started. On error, the slot is left
                // unchanged.
                SVGAParser(it).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaView?.stopAnimation(true)
                        val drawable = SVGADrawable(videoItem)
                        svgaView?.setImageDrawable(drawable)
                        svgaView?.startAnimation()
                    }

                    override fun onError() {
                    }

                })
            }
        } else {
            stopAnim(svgaView)
        }
    }

    /**
     * Passes true to stopAnimation and removes any callback on the view.
     */
    private fun stopAnim(svgaView: SVGAImageView?) {
        svgaView?.stopAnimation(true)
        svgaView?.callback = null
    }

    /**
     * Stops all four corner animations when the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopAnim(lowerLeftSvga)
        stopAnim(upperLeftSvga)
        stopAnim(lowerRightSvga)
        stopAnim(upperRightSvga)
    }
}
