/*
 * Lists GeneralUserInfoSelection choices as single-text rows in a vlayout DelegateAdapter.
 * onBindViewHolder passes the type, the item and the click callback to the holder. The holder
 * shows name when type is 1 and title otherwise, and reports the tapped item.
 */
package com.my.miaoyu.component.activity.user.dialog.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.GeneralUserInfoSelection
import com.my.miaoyu.R

/**
 * type is fixed for the adapter's life. The choose dialog passes its own type here, where 1 is its
 * province constant.
 */
class ChooseItemAdapter(
    private val type: Int,
    private val data: MutableList<GeneralUserInfoSelection> = mutableListOf(),
    private val onItemClick: (GeneralUserInfoSelection) -> Unit = {}
) : DelegateAdapter.Adapter<ChooseItemAdapter.ChooseProvinceVH>() {

    // This always clears first, so it never appends pages. Passing an empty list empties the
    // adapter.
    fun addAll(data: MutableList<GeneralUserInfoSelection>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseProvinceVH {
        return ChooseProvinceVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_simple_text, parent, false)
        )
    }

    override fun getItemCount(): Int = data.count()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: ChooseProvinceVH, position: Int) {
        holder.setViews(type, data[position], onItemClick)
    }

    class ChooseProvinceVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setViews(
            type: Int, data: GeneralUserInfoSelection,
            onItemClick: (GeneralUserInfoSelection) -> Unit
        ) {
            // Any type other than 1 shows title. For example, 2 or 3, or a 0 read from missing
            // arguments, all show data.title.
            itemView.findViewById<TextView>(R.id.tv).text = if (type == 1) data.name else data.title
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.findViewById<TextView>(R.id.tv).setOnClickListener { onItemClick(data) }
        }
    }
}
