/*
 * Holds reward detail rows for a vlayout DelegateAdapter, laid out as a single column. `refresh`
 * replaces the contents with the first page, and `add` appends later pages. Each row writes the
 * date and the sName, rName and gName fields into four text views.
 */
package com.my.miaoyu.component.activity.chatroom2.act.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.RewardDetails
import com.my.miaoyu.R

/**
 * The passed list is the backing store and is mutated in place; the activity passes a fresh empty
 * list.
 */
class RewardDetailsAdapter(val data: MutableList<RewardDetails.DataDetails>) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always clears and always notifies, so an empty first page removes stale rows from the
     * screen.
     */
    fun refresh(data: List<RewardDetails.DataDetails>) {
        this.data.clear()
        if (data.isNotEmpty()) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun add(data: List<RewardDetails.DataDetails>) {
        // An empty page changes nothing, so the redraw is skipped.
        if (data.isEmpty()) {
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_reward_details, parent, false)
        return RewardDetailsVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RewardDetailsVH -> holder.bind(data[position])
        }
    }

    inner class RewardDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every text is overwritten on each bind, so recycled views carry nothing over from a
         * previous row.
         */
        fun bind(data: RewardDetails.DataDetails) {
            itemView.findViewById<TextView>(R.id.tv_date).text = data.date
            itemView.findViewById<TextView>(R.id.tv_user_a).text = data.sName
            itemView.findViewById<TextView>(R.id.tv_user_b).text = data.rName
            itemView.findViewById<TextView>(R.id.tv_gift).text = data.gName
        }
    }
}
