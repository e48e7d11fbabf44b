package com.my.base.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.my.base.BaseApplication

fun showToast(content: String?) {
    val context = BaseApplication.context
    content?.let {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
    }
}

/** 同上, 字符串在前 */
@JvmName("showToastOf") fun String?.showToast() = showToast(this)

/**
 * 显示字符串资源
 */
fun showToast(@StringRes res: Int) {
    val str = getStrFromRes(res)
    if (str.isEmpty()) return
    Toast.makeText(BaseApplication.context, str, Toast.LENGTH_SHORT).show()
}
