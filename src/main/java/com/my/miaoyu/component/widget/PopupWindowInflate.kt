/*
 * Builds a focusable PopupWindow around a data-bound layout and hands both to the caller's setup
 * lambda before returning it. It also dims or restores a Window by rewriting its alpha attribute.
 */
package com.my.miaoyu.component.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/** 弹出菜单: 用布局的 binding 建一个 PopupWindow (宽高为 dp), 交给 setup 绑定点击 */
object PopupWindowInflate {

    fun <B : ViewDataBinding> inflate(context: Context, layoutId: Int, widthDp: Int, heightDp: Int, setup: (B, PopupWindow) -> Unit): PopupWindow {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false)
        // Sizes are converted from dp to pixels, e.g. 100 dp at density 2 gives about 200 px. The
        // last argument makes the popup focusable.
        val popup = PopupWindow(binding.root, QMUIDisplayHelper.dp2px(context, widthDp), QMUIDisplayHelper.dp2px(context, heightDp), true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setup(binding, popup)
        return popup
    }

    /** 弹出时把窗口调暗 (alpha < 1), 收起时复原 */
    fun setWindowBackgroundAlpha(window: Window, alpha: Float) {
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }
}
