/*
 * Data-binding adapter that styles a gift or bag tab as selected or unselected by comparing its
 * view id with a bound id.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.my.miaoyu.R

/**
 * A matching id gives bold white text, and any other gives normal white60; both use 15dp.
 */
@BindingAdapter("gift_or_bag_selector")
fun selectGiftOrBag(v: TextView, id: Int) {
    if (v.id == id) {
        setTextSelected(v)
    } else {
        setTextNormal(v)
    }
}

private fun setTextSelected(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.white))
    v.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

private fun setTextNormal(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.white60))
    v.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}
