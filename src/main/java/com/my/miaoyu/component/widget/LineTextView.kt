/*
 * Text view that draws a horizontal line across its middle half; the line is invisible until a
 * color is set.
 */
package com.my.miaoyu.component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带一条横线的文字 (收益页的状态栏): 线色为 setLineColor 所给, 透明时不见; 无状态时只显示这条线
 */
class LineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2f; color = Color.TRANSPARENT }

    fun setLineColor(color: String) {
        // Accepts strings that Color.parseColor understands, such as "#FF0000"; any other string
        // throws.
        mPaint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width / 4f
        // Drawn after the text, at mid-height, from one quarter to three quarters of the width: a
        // view 200px wide gets a line from 50 to 150.
        canvas.drawLine(w, height / 2f, width - w, height / 2f, mPaint)
    }
}
