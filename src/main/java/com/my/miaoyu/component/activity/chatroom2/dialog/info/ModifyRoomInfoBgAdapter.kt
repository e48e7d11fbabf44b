/*
 * Shows chat room backgrounds in a RecyclerView, with a fixed first cell for choosing a custom
 * image ahead of the backgrounds in data. Callers replace the list through addAll and register a
 * listener through setOnItemClickListener. A click reports position 0 and id 0 for the first cell,
 * and otherwise the adapter position with that background's bid and url.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.model.ChatRoomBg
import com.my.base.util.imageRound
import com.my.miaoyu.R

class ModifyRoomInfoBgAdapter(
    var data: MutableList<ChatRoomBg>
) :
    RecyclerView.Adapter<ModifyRoomInfoBgAdapter.ModifyRoomInfoBgViewHolder>() {

    /**
     * Clears and refills the adapter's own list instead of swapping references, then redraws every
     * cell.
     */
    fun addAll(data: List<ChatRoomBg>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyRoomInfoBgViewHolder {
        return ModifyRoomInfoBgViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_item_modify_room_info_bg,
                parent,
                false
            )
        )
    }

    // One extra leading item for picking a custom image
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun onBindViewHolder(holder: ModifyRoomInfoBgViewHolder, position: Int) {
        // Position 0 is the picker cell, so each data index is one lower; position 3 shows
        // data[2].
        val realPos = position - 1
        if (position == 0) {
            holder.imageView.setImageResource(R.drawable.ic_select_img_rect_long)
        } else {
            holder.imageView.imageRound(data[realPos].url, 8, R.drawable.ic_default_rect_gray)
        }

        // The listener is looked up at click time, so one set after binding still receives clicks.
        holder.imageView.setOnClickListener {
            mListener?.let {
                if (position == 0) it.itemClick(0, 0, "") else it.itemClick(
                    position,
                    data[realPos].bid,
                    data[realPos].url
                )
            }
        }
    }

    class ModifyRoomInfoBgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv)
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks do nothing until then.
     */
    private var mListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun itemClick(pos: Int, id: Int, url: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }
}
