/*
 * Shows queued NimQueue entries as a numbered vlayout linear section. Each row has an avatar, a
 * nickname, an action label and, in non-common rooms, an auction description. Three flags apply to
 * every row: room type, isLeft and needEmbraceMicrophone. Each setter stores its flag and then
 * calls notifyDataSetChanged, so all visible rows rebind with the new value. A row tap reaches the
 * registered OnItemClickListener only while needEmbraceMicrophone is true.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.upvoice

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

class UpVoiceDFAdapter(val data: MutableList<NimQueue>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any value other than "intent_room_type_common" counts as a non-common room, which lets bind
     * fill the auction description.
     */
    internal var mRoomType = "intent_room_type_common"
    /**
     * Picks the action label text and, in non-common rooms, whether the description is shown. It
     * is read at bind time, so a change needs the full refresh that updateDirection performs.
     */
    internal var isLeft = true

    fun updateRoomType(roomType: String) {
        mRoomType = roomType
        notifyDataSetChanged()
    }

    fun updateDirection(isLeft: Boolean) {
        this.isLeft = isLeft
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_request_microphone, parent, false)
        return RequestMicrophoneDiaFrgVH(itemView)
    }

    override fun getItemCount() = data.size

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RequestMicrophoneDiaFrgVH) {
            holder.bind(position, data[position])
        }
    }

    /**
     * When false, the action label becomes INVISIBLE but keeps its space, and row clicks are
     * ignored.
     */
    internal var needEmbraceMicrophone: Boolean = true

    fun needEmbraceMicrophone(need: Boolean) {
        needEmbraceMicrophone = need
        notifyDataSetChanged()
    }

    /**
     * Unlike load and addAll, this does not notify the adapter, so the new row appears only after
     * some later refresh.
     */
    fun add(d: NimQueue) {
        data.add(d)
    }

    fun load(item: List<NimQueue>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun addAll(d: List<NimQueue>) {
        data.addAll(d)
        notifyDataSetChanged()
    }

    inner class RequestMicrophoneDiaFrgVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)

        fun bind(pos: Int, data: NimQueue) {

            // Numbering starts at 1 from the adapter position, so position 0 shows "1".
            itemView.findViewById<TextView>(R.id.tv_number).text = "${pos + 1}"

            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_circle_gray)
                .error(R.drawable.ic_default_circle_gray)
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar))

            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname

            itemView.findViewById<TextView>(R.id.tv_embrace_microphone).visibility =
                if (needEmbraceMicrophone) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tv_embrace_microphone).text =
                if (isLeft) "同意" else "上座"
            // Holders are recycled, so the text is cleared first; otherwise an earlier row's
            // auction text could stay when auction is null.
            tvDesc.text = ""
            if (mRoomType == "intent_room_type_common") {
                tvDesc.visibility = View.GONE
            } else {
                // In non-common rooms the description is shown only when isLeft is true, and it
                // stays visible but empty if auction is null.
                tvDesc.visibility = View.GONE
                if (isLeft) {
                    tvDesc.visibility = View.VISIBLE
                    data.auction?.let {
                        tvDesc.text = "${it.name}  ${it.gift_name}  ${it.duration}"
                    }
                }
            }
            // needEmbraceMicrophone and mListener are read when the click happens, not when the
            // row binds, so later changes to them still take effect.
            itemView.setOnClickListener {
                if (needEmbraceMicrophone && mListener != null) {
                    mListener?.itemClick(data)
                }
            }
        }
    }

    internal var mListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun itemClick(data: NimQueue)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }
}
