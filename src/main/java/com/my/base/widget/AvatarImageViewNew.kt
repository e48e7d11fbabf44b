/*
 * Shows an avatar image under a decorative frame that is either a static image or an SVGA
 * animation, with the frame side kept 1.32 times the avatar side. The three child views come from
 * an inflated layout. measureChildWithMargins gives each of them an exact square size instead of
 * its layout params. setFrmSize and setAvatarSize post their work, derive the missing side and
 * request layout. setupImg also posts; it loads the avatar with Glide, then shows the static
 * frame, the SVGA frame or neither, and detaching stops the animation.
 */
package com.my.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.my.base.R
import com.my.base.util.loggerD
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.Locale

class AvatarImageViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Frame side divided by avatar side, e.g. avatar 100 → frame 132, or frame 132 → avatar 100.
     */
    private var ratio = 1.32f
    /**
     * Zero means unset, which lets computeSide derive this side from the other one.
     */
    private var frmSide = 0.0f
    private var avatarSide = 0.0f

    private var avatarImg: ImageView? = null
    private var frmImg: ImageView? = null
    private var svgaImg: SVGAImageView? = null


    init {
        inflate(context, R.layout.avatar_img_view_lay, this)
        avatarImg = findViewById(R.id.avatar_img)
        frmImg = findViewById(R.id.avatar_frm)
        svgaImg = findViewById(R.id.avatar_svga)

        // Both sides are still zero here, so this leaves avatarSide at 0 / 1.32 = 0 and changes
        // nothing.
        computeSide()

    }

    /**
     * Fills in a side only while one of them is zero: a zero avatarSide is derived from frmSide,
     * otherwise frmSide from avatarSide. Once both are non-zero, later calls keep both as given,
     * so setting the avatar and then the frame keeps two independent sizes.
     */
    private fun computeSide() {
        if (avatarSide == 0.0f || frmSide == 0.0f) {
            if (avatarSide == 0.0f) {
                avatarSide = frmSide / ratio
            } else {
                frmSide = avatarSide * ratio
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Log.v("avatarImg", "onFinishInflate")
        // Looks up the same child ids again after XML inflation finishes, so the references match
        // the final child set.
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

        // The three known children ignore margins and used space and get exact squares; until a
        // size is set their side is 0, so they measure 0×0.
        when (child?.id) {
            avatarImg?.id -> {
                val widthMs = MeasureSpec.makeMeasureSpec(avatarSide.toInt(), MeasureSpec.EXACTLY)
                avatarImg?.measure(widthMs, widthMs)
            }
            frmImg?.id -> {
                val widthMs = MeasureSpec.makeMeasureSpec(frmSide.toInt(), MeasureSpec.EXACTLY)
                frmImg?.measure(widthMs, widthMs)
            }
            svgaImg?.id -> {
                // The SVGA view uses the frame side so the animation covers the same square as the
                // static frame.
                val widthMs = MeasureSpec.makeMeasureSpec(frmSide.toInt(), MeasureSpec.EXACTLY)
                svgaImg?.measure(widthMs, widthMs)
            }
            else -> {
                super.measureChildWithMargins(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    parentHeightMeasureSpec,
                    heightUsed
                )
            }
        }
    }


    /**
     * 设置挂件大小
     */
    fun setFrmSize(side: Int) {
        // Posting defers the change to the view's message queue, so it runs later on the main
        // thread.
        post {
            frmSide = side.toFloat()
            computeSide()
            requestLayout()
        }

    }

    /**
     * 设置avatar 大小
     */
    fun setAvatarSize(side: Int) {
        post {
            avatarSide = side.toFloat()
            computeSide()
            requestLayout()
        }
    }

    /**
     * 设置头像挂件显示
     */
    fun setupImg(avatar: String? = null, frm: String? = null, placeholder: Int? = null, circle: Boolean = true) {
        post {
            // Returns early when the hosting Activity is destroyed, so no image loads start for
            // this view.
            if (this@AvatarImageViewNew.context is Activity) {
                if ((this@AvatarImageViewNew.context as Activity).isDestroyed) return@post
            }

            avatarImg?.let {
                var builder = Glide.with(this)
                    .asDrawable()
                    .load(avatar)

                if (placeholder != null) {
                    builder = builder.placeholder(placeholder)
                }
                // The when is an expression that picks the crop; the default circle = true gives a
                // circular avatar.
                when (circle) {
                    true -> builder.circleCrop()
                    else -> builder.centerCrop()
                }.into(it)
            }

            // Both frame views are hidden first, and only the branch chosen below shows one; a
            // null or blank frm leaves both hidden.
            frmImg?.visibility = View.INVISIBLE
            svgaImg?.visibility = View.INVISIBLE
            loggerD("AvatarImageView", "frm:${frm}")
            when {
                frm.isNullOrBlank() -> {
                    loggerD("AvatarImageView", "frm:null")
                    frmImg?.let {
                        Glide.with(this).clear(it)
                    }
                    svgaImg?.stopAnimation(true)
                }
                else -> {
                    // Case-insensitive substring test, so "a.SVGA?x=1" also counts as an SVGA
                    // frame.
                    when (frm.lowercase(Locale.getDefault()).contains(".svga")) {
                        true -> {
                            loggerD("AvatarImageView", "frm:svga")
                            svgaImg?.visibility = View.VISIBLE
                            frmImg?.visibility = View.INVISIBLE
                            playAnim(frm)
                        }
                        else -> {
                            loggerD("AvatarImageView", "frm:else")
                            frmImg?.visibility = View.VISIBLE
                            svgaImg?.visibility = View.INVISIBLE

                            frmImg?.let {
                                Glide.with(this)
                                    .asDrawable()
                                    .load(frm)
                                    .centerCrop()
                                    .into(it)
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Returns without logging when context is null or frm is not a valid URL; decode errors are
     * only logged. On success the previous animation is stopped before the new drawable is set and
     * started.
     */
    private fun playAnim(frm: String) {
        SVGAParser(context ?: return).decodeFromURL(try {
            URL(frm)
        } catch (_: Exception) {
            return
        }, object : SVGAParser.ParseCompletion {
            override fun onError() {
                loggerD("AvatarImageView", "error svga")
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                loggerD("AvatarImageView", "play svga")
                svgaImg?.stopAnimation(true)
                val drawable = SVGADrawable(videoItem)
                svgaImg?.setImageDrawable(drawable)
                svgaImg?.startAnimation()
            }
        })
    }

    private fun stopAnim() {
        svgaImg?.stopAnimation(true)
        // Also drops the callback, so the detached view holds no animation callback.
        svgaImg?.callback = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }
}
