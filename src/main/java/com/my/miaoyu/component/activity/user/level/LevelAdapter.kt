/*
 * Lists privilege items, binding each one to an icon, a title and a subtitle through view binding.
 */
package com.my.miaoyu.component.activity.user.level

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.model.JWDetailsPowerItem
import com.my.base.util.imageCommon
import com.my.miaoyu.databinding.ItemViewLevelBinding

/**
 * 爵位特权列表
 */
class LevelAdapter : RecyclerView.Adapter<LevelAdapter.LevelVH>() {

    private val data = mutableListOf<JWDetailsPowerItem>()

    class LevelVH(val binding: ItemViewLevelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    fun addAll(list: List<JWDetailsPowerItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LevelVH(ItemViewLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LevelVH, position: Int) {
        // The position always falls inside data, because getItemCount returns its size.
        val item = data[position]
        holder.binding.ivIcon.imageCommon(item.icon)
        holder.binding.tvTitle.text = item.name
        holder.binding.tvSubtitle.text = item.subtitle
    }

    override fun getItemCount() = data.size
}
