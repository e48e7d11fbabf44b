/*
 * Shows party categories as a single-column list section inside a vlayout DelegateAdapter. Each
 * row shows the category's icon, and a tap opens the party list for that category. The backing
 * list is filled by addAll or append, and each of these triggers a full rebind.
 */
package com.my.miaoyu.component.activity.home.party

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.CategoryType
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.partylist.PartyListAct
import com.my.miaoyu.databinding.ItemViewPartyCategoryBinding

class PartyCategoryAdapter(
    private val data: MutableList<CategoryType> = mutableListOf()
) : DelegateAdapter.Adapter<PartyCategoryAdapter.PartyCategoryAVH>() {

    /**
     * Replaces every category with the given ones.
     */
    fun addAll(data: List<CategoryType>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Keeps the existing categories and adds the new ones after them.
     */
    fun append(data: List<CategoryType>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class PartyCategoryAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the view has no data binding, in which case the bind step skips setting the
         * icon.
         */
        val mBinding: ItemViewPartyCategoryBinding? = DataBindingUtil.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyCategoryAVH {
        return PartyCategoryAVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_party_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PartyCategoryAVH, position: Int) {
        val type = data[position]
        holder.mBinding?.apply {
            // Rounds the icon corners by 8 and falls back to a gray placeholder. Only the icon is
            // shown; the name is not bound to any view.
            ivCover.imageRound(type.icon, 8, R.drawable.ic_default_rect_gray)
        }

        holder.itemView.setOnClickListener {
            // Converts the category id to a string and passes it together with the category name.
            PartyListAct.entrance(it.context, type.id.toString(), type.name)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Places one item per row with default spacing.
        return LinearLayoutHelper()
    }
}
