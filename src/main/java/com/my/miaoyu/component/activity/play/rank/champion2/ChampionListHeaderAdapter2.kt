/*
 * Shows up to three users side by side in one header row inside a vlayout DelegateAdapter. addAll
 * fills or replaces the backing list and refreshes. getItemCount reports a single row whenever the
 * list is non-empty. onBindViewHolder ignores the row position and fills three fixed slots from
 * entries 0, 1 and 2.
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
import com.my.miaoyu.databinding.ItemViewChampionListHeaderBinding

/**
 * Backing list whose first three entries feed the header; addAll changes it in place.
 */
class ChampionListHeaderAdapter2(
    private val data: MutableList<UserInfoExt> = mutableListOf()
) : DelegateAdapter.Adapter<ChampionListHeaderAdapter2.ChampionListHeaderAVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionListHeaderAVH {
        val itemView = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_view_champion_list_header, parent, false)
        return ChampionListHeaderAVH(itemView)
    }

    /**
     * The position p is ignored because the adapter only ever has one row. A slot with no user is
     * skipped, not cleared. With two users, for example, the third slot keeps whatever it already
     * showed.
     */
    override fun onBindViewHolder(holder: ChampionListHeaderAVH, p: Int) {

        getItemDataOrNull(0)?.let { item ->
            holder.mBinding?.iv1Avatar?.let { imgCard ->
                imgCard.imageRound(item.avatar, 8)
            }
            holder.mBinding?.tv1Nickname?.text = item.nickname
            // Appends the age unit to the number, so an age of 25 reads "25岁".
            holder.mBinding?.tv1Detail?.text = "${item.age}岁"
        }

        getItemDataOrNull(1)?.let { item ->
            holder.mBinding?.iv2Avatar?.let { imgCard ->
                imgCard.imageRound(item.avatar, 8)
            }
            holder.mBinding?.tv2Nickname?.text = item.nickname
            holder.mBinding?.tv2Detail?.text = "${item.age}岁"
        }

        getItemDataOrNull(2)?.let { item ->
            holder.mBinding?.iv3Avatar?.let { imgCard ->
                imgCard.imageRound(item.avatar, 8)
            }
            holder.mBinding?.tv3Nickname?.text = item.nickname
            holder.mBinding?.tv3Detail?.text = "${item.age}岁"
        }
    }

    /**
     * Returns null for any index at or past the end. A list of two gives null at index 2, which
     * skips the third slot.
     */
    private fun getItemDataOrNull(pos: Int): UserInfoExt? {
        return if (pos >= data.size) null else data[pos]
    }

    override fun getItemCount(): Int {
        // One row for any non-empty list and zero rows for an empty one, so the header disappears
        // entirely when there is no data.
        return if (data.isNotEmpty()) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    class ChampionListHeaderAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind can return null, which is why every use of the binding goes through
         * ?.
         */
        val mBinding: ItemViewChampionListHeaderBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * When isClear is true the list is replaced; otherwise the new entries are appended. Only
     * indices 0 to 2 are drawn, so entries appended after the third change nothing visible.
     */
    fun addAll(isClear: Boolean, data: List<UserInfoExt>) {
        if (isClear) {
            this.data.clear()
        }
        this.data.addAll(data)
        // A full refresh is used because the item count can jump between 0 and 1.
        notifyDataSetChanged()
    }
}
