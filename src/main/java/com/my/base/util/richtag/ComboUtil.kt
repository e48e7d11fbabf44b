/*
 * Renders a combo count such as "x12" as a yellow bold-italic bitmap sized to its text. Counts of
 * zero or below give null.
 */
package com.my.base.util.richtag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * 连击数量图: 把 "x数量" 画成位图, 用在礼物消息里
 */
object ComboUtil {
    fun getComboBitmap(quantity: Int): Bitmap? {
        if (quantity <= 0) return null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFD24A")
            textSize = 48f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
        }
        val text = "x$quantity"
        val fm = paint.fontMetrics
        // Adds 4 px to the truncated text width so the text, drawn at x = 2, has 2 px spare on
        // each side. For example, text measuring 60.7 px gives 60 + 4 = 64.
        val w = paint.measureText(text).toInt().coerceAtLeast(1) + 4
        val h = (fm.descent - fm.ascent).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            // A baseline at -ascent puts the top of the text's ascent at y = 0, so the bitmap
            // height descent - ascent fits it exactly.
            Canvas(it).drawText(text, 2f, -fm.ascent, paint)
        }
    }
}
