/*
 * Builds a small level badge bitmap from a bundled asset image, picked by the user's level and the
 * logged-in user's gender flag. The image is scaled into a fixed-size transparent canvas. The
 * pixel sizes below are dp conversions computed lazily on first use, so the application context
 * must exist by then.
 */
package com.my.base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.my.base.BaseApplication
import com.my.base.network.model.isFemale
import com.my.base.util.ImageUtil
import com.my.base.util.login.LoginContext
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.io.File

object LevelUtil {
    private val dp35 by lazy { QMUIDisplayHelper.dp2px(BaseApplication.context, 35) }
    private val dp39 by lazy { QMUIDisplayHelper.dp2px(BaseApplication.context, 39) }
    private val dp14 by lazy { QMUIDisplayHelper.dp2px(BaseApplication.context, 14) }

    const val TYPE_C = "ctype"
    const val TYPE_M = "mtype"

    fun getLevelBitmap(level: Int, type: String = TYPE_M) =
        if (level <= 0) null
        else {
            // Levels above 110 share one image, e.g. level 150 loads ic_..._110.png.
            val levelCommon = if (level >= 110) 110 else level // app显示最高通用图片
            // Only a female user selects the meili folder; a male user or no logged-in user
            // selects caifu.
            val path = (if (LoginContext.instance.user?.isFemale() == true) "meili${File.separator}ic_meili_"
                else "caifu${File.separator}ic_caifu_") + "$levelCommon.png"
            var bitmap: Bitmap? = null
            // If the asset can't be loaded, bitmap stays null and the function returns null.
            ImageUtil.getImageFromAssetsFile(path)?.apply source@{
                // The canvas is 39dp wide but the image is scaled to 35dp, so the right 4dp stay
                // transparent.
                bitmap = Bitmap.createBitmap(dp39, dp14, Bitmap.Config.ARGB_8888).also {
                    Canvas(it).apply {
                        val paint = Paint().apply {
                            isAntiAlias = true
                        }
                        drawBitmap(
                            ImageUtil.scaleBitmap(this@source, dp35, dp14),
                            0f,
                            0f,
                            paint
                        )
                        save()
                        restore()
                    }
                }
            }
            bitmap
        }

    data class LevelAttr(
        var drawableInt: Int = 0,
        var marginLeft: Int = 0,
        var text: String = "",
    )
}
