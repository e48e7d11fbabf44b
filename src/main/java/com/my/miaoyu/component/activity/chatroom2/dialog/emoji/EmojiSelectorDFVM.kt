/*
 * Tracks the current page indicator as a view id and picks each indicator's background from it.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.emoji

import android.app.Application
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.my.base.vm.BaseVM
import com.my.miaoyu.R

class EmojiSelectorDFVM(app: Application) : BaseVM(app) {

    /**
     * Holds a view id written by the dialog.
     */
    val indicator = MutableLiveData<Int>()
}


/**
 * Only the view whose id equals the stored one gets the selected background.
 */
@BindingAdapter("bindRecyclerIndicator")
fun bindRecyclerIndicator(v: View, id: Int) {
    v.setBackgroundResource(if (v.id == id) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_normal)
}
