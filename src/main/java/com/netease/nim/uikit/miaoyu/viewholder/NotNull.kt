package com.netease.nim.uikit.miaoyu.viewholder

/** Runs [block] with the value when it is not null. */
internal inline fun <T> T?.notNull(block: (T) -> Unit) {
    if (this != null) block(this)
}
