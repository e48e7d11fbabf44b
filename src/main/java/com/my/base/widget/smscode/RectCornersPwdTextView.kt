/*
 * One cell of a boxed code input. It draws its text normally, or in password mode a filled dot in
 * the current text colour at the cell centre. drawPwd and clearPwd switch the mode by setting
 * pwdRadius and invalidating. onDraw picks the mode by whether the radius is above zero.
 */
package com.my.base.widget.smscode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 方框输入控件中的单个格子：密码模式下以圆点代替文字
 */
class RectCornersPwdTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val pwdPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 圆点半径，0 表示显示文字 */
    private var pwdRadius = 0f

    /** 以半径为 [radius] 的圆点代替文字 */
    fun drawPwd(radius: Float) {
        // A radius of zero or below behaves like clearPwd, because onDraw tests for a radius above
        // zero.
        pwdRadius = radius
        invalidate()
    }

    /** 恢复显示文字 */
    fun clearPwd() {
        pwdRadius = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (pwdRadius > 0f) {
            // super.onDraw is skipped in password mode, so an empty cell shows no text and a
            // filled cell shows only the dot.
            if (text.isNotEmpty()) {
                pwdPaint.color = currentTextColor
                canvas.drawCircle(width / 2f, height / 2f, pwdRadius, pwdPaint)
            }
        } else {
            super.onDraw(canvas)
        }
    }
}
