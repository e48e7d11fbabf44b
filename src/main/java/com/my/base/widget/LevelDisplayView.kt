/*
 * Shows a level badge bitmap from LevelUtil and can overlay a downloaded icon on it. setupData
 * hides the view when LevelUtil gives no bitmap for the level; otherwise it shows the badge and
 * starts the icon load. When Glide delivers the icon, it is merged with the drawable currently
 * shown, using ImageUtil.mergeBitmap with a 3dp argument, and the result replaces the badge.
 */
package com.my.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.my.base.util.ImageUtil
import com.my.base.util.loggerD
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class LevelDisplayView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Holds the last level passed to setupData.
     */
    var mLevel = 0


    fun setupData(level: Int, icon: String? = null) {
        loggerD("LevelDisplayView", "[level:${level}] [icon:${icon}]")
        mLevel = level

        val bmp = LevelUtil.getLevelBitmap(level)
        if (bmp == null) {
            loggerD("LevelDisplayView", "[null]")
            visibility = View.GONE
        } else {
            loggerD("LevelDisplayView", "[!null]")
            visibility = View.VISIBLE
            setImageBitmap(bmp)
            // The icon loads only when a badge exists, since the merge needs the badge as its
            // base.
            setupImg(icon)
        }

    }

    fun setupImg(src: String?) {
        loggerD("setupImg")
        Glide.with(this)
            .asBitmap()
            .load(src)
            .override(QMUIDisplayHelper.dpToPx(26), QMUIDisplayHelper.dpToPx(21))
            .into(object : CustomViewTarget<View, Bitmap>(this) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Reads whatever drawable is shown now, which is normally the badge set in
                    // setupData.
                    val main = drawable.toBitmap()
                    val bmp = ImageUtil.mergeBitmap(resource, main, QMUIDisplayHelper.dpToPx(3))
                    setImageBitmap(bmp)
                }

                // Failed or cleared loads leave the badge as it is.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }
}
