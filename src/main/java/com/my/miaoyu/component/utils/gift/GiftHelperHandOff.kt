package com.my.miaoyu.component.utils.gift

import android.content.Context
import android.view.ViewGroup
import com.opensource.svgaplayer.SVGAImageView

/**
 * 礼物动画 (GiftHelper.kt 仍在 compile-excludes.txt 中: 它的 GiftPanel 缺 GiftView, 送礼一项补齐): 通话页与语音房收到礼物时
 * 不播动画; 真实文件进入构建时删去本文件.
 */
class GiftHelper {
    fun onCreate(context: Context, playView: SVGAImageView?, parent: ViewGroup?) {}

    fun showAnimGift(any: Any?) {}

    fun showGift(any: Any?, panel: GiftPanel) {}
}
