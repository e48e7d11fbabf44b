/*
 * Clips everything the layout and its children draw to a rectangle with 8dp rounded corners. Each
 * draw renders the usual content into an offscreen bitmap, erases the corners with an alpha mask
 * and copies the result to the real canvas. The mask is cached and rebuilt only when the view size
 * changes.
 */
package com.my.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

class FrameLayoutRound @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    companion object {
        const val CORNER_RADIUS = 8.0f
    }

    private var maskBitmap: Bitmap? = null
    private var cornerRadius = 0.0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    init {
        val metrics = context.resources.displayMetrics
        // Converts 8dp to pixels, e.g. 24px at a density of 3.
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CORNER_RADIUS,
            metrics
        )
        // CLEAR makes the mask erase offscreen pixels rather than paint over them.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Clears the no-draw flag that layouts get by default, so this view draws its own content.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        // A new bitmap is made on every draw, at the view's current size.
        val offscreenBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val offscreenCanvas = Canvas(offscreenBitmap)
        super.draw(offscreenCanvas)

        // Rebuilt on the first draw or after a resize, so the mask always matches the bitmap it is
        // drawn onto.
        if (maskBitmap == null || maskBitmap?.width != width || maskBitmap?.height != height) {
            maskBitmap = createMask(width, height)
        }

        maskBitmap?.let { offscreenCanvas.drawBitmap(it, 0f, 0f, maskPaint) }
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint)
    }

    /**
     * Starts fully opaque, then clears the rounded rectangle, so only the four corner areas
     * outside the curve stay opaque.
     */
    private fun createMask(width: Int, height: Int): Bitmap {
        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(mask)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        canvas.drawRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(), height.toFloat()
            ), cornerRadius, cornerRadius, paint
        )
        return mask
    }
}
