/*
 * Feeds a vlayout delegate list with the users waiting in a room's queue. Each row shows a
 * one-based rank, a circular Glide avatar, the nickname, an optional auction description and a
 * microphone button. Two adapter-wide settings are read during every bind: the room type and the
 * microphone flag. A new room type triggers a full refresh. The microphone flag does not, so it
 * reaches only rows bound after it is set.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.queue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.my.base.network.model.NimQueue
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.dialog.queue.QueuePositionDialogFrg.Companion.INTENT_ROOM_TYPE_COMMON

/**
 *    desc   :房间申请排麦,申请拍卖队列
 */
class QueuePositionDiaFrgAdapter(
    private val data: MutableList<NimQueue>
): DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the common type hides the description line; any other string shows it.
     */
    private var mRoomType = INTENT_ROOM_TYPE_COMMON

    /**
     * Changing this does not notify the list, so rows already on screen keep their old button
     * visibility until they are bound again.
     */
    private var isShowMicrophone = true

    /**
     * Appends instead of replacing, so loading the same queue twice shows every entry twice.
     */
    fun load(item: List<NimQueue>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun updateRoomType(roomType: String) {
        this.mRoomType = roomType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * One plain vertical column, with no grid or sticky sections.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_request_microphone, parent, false)
        return ChatRoomQueueVoiceListDialogFrgVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ChatRoomQueueVoiceListDialogFrgVH){
            holder.bind(position, data[position])
        }
    }

    fun needEmbraceMicrophone(need: Boolean) {
        this.isShowMicrophone = need
    }

    inner class ChatRoomQueueVoiceListDialogFrgVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(pos: Int, data: NimQueue) {
            // The rank is the list index plus one, so position 0 shows "1".
            itemView.findViewById<TextView>(R.id.tv_number).text = (pos+1).toString()
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_circle_gray)
                .error(R.drawable.ic_default_circle_gray)
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname
            // Cleared first because row views are recycled; without it, a row with no auction
            // could keep the previous user's text.
            itemView.findViewById<TextView>(R.id.tv_desc).text = ""
            if (mRoomType == INTENT_ROOM_TYPE_COMMON) {
                itemView.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
                // With a null auction the description stays empty but still takes up space as a
                // visible line.
                data.auction?.let { auction ->
                    itemView.findViewById<TextView>(R.id.tv_desc).text = auction.name + "  " + auction.gift_name + "  " + auction.duration
                }
            }
            // INVISIBLE rather than GONE keeps the button's space, so row widths stay the same
            // whichever way the flag is set.
            itemView.findViewById<TextView>(R.id.tv_embrace_microphone).visibility = if (isShowMicrophone) View.VISIBLE else View.INVISIBLE
        }
    }

}
