/*
 * Draws a span's text with a LinearGradient shader instead of a plain colour. getSize measures the
 * text, copies the paint's font metrics into the line metrics, and stores the width in mSize. draw
 * reads mSize, so it relies on getSize having run first. Gradient endpoints are fractions of that
 * width and of the ascent-to-descent height, measured from the span's left edge and the glyph top.
 */
package li.yz.simplerichtextviewlib

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.Shader
import android.text.style.ReplacementSpan

import java.math.BigDecimal

import kotlin.math.roundToInt

class LinearGradientFontSpan(private val config: LinearGradientFontConfig) : ReplacementSpan() {
    /**
     * Holds the width from the last getSize call and is zero before any such call.
     */
    private var mSize: Int = 0

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: FontMetricsInt?
    ): Int {
        mSize = paint.measureText(text, start, end).roundToInt()
        val fm2 = paint.fontMetricsInt
        if (fm != null) {
            fm.top = fm2.top
            fm.ascent = fm2.ascent
            fm.descent = fm2.descent
            fm.bottom = fm2.bottom
        }
        return mSize
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int,
        end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        var c = ArrayList<Int>()
        for (i in config.color) {
            var i2=i
            // Only strings of length 7 or 9, the #RRGGBB and #AARRGGBB lengths, are parsed as
            // given. Any other length is drawn as black.
            if (i.length != 7 && i.length != 9) {
                i2 = "#000000"
            }
            c.add(Color.parseColor(i2))
        }
        val w = mSize
        val h = (paint.descent() - paint.ascent()).toInt()
        // For example, with width 100, startX 0 and endX 1, the gradient runs from x to x+100. An
        // empty location list passes null, so the colours are spaced evenly.
        paint.shader = LinearGradient(
            x + mul(w, config.startX), y + paint.ascent() + mul(h, config.startY),
            x + mul(w, config.endX), y + paint.ascent() + mul(h, config.endY),
            c.toIntArray(), config.location.takeIf { it.isNotEmpty() }?.toFloatArray(),
            Shader.TileMode.CLAMP
        )
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }

    //乘法
    private fun mul(d1: Int, d2: Float): Float {
        // Zero returns early. Otherwise the product is computed in BigDecimal from the decimal
        // strings, so 0.1f counts as exactly 0.1.
        if (d2 == 0f) {
            return 0f
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString());
        return b1.multiply(b2).toFloat()

    }

    /**
     * If location is non-empty, it gives one position from 0 to 1 for each entry in color.
     */
    data class LinearGradientFontConfig(
        var color: List<String> = ArrayList(),
        var location: List<Float> = ArrayList(),
        var startX: Float = 0f,
        var startY: Float = 0f,
        var endX: Float = 0f,
        var endY: Float = 0f,
        var shadowColor: String = "#d1ffffff",
        var shadowRadius: Float = 0f,
    )

}
