/*
 * Renders wealth ranking entries from the fourth one onward as rows in a vlayout linear section.
 * The list is replaced or extended through addAll, and each bind offsets the row position by
 * three, so the first three entries never show here.
 */
package com.my.miaoyu.component.activity.play.rank.champion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.RoomWealthListModel
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewChampionListBinding

class ChampionListAdapter(private val data: MutableList<RoomWealthListModel> = mutableListOf()) : DelegateAdapter.Adapter<ChampionListAdapter.ChampionListAVH>() {
    class ChampionListAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = DataBindingUtil.bind<ItemViewChampionListBinding>(itemView)
    }

    /**
     * Clears first only when isClear is true, otherwise appends, then redraws every row.
     */
    fun addAll(isClear: Boolean, data: List<RoomWealthListModel>) {
        if (isClear) this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionListAVH =
            ChampionListAVH(LayoutInflater.from(parent.context).inflate(R.layout.item_view_champion_list, parent, false))

    override fun onBindViewHolder(holder: ChampionListAVH, position: Int) {
        // the first three entries are not part of this list
        val n = position + 3
        val item = data[n]
        // The rank shown is n + 1, zero-padded to two digits: position 0 reads data[3] and shows
        // 04, and position 6 reads data[9] and shows 10.
        holder.mBinding?.tvNo?.text = if (n + 1 < 10) "0${n + 1}" else "${n + 1}"
        holder.mBinding?.ivAvatar?.let {
            it.imageRound(item.avatar, 8)
        }
        holder.mBinding?.tvNickname?.text = item.nickname
        // Gender 1 gets the boy icon; any other value gets the girl icon.
        holder.mBinding?.ivGender?.setImageResource(if (item.gender == 1) R.drawable.ic_boy_1 else R.drawable.ic_girl_1)
        holder.mBinding?.tvDetail?.text = "${item.age}岁"
    }

    /**
     * Matches the offset of three in onBindViewHolder: 3 or fewer entries give no rows, and 10
     * entries give 7.
     */
    override fun getItemCount(): Int = if (data.size <= 3) 0 else data.size - 3
}
