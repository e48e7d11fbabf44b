/*
 * Places a bitmap so that its middle lines up with the middle of the surrounding text rather than
 * with the baseline. getSize enlarges the line metrics enough to hold the image around that
 * middle, and draw shifts the drawable to the same point.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * 与文字垂直居中的图片
 */
class VerCenterImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val center = pfm.ascent + fontHeight / 2
            // With ascent -40, descent 10 and a 60px image, center is -15, so the line grows to
            // ascent -45 and descent 15.
            fm.ascent = minOf(pfm.ascent, center - rect.height() / 2)
            fm.descent = maxOf(pfm.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val pfm = paint.fontMetricsInt
        val transY = y + (pfm.descent + pfm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
