/*
 * Backs the profile-edit photo grid with one list of items, each holding either an uploaded URL or
 * a freshly picked local Uri. addAll replaces the whole list, and setData swaps or appends one
 * cell. Every cell click goes back to the activity with its position, which the activity can pass
 * to getItem and setData.
 */
package com.my.miaoyu.component.activity.user.edit

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.imageCommon
import com.my.miaoyu.R

/** 相册的一项: 已上传的 url, 或刚选的本地图片 path */
data class EditUserInfoGalleryItem(val path: Uri? = null, val url: String? = null)

/**
 * 编辑资料的相册: 第 0 张是头像, 末尾留一格添加; 点击某格由 EditUserInfoAct 选图替换
 */
class EditUserInfoGalleryAdapter(private val act: EditUserInfoAct) :
    RecyclerView.Adapter<EditUserInfoGalleryAdapter.VH>() {

    companion object {
        /**
         * Caps the cell count, and the trailing empty add cell counts toward it.
         */
        private const val MAX = 8
    }

    private val data = mutableListOf<EditUserInfoGalleryItem>()

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)!!
    }

    fun addAll(list: List<EditUserInfoGalleryItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(pos: Int, item: EditUserInfoGalleryItem) {
        // A position at or past the end appends instead of replacing, which is how the trailing
        // empty cell becomes a photo.
        if (pos < data.size) data[pos] = item else data.add(item)
        notifyDataSetChanged()
    }

    fun getItem(pos: Int): EditUserInfoGalleryItem? = data.getOrNull(pos)

    /** 提交的图片地址, 按顺序 */
    fun getSubmitData(): List<String> = data.map { it.url ?: it.path.toString() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_edit_user_info_gallery, parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data.getOrNull(position)
        // The URL wins over the local Uri; positions past the list, such as the add cell, get the
        // gray placeholder.
        if (item != null) holder.ivCover.imageCommon(item.url ?: item.path ?: "")
        else holder.ivCover.setImageResource(R.drawable.ic_default_rect_gray)
        holder.itemView.setOnClickListener { act.onAdapterGalleryClick(position) }
    }

    /**
     * Shows one extra cell for adding, capped at MAX: 3 photos give 4 cells, while 8 photos give 8
     * cells and no add cell.
     */
    override fun getItemCount() = minOf(data.size + 1, MAX)
}
