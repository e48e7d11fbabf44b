@file:JvmName("LevelDisplayViewKt")

package com.my.base.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("bindLevel")
fun bindLevel(view: LevelDisplayView, level: Int) {
    if (level > 0) {
            view.setupData(level)
    }
}
