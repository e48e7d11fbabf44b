/*
 * Lists ranking entries one row each, with a two-digit rank, avatar, nickname, gender icon and
 * prize text. Rows are numbered by adapter position, so the order of the data list is the ranking.
 * addAll replaces or extends the list and redraws everything.
 */
package com.my.miaoyu.component.activity.play.rank.rank

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.HomeWealthHandLucky
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewChampionListBinding

class RankListAdapter(
    private val data: MutableList<HomeWealthHandLucky> = mutableListOf()
) : DelegateAdapter.Adapter<RankListAdapter.ChampionListAVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionListAVH {
        val itemView = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_view_champion_list, parent, false)
        return ChampionListAVH(itemView)
    }

    override fun onBindViewHolder(holder: ChampionListAVH, pos: Int) {

        // Indexing directly is in range because getItemCount returns data.size.
        val item = data[pos]

        // The background is reset on every bind, so a recycled row never keeps an earlier colour.
        holder.mBinding?.clayoutOutside?.setBackgroundColor(Color.TRANSPARENT)
        // Turns the 0-based position into a 1-based rank padded to two digits. Position 0 gives
        // "01", position 8 gives "09", position 9 gives "10" and position 99 gives "100".
        holder.mBinding?.tvNo?.text = if ((pos + 1) < 10) "0${pos + 1}" else (pos + 1).toString()
        holder.mBinding?.ivAvatar?.let { imgCard ->
            imgCard.imageRound(item.user?.avatar, 8)
        }
        holder.mBinding?.tvNickname?.text = item.user?.nickname
        // Only gender 1 gets the boy icon. Any other value, including a null user, gets the girl
        // icon.
        holder.mBinding?.ivGender?.setImageResource(
            if (item.user?.gender == 1) R.drawable.ic_boy_1 else R.drawable.ic_girl_1
        )
        // Joins the activity name and prize amount into one sentence. A null field is rendered by
        // the string template rather than skipped.
        holder.mBinding?.tvDetail?.text = "${item.activityName}获得价值${item.prizeAmount}喵币"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    class ChampionListAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemViewChampionListBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * When isClear is true the list is replaced; otherwise entries are appended after the existing
     * ranks.
     */
    fun addAll(isClear: Boolean, data: List<HomeWealthHandLucky>) {
        if (isClear) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
