/*
 * RecyclerView adapter for top-up options that holds a single selection. addAll normalises the
 * incoming flags, tapping a row moves the check to it, and each row's background shows whether it
 * is checked. The checked property exposes the selection. isChecked is changed on the item objects
 * themselves, so the caller's items see the change too.
 */
package com.my.miaoyu.component.activity.assets.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.my.miaoyu.R

class TopUpAdapter(private val data: MutableList<WalletTopUpItem> = ArrayList()) :
    RecyclerView.Adapter<TopUpAdapter.TopUpAVH>() {

    fun addAll(data: List<WalletTopUpItem>) {
        this.data.clear()
        this.data.addAll(data)
        // Keeps only the first checked item, so flags [false, true, true] become [false, true,
        // false].
        this.data.filter { it.isChecked }.forEachIndexed { index, t -> if (index != 0) t.isChecked = false }
        // If nothing is checked, the first item is selected. An empty list leaves checked null.
        if (this.data.all { !it.isChecked }) this.data.firstOrNull()?.isChecked = true
        notifyDataSetChanged()
    }

    val checked: WalletTopUpItem?
        get() = this.data.find { it.isChecked }

    class TopUpAVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpAVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_top_up, parent, false)
        return TopUpAVH(view)
    }

    override fun onBindViewHolder(holder: TopUpAVH, position: Int) {
        val itemData = this.data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_amount).text = itemData.amount.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = "¥${itemData.rmb}"
        holder.itemView.findViewById<LinearLayout>(R.id.llayout_root).setBackgroundResource(
            if (itemData.isChecked) R.drawable.bg_corners_fffce0_10dp_stroke_ffe937_1d5dp
            else R.drawable.bg_corners_trans_10dp_stroke_1b1c1e_0d5dp
        )
        // All rows are rebound, because the previously checked row's background must change as
        // well.
        holder.itemView.setOnClickListener {
            this.data.forEach { item -> item.isChecked = false }
            itemData.isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = this.data.size

}
