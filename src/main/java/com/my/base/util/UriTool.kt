/*
 * Resolves a Uri to a local file path. File or scheme-less Uris return their own path. Any other
 * Uri is copied into the cache directory, and the copy's path is returned.
 */
package com.my.base.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriTool {
    /**
     * 取 uri 对应的文件路径: file 直接取路径, content 复制到缓存目录后取其路径
     */
    fun getFilePathByUri(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        var name = "uri_" + System.currentTimeMillis()
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Keeps only the last path segment of the display name and rejects empty, "." and
            // "..", falling back to the timestamp name.
            if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeUnless { n -> n.isEmpty() || n == "." || n == ".." } ?: name
        }
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
