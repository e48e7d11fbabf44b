/*
 * Shows chat rooms as a two-column grid section inside a vlayout DelegateAdapter. Each cell shows
 * the room's cover, name and popularity count, and a tap opens the room screen. Callers fill the
 * backing list through addAll or append, and each of these triggers a full rebind of every row.
 */
package com.my.miaoyu.component.activity.home.party

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.my.base.network.model.ChatRoom
import com.my.base.util.imageRound
import com.my.base.util.dp2px
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct
import com.my.miaoyu.databinding.ItemViewPartyBinding

class PartyAdapter(
    private val data: MutableList<ChatRoom> = mutableListOf()
) : DelegateAdapter.Adapter<PartyAdapter.PartyAVH>() {

    /**
     * Replaces the whole list, so reloading the first page drops all rooms shown before.
     */
    fun addAll(data: List<ChatRoom>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Adds a further page after the existing rooms, e.g. 10 shown rooms plus 10 new ones gives 20
     * items.
     */
    fun append(data: List<ChatRoom>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class PartyAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated view carries no data binding; every safe call below then leaves
         * the row unbound.
         */
        val mBinding: ItemViewPartyBinding? = DataBindingUtil.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyAVH {
        return PartyAVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_party, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PartyAVH, position: Int) {
        val room = data[position]
        holder.mBinding?.apply {
            ivCover.imageRound(room.coverUrl, 8, R.drawable.ic_default_rect_gray)
            tvNickname.text = room.name
        }

        val popCount = room.detail?.popCount
        holder.mBinding?.tvHot?.text = popCount.toString()
        holder.mBinding?.apply {
            // Hidden only when a count is present but blank
            llayoutHot.isVisible = popCount == null || popCount.isNotBlank()
        }
        holder.itemView.setOnClickListener {
            // Passes the room's number and nim room id with the fixed source tag "friend".
            ChatRoomAct.launch(holder.itemView.context, room.number, room.nimRoomId, "friend")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two columns with a 6 dp gap; the item count is read at the moment the helper is created.
        val layoutHelper = GridLayoutHelper(2, itemCount, 6.dp2px())
        // Keeps a lone last item at single-column width instead of stretching it across the row,
        // e.g. the fifth of 5 rooms.
        layoutHelper.setAutoExpand(false)
        return layoutHelper
    }
}
