package com.my.base.util

import com.my.base.BaseApplication

/**
 * @param resId 字符串的资源id
 * @param formatStr 替换字符串资源里的占位符用的
 */
fun getStrFromRes(resId: Int, vararg formatStr: Any): String {
    // Arguments fill the resource's format placeholders in order, such as %1$s.
    return BaseApplication.context.getString(resId, *formatStr)
}
