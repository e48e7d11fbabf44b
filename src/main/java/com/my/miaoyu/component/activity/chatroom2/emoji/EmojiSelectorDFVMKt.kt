/*
 * Provides a data-binding adapter that gives a view the selected indicator background when its own
 * id equals the bound id, and the normal background otherwise.
 */
@file:JvmName("EmojiSelectorDFVMKt")

package com.my.miaoyu.component.activity.chatroom2.emoji

import android.view.View

import androidx.databinding.BindingAdapter

import com.my.miaoyu.R

@BindingAdapter("bindRecyclerIndicator")
fun bindRecyclerIndicator(v: View, id: Int) {
    v.setBackgroundResource(if (v.id == id) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_normal)
}
