/*
 * Paints text with a gradient fill and a shadow taken from the nickname entry of a
 * ColorAttributes, and falls back to plain paint when there is none. setTextConfig and setConfig
 * store the data and trigger a redraw. onDraw rebuilds the shader before the normal text drawing
 * runs. Gradient endpoints are fractions of the measured text width and of the view height.
 */
package com.my.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.my.base.network.model.ColorAttributes
import com.my.base.util.loggerD
import java.math.BigDecimal

class ColourTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var txtWidth = 0
    private var data: ColorAttributes? = null

    fun setTextConfig(str: String, adornAsset: ColorAttributes?) {
        data = adornAsset
        setText(str)
    }

    fun setConfig(ext: ColorAttributes?) {
        data = ext
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Must run before super.onDraw so the text is drawn with the new shader and shadow.
        drawColour()
        super.onDraw(canvas)
    }

    private fun measureTxt(){
        txtWidth = paint.measureText(text.toString()).toInt()
    }

    private fun drawColour() {
        measureTxt()
        loggerD("ColourTextView", "${text} w:${width} h:${height} w1:${measuredWidth} h1:${measuredHeight}  |||${txtWidth}")
        if (data?.nickname == null) {
            paint.shader = null
            paint.clearShadowLayer()
        } else {
            data?.let { ietm ->
                ietm.nickname?.let { item ->
                    val colors = ArrayList<Int>()
                    item.color.forEach {
                        // Only 7- or 9-character strings pass through; any other length, such as
                        // "#FFF", becomes black.
                        val colorStr = when (it.length) {
                            7 -> {
                                it
                            }
                            9 -> {
                                it
                            }
                            else -> "#000000"
                        }
                        colors.add(Color.parseColor(colorStr))
                    }

                    paint.shader = LinearGradient(
                        mul(txtWidth, item.startX),
                        mul(height, item.startY),
                        mul(txtWidth, item.endX),
                        mul(height, item.endY),
                        colors.toIntArray(),
                        item.location.takeIf { it.isNotEmpty() }?.toFloatArray(),
                        Shader.TileMode.CLAMP
                    )

                    // Zero offsets give a glow around the text; an unparseable shadow color
                    // becomes transparent.
                    paint.setShadowLayer(item.shadowRadius, 0f, 0f, runCatching { Color.parseColor(item.shadowColor) }.getOrDefault(Color.TRANSPARENT))
                }
            }
        }
    }

    /**
     * Multiplies exactly through decimal strings, e.g. 200 × 0.1f gives 20.0; a zero factor
     * returns 0 at once.
     */
    fun mul(f1: Int, f2: Float): Float {
        if (f2 == 0.0f) return 0.0f
        return (BigDecimal(f1.toString()).multiply(BigDecimal(f2.toString()))).toFloat()
    }


}
