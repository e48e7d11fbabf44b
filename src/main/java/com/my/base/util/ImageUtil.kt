/*
 * Converts images between base64 strings, bitmaps, views, drawables, assets and files.
 * saveBase64Img decodes the string through getBitmapFromBase64 and passes the bitmap to saveImage.
 * saveImage JPEG-compresses it, stepping down quality until it fits a size budget in KB, and
 * writes it under the cache share path. getBitmapFromDrawable resizes through scaleBitmap, and
 * mergeBitmap places two bitmaps side by side. Most failures are caught and turn into null or the
 * unchanged input.
 */
package com.my.base.util

import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DrawFilter
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import com.my.base.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageUtil {

    /**
     * save 转base64的image
     */
    fun saveBase64Img(b64: String): String? {
        val image = getBitmapFromBase64(b64)
        // path stays null unless decoding succeeds and saveImage returns a file.
        var path: String? = null
        if (image != null) {
            loggerD("ImageUtil", "getImgSuccess")
            // The budget 1024 is in KB, about 1 MB; the fixed file name means each call replaces
            // the previous share image.
            val file = saveImage(CacheDict.CACHE_SHARE_IMG_PATH + "shareImg.png", image, 1024)
            if (file == null) {
                loggerD("ImageUtil", "save failed")
            } else {
                path = file.absolutePath
                loggerD("ImageUtil", "file:" + file.absolutePath)
            }
        }
        return path
    }

    /**
     * base64 转 Bitmap
     */
    private fun getBitmapFromBase64(b64: String?): Bitmap? {
        var image: Bitmap? = null
        try {
            if (b64 != null) {
                // Only the segment after the first comma is decoded; a string without a comma
                // throws an index error, which is caught here and gives null.
                val bs = b64.split(",")
                val bytesImage = Base64.decode(bs[1], 0)
                // decodeByteArray returns null rather than throwing when the bytes are not a
                // decodable image.
                image = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.size)
            }
        } catch (e: Exception) {
            loggerD("ImageUtil", "decode img failed: $e")
        }
        return image
    }


    /**
     * Copies the view's drawing cache scaled to the view's current size and then frees the cache;
     * any exception falls back to drawing the view onto a new canvas.
     */
    private fun getBitmapFromViewNew(targetView: View): Bitmap? {
        return try {
            targetView.buildDrawingCache(true)
            val bitmap =
                Bitmap.createScaledBitmap(
                    targetView.getDrawingCache(),
                    targetView.width,
                    targetView.height,
                    true
                )
            targetView.destroyDrawingCache()
            bitmap
        } catch (e: java.lang.Exception) {
            createBitmap2(targetView)
        }
    }


    private fun createBitmap2(v: View): Bitmap? {
        return try {
            // A zero width or height, as before layout, makes createBitmap throw, and the catch
            // returns null.
            val bm = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bm)
            c.drawColor(Color.WHITE)
            /** 如果不设置canvas画布为白色，则生成透明  */
            v.draw(c)
            bm
        } catch (e: java.lang.Exception) {
            null
        }
    }


    /**
     * save image to file
     */
    fun saveImage(filePath: String, bitmap: Bitmap?, size: Long): File? { //使用bitmap.compress可以保存图片到本地
        //新建文件路径
        val path1 = filePath.substring(0, filePath.lastIndexOf("/"))
        //创建文件
        val dir = File(path1)
        // When mkdirs fails, the failure is only logged, and the FileOutputStream below then
        // raises an IOException that is caught.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                dir.delete()
                loggerD("ImageUtil", "file exists")
            }
        }
        var quality = 100
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        // Sizes use integer KB, so 1,048,575 bytes counts as 1023. Quality falls by 6 per pass
        // while the output is over the budget: 100, 94, … 10, 4. The loop stops at 4, the first
        // value not above 6, so there are at most 16 extra passes.
        while (stream.toByteArray().size / 1024 > size && quality > 6) {
            stream.reset()
            quality -= 6
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        // The bitmap is recycled before writing, so the caller's bitmap is unusable after this
        // call whatever happens next.
        bitmap?.recycle()
        try {
            //新建输出流指向文件路径
            val outputStream = FileOutputStream(filePath)
            //写入流数组，导入到文件。
            outputStream.write(stream.toByteArray())
            outputStream.flush()
            //关闭流，防止内存泄漏
            outputStream.close()
            stream.close()
        } catch (e: IOException) {
            loggerD("ImageUtil", "save failed: $e")
        }
        // A File for filePath is returned even when the write threw, so the caller cannot use it
        // to tell success from failure.
        return File(filePath)
    }

    /**
     * zoom bitmap
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        var bitmap = bitmap
        // A value of -1 for either dimension keeps the original, and any exception while drawing
        // also returns the original.
        if (width != -1 && height != -1) {
            try {
                val outputBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outputBmp)
                // 设置关键属性并构造 DrawFilter
                val paint = Paint()
                val pfd: DrawFilter = PaintFlagsDrawFilter(
                    0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                )
                paint.isFilterBitmap = true
                paint.isAntiAlias = true
                canvas.drawFilter = pfd
                // A null source rect stretches the whole bitmap to width × height regardless of
                // aspect ratio, so 200×100 drawn into 50×50 is squashed.
                canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), paint)
                canvas.save()
                canvas.restore()
                bitmap = outputBmp
            } catch (e: Exception) {
            }
        }
        return bitmap
    }

    /**
     * get bitmap from drawable
     */
    fun getBitmapFromDrawable(drawableInt: Int, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val resources: Resources = BaseApplication.context.getResources()
            val drawable: Drawable = resources.getDrawable(drawableInt)
            // Drawables that are not BitmapDrawable, such as vector or shape drawables, fail this
            // cast and yield null.
            val logo = drawable as BitmapDrawable
            // A zero in either dimension returns the resource bitmap unscaled.
            if (width != 0 && height != 0) {
                bitmap = scaleBitmap(logo.bitmap, width, height)
            } else {
                bitmap = logo.bitmap
            }
        } catch (e: Exception) {
        }
        return bitmap
    }


    /**
     * merge 2 bitmap side by side
     */
    fun mergeBitmap(bm1: Bitmap?, bm2: Bitmap?, offset: Int): Bitmap? {
        loggerD("mergeBitmap", "start")
        var bmRes: Bitmap? = null
        // With one input null the other is returned as the same object, not a copy; both null
        // gives null.
        if (bm1 == null && bm2 != null) return bm2
        if (bm1 != null && bm2 == null) return bm1
        if (bm1 == null && bm2 == null) return bmRes
        loggerD("mergeBitmap", "width1:" + bm1?.width + " height:" + bm1?.height)
        loggerD("mergeBitmap", "width2:" + bm2?.width + " height:" + bm2?.height)
        // Example: 100×40 and 60×80 with offset 10 give a 170×80 canvas. The first is drawn at
        // (0,20) and the second at (110,0).
        val width = (bm1?.width ?: 0) + (bm2?.width ?: 0) + offset
        val height: Int = if ((bm1?.height ?: 0) > (bm2?.height ?: 0)) {
            bm1?.height ?: 0
        } else {
            bm2?.height ?: 0
        }
        loggerD("mergeBitmap", "width:$width height:$height")
        bmRes = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val cv = Canvas(bmRes)
        val paint = Paint()
        paint.isAntiAlias = true
        //计算bitmap上下左右偏移量
        val bmt1: Float =
            if (bm1 != null && bm1.height == height) 0f else (height - (bm1?.height ?: 0)) / 2f
        val bml1: Float = 0f
        val bmt2: Float =
            if (bm2 != null && bm2.height == height) 0f else (height - (bm2?.height ?: 0)) / 2f
        val bml2: Float = ((bm1?.width ?: 0) + offset).toFloat()
        loggerD("mergeBitmap", "bmt1:$bmt1 bml1:$bml1 bmt2:$bmt2 bml2:$bml2")
        //画第一个
        if (bm1 != null) cv.drawBitmap(bm1, bml1, bmt1, paint)
        val paint1 = Paint()
        paint1.isAntiAlias = true
        //画第二个
        if (bm2 != null) cv.drawBitmap(bm2, bml2, bmt2, paint1)
        cv.save()
        cv.restore()
        return bmRes
    }


    /**
     * 获取assets目录中的形象
     *
     * @param fileName 文件名称 如 ： flash_img.png
     */
    fun getImageFromAssetsFile(fileName: String): Bitmap? {
        var image: Bitmap? = null
        // 获得Resources对象
        val res: Resources = BaseApplication.context.applicationContext.resources
        // 通过Resources获取一个AssetManager
        val am: AssetManager = res.getAssets()
        try {
            // 通过AssetManager打开一个InputStream
            val `is`: InputStream = am.open(fileName)
            // decodeStream gives null for non-image data; a missing asset throws an IOException,
            // which is caught and leaves null.
            image = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return image
    }

    fun saveImageFromView(v: View) {
    }
}
