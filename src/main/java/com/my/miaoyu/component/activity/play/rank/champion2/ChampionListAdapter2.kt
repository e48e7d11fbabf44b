/*
 * Shows every ranking entry after the third as a numbered row in a vlayout linear section. The
 * backing list is meant to hold the whole ranking, top three included. Counting and binding both
 * offset by 3, so row positions line up with ranks.
 */
package com.my.miaoyu.component.activity.play.rank.champion2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.UserInfoExt
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewChampionListBinding

class ChampionListAdapter2(private val data: MutableList<UserInfoExt> = ArrayList()) : DelegateAdapter.Adapter<ChampionListAdapter2.ChampionListAVH>() {

    /**
     * Callers pass the full ranking here, because the offset in getItemCount and onBindViewHolder
     * assumes the first three entries are present.
     */
    fun addAll(isClear: Boolean, data: List<UserInfoExt>) {
        if (isClear) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionListAVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_champion_list, parent, false)
        return ChampionListAVH(view)
    }

    override fun getItemCount(): Int {
        // For example, 10 entries give 7 rows, and 3 or fewer give none.
        return if (data.size <= 3) 0 else data.size - 3
    }

    override fun onBindViewHolder(holder: ChampionListAVH, position: Int) {
        // Position 0 maps to index 3, the fourth entry.
        val itemData = data[position + 3]
        holder.mBinding?.apply {
            // Rank is 1-based, so position 0 is rank 4 and is shown as "04", while rank 12 is
            // shown as "12".
            val no = position + 3 + 1
            tvNo.text = if (no < 10) "0$no" else "$no"
            ivAvatar.imageRound(itemData.avatar, 8)
            tvNickname.text = itemData.nickname
            // gender 1 selects the boy icon, and any other value selects the girl icon.
            ivGender.setImageResource(if (itemData.gender == 1) R.drawable.ic_boy_1 else R.drawable.ic_girl_1)
            tvDetail.text = "${itemData.age}岁"
        }
    }

    class ChampionListAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemViewChampionListBinding? = DataBindingUtil.bind(itemView)
    }
}
