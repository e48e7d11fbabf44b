/*
 * Shows the online users as a single-column list inside a vlayout DelegateAdapter. Each row has a
 * round avatar, a nickname and a remove button. The adapter owns the mutable `data` list: `load`
 * appends and redraws, while `add` appends silently. Binding hides the button on the row whose uid
 * matches the logged-in user's, sends button taps to `onEvent`, and opens the user's profile when
 * the row itself is tapped.
 */
package com.my.miaoyu.component.activity.chatroom2.act.online

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class OnlineListAdapter(
    val data: MutableList<OnlineListItem> = mutableListOf(),
    val onEvent: (OnlineListItem) -> Unit
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Appends rather than replaces, so loading the same list twice shows every user twice;
     * notifyDataSetChanged then redraws all rows.
     */
    fun load(item: List<OnlineListItem>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * No notify call here, so the RecyclerView does not show the new row until something else
     * notifies the adapter.
     */
    fun add(d: OnlineListItem) {
        data.add(d)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_online_user_list_remove, parent, false)
        // Every row uses this one layout and holder, whatever `viewType` is.
        return RequestMicrophoneDiaFrgVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestMicrophoneDiaFrgVH -> holder.bind(data[position], onEvent)
        }
    }

    inner class RequestMicrophoneDiaFrgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: OnlineListItem, onEvent: (OnlineListItem) -> Unit) {
            // The same circle drawable is used as the placeholder while the avatar loads and as
            // the fallback if it fails.
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(data.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_circle_gray)
                .error(R.drawable.ic_default_circle_gray)
                .into(itemView.findViewById(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_nickname).text = data.nickname
            // Elvis binds tighter than ==, so this is uid == (current uid ?: ""); with no
            // logged-in user, a row with an empty uid counts as "me".
            val isMe = data.uid == LoginContext.getInstance().user?.uid ?: ""
            itemView.findViewById<QMUIRoundButton>(R.id.tv_remove_1).visibility =
                if (isMe) View.GONE else View.VISIBLE
            // The listener is replaced on every bind, so a recycled row reports its current item,
            // not the one it first showed.
            itemView.findViewById<QMUIRoundButton>(R.id.tv_remove_1)
                .setOnClickListener {
                    onEvent.invoke(data)
                }
            // Tapping anywhere else on the row opens that user's profile by uid.
            itemView.setOnClickListener {
                UserInfoAct.entrance(it.context, data.uid)
            }
        }
    }
}
