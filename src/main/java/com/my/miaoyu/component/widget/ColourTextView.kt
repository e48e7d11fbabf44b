/*
 * Renders TextView text with an optional gradient fill and glow taken from a ColorAttributes
 * nickname config. Each draw measures the text, builds a LinearGradient sized to the text width
 * and view height, and installs it on the text paint before the normal text drawing runs. With no
 * nickname config the shader and shadow are cleared.
 */
package com.my.miaoyu.component.widget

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

class ColourTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setTextConfig(text:String,data:ColorAttributes?){
        this.data=data
        setText(text)
    }
    fun setConfig(data:ColorAttributes?){
        this.data=data
        invalidate()
    }
    private var data:ColorAttributes?=null
    private var txtWidth=0

    override fun onDraw(canvas: Canvas?) {
        // The shader must be on the paint before super.onDraw draws the glyphs.
        drawColour()
        super.onDraw(canvas)
    }

    private fun measureTxt(){
        txtWidth=paint.measureText(text.toString()).toInt()
    }

    private fun drawColour(){
        measureTxt()
        loggerD("ColourTextView","$text w:${width} h:${height} w1:${measuredWidth} h1:${measuredHeight}  |||${txtWidth}")
        if (data?.nickname==null){
            paint.shader=null
            paint.clearShadowLayer()
        }else {
            data?.nickname?.apply {
                val tempColor= mutableListOf<Int>()
                this.color.forEach {
                    // Colour strings that are not 7 or 9 characters long are replaced by black.
                    val templeColor=if (it.length!=7&&it.length!=9){
                        "#000000"
                    }else it
                    tempColor.add(Color.parseColor(templeColor))
                }
                // Gradient points are fractions of the text box: txtWidth 200 and startX 0.5 give
                // x 100. An empty location list passes null, so the colours are spaced evenly.
                paint.shader=LinearGradient(mul(txtWidth,startX),
                    mul(height,startY),
                    mul(txtWidth,endX),
                    mul(height,endY)
                    ,tempColor.toIntArray(),
                    this.location.takeIf { it.isNotEmpty() }?.toFloatArray(),Shader.TileMode.CLAMP)
                paint.setShadowLayer(shadowRadius,0f,0f,runCatching { Color.parseColor(shadowColor) }.getOrDefault(Color.TRANSPARENT))
            }
        }
    }

    fun mul(f1: Int,f2: Float):Float{
        if (f2==0f) return 0f
        return BigDecimal(f1.toString()).multiply(BigDecimal(f2.toString())).toFloat()
    }

}
