/*
 * Downscales a picked image file and writes it as a JPEG into the app cache. The result is exposed
 * as a Flowable, so the work runs only when something subscribes.
 */
package com.my.miaoyu.component.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Flowable
import java.io.File

/**
 * 图片压缩: ImageUtil.get(context).load(file).asFlowable() 发出压缩后的文件 (长边不超过 1280, JPEG 80%)
 */
class ImageUtil private constructor(private val context: Context) {

    companion object {
        private const val MAX_SIDE = 1280

        /**
         * Each call builds a new instance bound to the application context.
         */
        fun get(context: Context) = ImageUtil(context.applicationContext)
    }

    private var source: File? = null

    fun load(file: File) = apply { source = file }

    /**
     * Without a prior load, the !! throws inside the callable, and the Flowable delivers that as
     * an error.
     */
    fun asFlowable(): Flowable<File> = Flowable.fromCallable { compress(source!!) }

    private fun compress(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        // Doubles the sample until the longest side fits: 4000 by 3000 needs a sample of 4, which
        // decodes at about 1000 by 750. An unreadable file reports -1 bounds, so sample stays 1
        // and the decode below returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("not an image: $file")
        // Millisecond-time names keep successive outputs apart in the cache directory.
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // The bitmap is no longer needed once it is written, so its memory is released right away.
        bitmap.recycle()
        return out
    }
}
