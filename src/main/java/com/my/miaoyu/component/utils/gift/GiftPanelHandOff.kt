package com.my.miaoyu.component.utils.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 语音房的礼物横幅 (GiftPanel.kt 仍在 compile-excludes.txt 中: 缺 GiftView, 送礼一项补齐): 房间布局里的空位; 真实文件进入构建时删去本文件.
 */
class GiftPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
