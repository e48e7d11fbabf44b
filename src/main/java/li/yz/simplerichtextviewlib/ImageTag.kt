/*
 * Base class for image tags. It holds a target size and padding, which scaleBitmap uses to redraw
 * a bitmap into the middle of a larger, initially transparent ARGB_8888 bitmap. It also has a
 * helper that loads a resource drawable and scales it the same way. Subclasses call these helpers
 * inside formatSpaned before setting their spans.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

abstract class ImageTag(protected val context: Context, tag: String) :
    BaseTag(tag) {
    /**
     * A value of -1 in width or height turns scaling off, and scaleBitmap then returns its input
     * unchanged.
     */
    var width: Int = -1
    var height: Int = -1
    var paddingStart: Int = 0
    var paddingEnd: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0

    protected fun scaleBitmap(bitmap: Bitmap): Bitmap {
        try {
            if (this.width == -1 || this.height == -1) {
                return bitmap
            }


            // The output size includes padding. For example, width 40 with paddingStart 4 and
            // paddingEnd 6 gives a 50-pixel-wide bitmap, with the image stretched into x 4 to 44.
            val dstBmp = Bitmap.createBitmap(
                this.width + paddingStart + this.paddingEnd,
                this.height + paddingTop + this.paddingBottom, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(dstBmp)
            val paint = Paint()
            val canvasFilter =
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                )
            paint.isFilterBitmap = true
            paint.isAntiAlias = true
            canvas.drawFilter = canvasFilter

            canvas.drawBitmap(
                bitmap,
                null,
                Rect(
                    paddingStart,
                    paddingTop,
                    paddingStart + this.width,
                    paddingTop + this.height
                ), paint
            )
            canvas.save()
            canvas.restore()
            return dstBmp
        } catch (e: Exception) {
            // Any failure, such as createBitmap rejecting a zero size, falls back to the unscaled
            // input.
            return bitmap
        }
    }

    protected fun getBitmapFromDrawable(drawableInt: Int): Bitmap? {
        try {
            // The cast throws for drawables that aren't BitmapDrawable, and the catch turns that
            // into a null result.
            return scaleBitmap(
                (context.resources.getDrawable(drawableInt) as BitmapDrawable).bitmap
            )
        } catch (e: Exception) {
            return null
        }
    }
}
