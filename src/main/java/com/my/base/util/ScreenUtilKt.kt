/*
 * Shortcuts over ScreenUtil. The Int variants truncate the half-rounded Float, and each width or
 * height call runs a full getScreenWH, logging included.
 */
@file:JvmName("ScreenUtilKt")

package com.my.base.util

import android.content.Context

fun Int.dp2px(): Int = ScreenUtil.dp2px(this.toFloat()).toInt()

fun Float.dp2px(): Float = ScreenUtil.dp2px(this)

/**
 * The JvmName keeps this from clashing with Int.dp2px, which compiles to the same static
 * dp2px(int) signature.
 */
@JvmName("dp2pxOf") fun dp2px(dp: Int): Int = dp.dp2px()

fun Int.px2dp(): Int = ScreenUtil.px2dp(this.toFloat()).toInt()

fun Float.px2dp(): Float = ScreenUtil.px2dp(this)

fun Context.getScreenWidth(): Int = ScreenUtil.getScreenWH(this)[0]

fun Context.getScreenHeight(): Int = ScreenUtil.getScreenWH(this)[1]
