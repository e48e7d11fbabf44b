/*
 * Shows an avatar inside a square frame, where the frame is either a static image or an SVGA
 * animation loaded from a URL. The init block inflates the child layout, reads two side attributes
 * and fills in a missing side with computeSide. measureChildWithMargins then gives each child an
 * exact square size from those shared sides. setupImg loads the avatar with Glide and picks the
 * frame path from the URL, and playAnim decodes SVGA frames from the network. Detaching from the
 * window stops any running animation.
 */
package com.my.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.my.base.R
import com.my.base.util.loggerD
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.URL
import java.util.Locale

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sides are in pixels. The frame side is the avatar side times ratio: a frmSide of 132 gives
     * an avatarSide of 100.
     */
    private var frmSide = 0f
    private var avatarSide = 0f
    private var ratio = 1.32f
    /**
     * The SVGA view is sized from the avatar, not the frame: an avatar of 100 gives an SVGA side
     * of 175.
     */
    private var svgaRatio = 1.75f

    private var frmImg: ImageView? = null
    private var avatarImg: ImageView? = null
    private var svgaImg: SVGAImageView? = null

    init {
        View.inflate(context, R.layout.avatar_img_view_lay, this)
        // defStyleAttr is passed as both the default style attribute and the default style
        // resource.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView, defStyleAttr, defStyleAttr)
        frmSide = ta.getDimension(R.styleable.AvatarImageView_frmSide, 0F)
        avatarSide = ta.getDimension(R.styleable.AvatarImageView_avatarSide, 0F)
        ta.recycle()
        computeSide()
    }

    /**
     * Fills in only a side that is zero. If both are zero, avatarSide becomes 0 / 1.32 = 0, so
     * both stay zero. If both are set, neither changes and ratio is not applied.
     */
    private fun computeSide() {
        if (avatarSide == 0F || frmSide == 0F) {
            if (avatarSide == 0F) {
                avatarSide = frmSide / ratio
            } else {
                frmSide = avatarSide * ratio
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Log.v("avatarImg", "onFinishInflate")
        // The children are cached here, so they stay null until inflation finishes. A null child
        // id matches no branch, and that child falls to the default measuring.
        avatarImg = findViewById(R.id.avatar_img)
        frmImg = findViewById(R.id.avatar_frm)
        svgaImg = findViewById(R.id.avatar_svga)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.v("avatarImg", "onMeasure")
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Matched children get EXACTLY square specs built from the stored sides, ignoring the
        // parent specs and margins. All other children are measured normally.
        when (child?.id) {
            avatarImg?.id -> {
                val avatarSpec = MeasureSpec.makeMeasureSpec(avatarSide.toInt(), MeasureSpec.EXACTLY)
                avatarImg?.measure(avatarSpec, avatarSpec)
            }

            frmImg?.id -> {
                val frmSpec = MeasureSpec.makeMeasureSpec(frmSide.toInt(), MeasureSpec.EXACTLY)
                frmImg?.measure(frmSpec, frmSpec)
            }

            svgaImg?.id -> {
                val svgaSpec = MeasureSpec.makeMeasureSpec((avatarSide * svgaRatio).toInt(), MeasureSpec.EXACTLY)
                svgaImg?.measure(svgaSpec, svgaSpec)
            }

            else -> super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }

    /**
     * Posted so the change runs after pending layout work. Because computeSide fills only a zero
     * side, setting the frame when both sides are already set leaves the avatar size unchanged.
     */
    fun setFrmSize(side: Int) {
        post {
            frmSide = side.toFloat()
            computeSide()
            requestLayout()
        }
    }

    /**
     * Same as setFrmSize. Once both sides are nonzero, only the avatar side changes.
     */
    fun setAvatarSize(side: Int) {
        post {
            avatarSide = side.toFloat()
            computeSide()
            requestLayout()
        }
    }

    fun setupImg(avatarUrl: String? = null, frmUrl: String? = null, avatarDefault: Int? = null, isCircle: Boolean = true) {
        post {
            // Returns early when the host Activity is already destroyed, so no Glide load is
            // started for it.
            if (context is Activity && (context as Activity).isDestroyed) {
                return@post
            }
            avatarImg?.run {
                var avatarBuilder: RequestBuilder<Drawable> =
                    Glide.with(this@AvatarImageView).asDrawable().load(avatarUrl)
                // 占位图
                avatarDefault?.let {
                    // The placeholder resource shows while the avatar request is loading.
                    avatarBuilder = avatarBuilder.placeholder(avatarDefault)
                }
                if (isCircle) {
                    avatarBuilder = avatarBuilder.circleCrop()
                } else {
                    avatarBuilder = avatarBuilder.centerCrop()
                }
                avatarBuilder.into(this)
            }
            // 初始化动画View
            frmImg?.visibility = INVISIBLE
            svgaImg?.visibility = INVISIBLE
            loggerD("AvatarImageView", "frm:$frmUrl")
            if (frmUrl.isNullOrBlank()) {
                loggerD("AvatarImageView", "frm:null")
                // Clears any earlier Glide frame request and stops the animation, clearing its
                // frame, so a previous frame does not remain.
                frmImg?.let { Glide.with(this@AvatarImageView).clear(it) }
                svgaImg?.stopAnimation(true)
            } else {
                // The check ignores case and matches ".svga" anywhere in the URL, so "x.SVGA?v=2"
                // takes the animation path.
                when (frmUrl.lowercase(Locale.getDefault()).contains(".svga")) {
                    true -> {
                        loggerD("AvatarImageView", "frm:svga")
                        svgaImg?.visibility = VISIBLE
                        frmImg?.visibility = INVISIBLE
                        playAnim(frmUrl)
                    }

                    else -> {
                        loggerD("AvatarImageView", "frm:else")
                        frmImg?.visibility = VISIBLE
                        svgaImg?.visibility = INVISIBLE
                        frmImg?.run {
                            Glide.with(this@AvatarImageView)
                                .asDrawable()
                                .load(frmUrl)
                                .centerCrop()
                                .into(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Decoding and download are done by SVGAParser. If the string cannot be parsed as a URL, the
     * method returns without decoding or logging.
     */
    private fun playAnim(frmUrl: String) {
        this@AvatarImageView.context?.let {
            val parser = SVGAParser(it)
            val url = try {
                URL(frmUrl)
            } catch (e: Exception) {
                return
            }
            parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onError() {
                    loggerD("AvatarImageView", "error svga")
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    loggerD("AvatarImageView", "play svga")
                    // Stops and clears the current animation before setting the new drawable, so
                    // repeated setupImg calls replace playback instead of stacking it.
                    svgaImg?.stopAnimation(true)
                    val drawable = SVGADrawable(videoItem)
                    svgaImg?.setImageDrawable(drawable)
                    svgaImg?.startAnimation()
                }
            })
        }
    }

    /**
     * Stops playback, clears the frame and removes the callback.
     */
    private fun stopAnim() {
        svgaImg?.stopAnimation(true)
        svgaImg?.callback = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on detach so animation stops when the view leaves the window.
        stopAnim()
    }

}
