/*
 * Lists candidate recipients as avatars with an optional seat label and lets the user toggle each
 * one on or off. The selection is stored in each UserInfoForGift's isSelected flag. A tap flips
 * that flag and restyles the row in place, and selectedIds reads the flags back to build the uid
 * list. Because the state lives in the models, a row rebound after scrolling shows the same
 * choice.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.my.base.network.model.UserInfoForGift
import com.my.base.util.loggerD
import com.my.miaoyu.R

/**
 * Assigning a new array to data does not refresh the list by itself; the caller must notify the
 * adapter.
 */
class SendGiftToPeopleAdapter(
    var data: Array<UserInfoForGift> = arrayOf(),
) : RecyclerView.Adapter<SendGiftToPeopleAdapter.SendGiftToUsersVH>() {

    /**
     * Recomputed on every read, in data order. For example, if the second and fourth users are
     * selected, it yields their two uids in that order. An empty array gives an empty list.
     */
    val selectedIds get() = data.filter { it.isSelected }.map { it.uid }.toMutableList()

    class SendGiftToUsersVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: UserInfoForGift) {
            Glide.with(itemView.findViewById<ImageView>(R.id.iv_avatar))
                .load(model.avatar)
                .placeholder(R.drawable.ic_default_circle_white)
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.iv_avatar))

            isSelected(model)

            loggerD("SendGiftToPeopleAdapter", "seatTag => ${model.seatTag}")
            itemView.findViewById<TextView>(R.id.tv_number).text = model.seatTag
            // A blank seat tag hides the label, so users without one show only the avatar.
            itemView.findViewById<TextView>(R.id.tv_number).isVisible =
                model.seatTag.isNotBlank()

            // Only this row is restyled, with no adapter notify, since no other row's state
            // changes.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    model.isSelected = !model.isSelected

                    isSelected(model)
                }
            })
        }

        // Selected and unselected rows swap the avatar ring, the label background and the label
        // text colour together.
        private fun isSelected(model: UserInfoForGift) {
            if (model.isSelected) {
                itemView.findViewById<ImageView>(R.id.iv_avatar)
                    .setBackgroundResource(R.drawable.bg_circle_ff3789)
                itemView.findViewById<TextView>(R.id.tv_number)
                    .setBackgroundResource(R.drawable.bg_corners_ff3789_50dp)
                itemView.findViewById<TextView>(R.id.tv_number)
                    .setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                itemView.findViewById<ImageView>(R.id.iv_avatar)
                    .setBackgroundResource(R.drawable.bg_circle_white80)
                itemView.findViewById<TextView>(R.id.tv_number)
                    .setBackgroundResource(R.drawable.bg_corners_white80_50dp)
                itemView.findViewById<TextView>(R.id.tv_number)
                    .setTextColor(Color.parseColor("#1B1C1E"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendGiftToUsersVH {
        return SendGiftToUsersVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_send_gift_to_users, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SendGiftToUsersVH, position: Int) {
        holder.bind(data[position])
    }


}
