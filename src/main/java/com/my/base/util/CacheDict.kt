package com.my.base.util

import com.my.base.BaseApplication

/**
 * 缓存目录
 */
object CacheDict {
    /** 分享图片的保存目录 */
    val CACHE_SHARE_IMG_PATH: String get() = BaseApplication.context.cacheDir.absolutePath + "/share/"
}
