/*
 * Shows blacklist entries as rows of a vlayout DelegateAdapter laid out by one LinearLayoutHelper.
 * Each row is bound through data binding to an avatar, a nickname and a fixed label, and a click
 * on the label reports the row's position and model to onEvent. Callers load pages with addAll and
 * drop a row with removeAt, and both redraw the whole list.
 */
package com.my.miaoyu.component.activity.user.blacklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.Blacklist.BlacklistModel
import com.my.base.util.imageCircle
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewBlacklistBinding

class BlacklistAdapter(
    private val data: MutableList<BlacklistModel> = mutableListOf(),
    private val onEvent: (Int, BlacklistModel) -> Unit = { _, _->}
) : DelegateAdapter.Adapter<BlacklistAdapter.BlacklistAVH>() {

    // With isClear true the list is replaced, and with false the new entries are appended. An
    // empty list with isClear true empties the adapter.
    fun addAll(data: List<BlacklistModel>, isClear: Boolean) {
        if (isClear) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    // pos must lie in 0 until size, or removeAt throws IndexOutOfBoundsException.
    fun removeAt(pos: Int) {
        data.removeAt(pos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistAVH {
        return BlacklistAVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_blacklist, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlacklistAVH, position: Int) {
        val itemData = data[position]
        holder.mBinding?.ivAvatar?.imageCircle(itemData.avatar)
        holder.mBinding?.tvNickname?.text = itemData.nickname
        holder.mBinding?.tvBlacklistStatus?.text = "取消拉黑"

        // position is captured at bind time and stays correct only because every change calls
        // notifyDataSetChanged. For example, after removeAt(0) the old row 1 rebinds with position
        // 0.
        holder.mBinding?.tvBlacklistStatus?.setOnClickListener { onEvent(position, itemData) }

    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    class BlacklistAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind can return null for a view that has no binding, so the ?. chains in
         * onBindViewHolder then leave that row's views unset.
         */
        val mBinding: ItemViewBlacklistBinding? = DataBindingUtil.bind(itemView)
    }

}
