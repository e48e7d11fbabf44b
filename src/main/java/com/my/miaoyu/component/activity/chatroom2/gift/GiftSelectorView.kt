/*
 * A compound view that inflates its own gift layout and shows one gift's icon, name and price with
 * a selected or unselected look. GiftListAdapter calls setData and then updateSelected on every
 * bind. Both therefore fully overwrite the state of a recycled view.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.my.base.network.model.Gift
import com.my.base.network.model.getAmountFormat
import com.my.base.network.model.getNameAndCount
import com.my.base.network.model.isBagGift
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R

/**
 * The only constructor takes a non-null AttributeSet, which matches inflation from layout XML.
 */
class GiftSelectorView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        // Attaches the layout's children to this view, so the findViewById calls below search
        // inside it.
        inflate(context, R.layout.view_gift_layout, this)
    }

    private val colorSelected = Color.parseColor("#FFE049")

    private val colorUnSelected =
        ContextCompat.getColor(AppApplication.context, R.color.white)

    fun setData(gift: Gift) {
        Glide.with(findViewById<ImageView>(R.id.iv_gift_icon))
            .load(gift.icon)
            .into(findViewById<ImageView>(R.id.iv_gift_icon))
        // Bag gifts take their text from the getNameAndCount and getAmountFormat extensions. Other
        // gifts show the raw name and amount. Both branches append the same fixed suffix.
        if (gift.isBagGift()) {
            findViewById<TextView>(R.id.tv_gift_name).text = gift.getNameAndCount()
            findViewById<TextView>(R.id.tv_gift_amount).text = gift.getAmountFormat() + "喵币"
        } else {
            findViewById<TextView>(R.id.tv_gift_name).text = gift.name
            findViewById<TextView>(R.id.tv_gift_amount).text = gift.amount.toString() + "喵币"
        }
    }

    fun updateSelected(isSelected: Boolean) {
        // The selector is made invisible rather than gone, so toggling selection does not shift
        // the layout.
        findViewById<View>(R.id.view_selector).visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE

        findViewById<TextView>(R.id.tv_gift_name)
            .setTextColor(if (isSelected) colorSelected else colorUnSelected)

        findViewById<TextView>(R.id.tv_gift_amount)
            .setTextColor(if (isSelected) colorSelected else colorUnSelected)
    }

}
