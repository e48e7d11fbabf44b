/*
 * Binding adapter for bindLevel: positive levels go to setupData, while zero or negative levels
 * hide the view.
 */
@file:JvmName("LevelDisplayViewKt")

package com.my.base.widget

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("bindLevel")
fun bindLevel(view: LevelDisplayView, level: Int) {
    if (level > 0) {
            view.setupData(level)
    } else {
            view.visibility = View.GONE
    }
}
