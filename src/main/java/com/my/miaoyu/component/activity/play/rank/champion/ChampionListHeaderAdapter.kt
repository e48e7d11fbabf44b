/*
 * Shows the first three entries of a wealth ranking as one header row in a vlayout linear section.
 * addAll replaces or extends the backing list and refreshes. The adapter reports one item whenever
 * the list has any entry, and binding fills three fixed slots from list indices 0, 1 and 2.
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
import com.my.miaoyu.databinding.ItemViewChampionListHeaderBinding

class ChampionListHeaderAdapter(private val data: MutableList<RoomWealthListModel> = ArrayList()) :
        DelegateAdapter.Adapter<ChampionListHeaderAdapter.ChampionListHeaderAVH>() {

    /**
     * With isClear false the new entries are appended, so only the first three of the combined
     * list ever reach the header.
     */
    fun addAll(isClear: Boolean, data: List<RoomWealthListModel>) {
        if (isClear) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionListHeaderAVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_champion_list_header, parent, false)
        return ChampionListHeaderAVH(view)
    }

    override fun getItemCount(): Int {
        // The header is one row whatever the list length, so 7 entries give 1 and an empty list
        // gives 0, so no header is drawn.
        return if (data.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: ChampionListHeaderAVH, position: Int) {
        val mBinding = holder.mBinding

        // position is ignored because slots bind by list index. With 2 entries the third slot is
        // skipped and its views are left as they were.
        getItemDataOrNull(0)?.apply {
            mBinding?.iv1Avatar?.imageRound(avatar, 8)
            mBinding?.tv1Nickname?.text = nickname
            // The age is shown with 岁 appended, for example 25 becomes "25岁".
            mBinding?.tv1Detail?.text = "${age}岁"
        }
        getItemDataOrNull(1)?.apply {
            mBinding?.iv2Avatar?.imageRound(avatar, 8)
            mBinding?.tv2Nickname?.text = nickname
            mBinding?.tv2Detail?.text = "${age}岁"
        }
        getItemDataOrNull(2)?.apply {
            mBinding?.iv3Avatar?.imageRound(avatar, 8)
            mBinding?.tv3Nickname?.text = nickname
            mBinding?.tv3Detail?.text = "${age}岁"
        }
    }

    /**
     * An out-of-range index returns null so callers can skip a slot rather than throw.
     */
    private fun getItemDataOrNull(pos: Int): RoomWealthListModel? {
        return if (pos >= data.size) null else data[pos]
    }

    class ChampionListHeaderAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind is declared nullable, so every use of this binding goes through safe calls.
         */
        val mBinding: ItemViewChampionListHeaderBinding? = DataBindingUtil.bind(itemView)
    }
}
