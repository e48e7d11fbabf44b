/*
 * Splits a gift list into pages of eight and shows each page as one RecyclerView item. setData
 * builds the pages and picks the starting selection. The view holder binds a page onto the
 * GiftSelectorView children of its layout. A tap goes to update, which moves the selection and
 * reports it through onItemClick. The selection is held both in each Gift's isSelected flag and in
 * last, and setData and update keep the two in step.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.my.base.network.model.Gift
import com.my.miaoyu.R

class GiftListAdapter(val onItemClick: (Gift) -> Unit) :
    RecyclerView.Adapter<GiftListAdapter.GiftCommonVH>() {

    /**
     * The currently selected gift, read through selected; update clears this gift's flag before
     * replacing it.
     */
    private var last: Gift? = null

    /**
     * Each entry is one page of at most eight gifts and fills one adapter position.
     */
    private val dataGroups = mutableListOf<List<Gift>>()

    /**
     * With isReset, a gift whose id matches the previous selection stays selected and becomes
     * last, so a refreshed list keeps the user's choice. Otherwise, or when no id matches, the
     * first gift is selected. Pages are appended after any already held, so clear must run first
     * to replace them.
     */
    fun setData(pData: List<Gift>, isReset: Boolean = false) {
        var hasSelect = false
        for (start in pData.indices step 8) {
            val groupList = mutableListOf<Gift>()
            // For 20 gifts the starts are 0, 8 and 16, which gives pages of 8, 8 and 4 gifts.
            val end = (start + 8).coerceAtMost(pData.size)

            for (i in start until end) {
                val gift = pData[i]

                if (isReset) {
                    if (last?.id == gift.id) {
                        hasSelect = true
                        gift.isSelected = true
                        last = gift
                    } else {
                        gift.isSelected = false
                    }
                } else {
                    gift.isSelected = false
                }

                groupList.add(gift)
            }

            dataGroups.add(groupList)
        }

        // An empty pData leaves last null and nothing selected.
        if (!isReset || !hasSelect) {
            val result = pData.getOrNull(0)
            result?.isSelected = true
            last = result
        }

        notifyDataSetChanged()
    }

    fun clear(notify: Boolean = true) {
        dataGroups.clear()
        if (notify) {
            notifyDataSetChanged()
        }
    }

    val selected get() = last

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCommonVH {
        return GiftCommonVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_gift_common, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataGroups.size
    }

    override fun onBindViewHolder(holder: GiftCommonVH, position: Int) {
        holder.bind(dataGroups[position])
    }

    inner class GiftCommonVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(giftList: List<Gift>) {
            // Child order decides the mapping: the n-th GiftSelectorView child shows the n-th gift
            // of the page.
            itemView.findViewById<ConstraintLayout>(R.id.gift_container)
                .children.filter {
                    it is GiftSelectorView
                }.map {
                    it as GiftSelectorView
                }.forEachIndexed { index, giftSelectorView ->
                    val gift = giftList.getOrNull(index)

                    // Views past the end of a short page are made invisible rather than gone, so
                    // they keep their space in the layout.
                    if (gift == null) {
                        giftSelectorView.visibility = View.INVISIBLE
                        return@forEachIndexed
                    }

                    giftSelectorView.setData(gift)
                    giftSelectorView.updateSelected(gift.isSelected)
                    giftSelectorView.visibility = View.VISIBLE
                    /**
                     * 点击礼物后切换“选中”状态
                     */
                    giftSelectorView.setOnClickListener {
                        update(gift)
                    }

                }
        }
    }

    /**
     * Tapping the gift that is already selected does nothing and skips onItemClick. Otherwise the
     * old selection is cleared through last and every page is rebound, because the old and new
     * gifts can sit on different pages.
     */
    private fun update(gift: Gift) {
        if (gift.isSelected) return

        gift.isSelected = true

        last?.isSelected = false

        last = gift

        notifyDataSetChanged()

        onItemClick(gift)
    }

}
