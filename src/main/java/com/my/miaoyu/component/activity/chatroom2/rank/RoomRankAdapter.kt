/*
 * Adapter for in-room rank rows. Each row is a TextView showing the 1-based rank and the nickname.
 * addAll clears the rows, copies in the new list and refreshes the whole list.
 */
package com.my.miaoyu.component.activity.chatroom2.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.model.RoomWealthListModel
import com.my.miaoyu.R

/** 房内榜的行: 名次与昵称; pageType 1 财富榜 / 2 魅力榜 */
class RoomRankAdapter : RecyclerView.Adapter<RoomRankAdapter.VH>() {
    private val data = mutableListOf<RoomWealthListModel>()
    private var pageType = 1

    fun updatePageType(type: Int) {
        pageType = type
    }

    /**
     * The list is cleared first, so each call replaces all rows instead of appending.
     */
    fun addAll(list: List<RoomWealthListModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_room_rank, parent, false))

    /**
     * The item layout's root must be a TextView for this cast. Position 0 shows as "1", two
     * spaces, then the nickname.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder.itemView as TextView).text = "${position + 1}  ${data[position].nickname}"
    }

    override fun getItemCount() = data.size

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
