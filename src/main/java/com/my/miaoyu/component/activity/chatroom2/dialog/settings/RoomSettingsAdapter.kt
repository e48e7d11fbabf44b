/*
 * Builds the room settings menu as RecyclerView rows with an icon and a title, each tagged with an
 * RS_TYPE code that is passed to onEvent on tap. The constructor fills the rows from
 * Chat.viewModel: a compere or owner gets nine extra rows ahead of the two rows every user gets.
 * Three toggle titles are then set from the current state. Callers refresh those titles through
 * the update methods, passing isNotify true to redraw the list.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.ItemViewRoomSettingsBinding

/**
 * init appends to data, so any items passed in stay ahead of the generated rows.
 */
class RoomSettingsAdapter(
    private val data: MutableList<RoomSettingsItem> = mutableListOf(),
    private val onEvent: (Int) -> Unit = {},
) : RecyclerView.Adapter<RoomSettingsAdapter.RoomSettingsAVH>() {

    // Rows are found by these codes, never by position, both in onEvent and in the update methods.
    companion object {
        const val RS_TYPE_ROOM_OUT: Int = 1
        const val RS_TYPE_ROOM_CLOSE: Int = 2
        const val RS_TYPE_ROOM_INFO: Int = 3
        const val RS_TYPE_ROOM_ONLINE_USERS: Int = 4
        const val RS_TYPE_ROOM_BLACKLIST: Int = 5
        const val RS_TYPE_ROOM_PWD: Int = 6
        const val RS_TYPE_ROOM_REWARD_NOTICE: Int = 7
        const val RS_TYPE_ROOM_PUBLIC_SCREEN: Int = 8
        const val RS_TYPE_SEAT_SETTING: Int = 9
        const val RS_TYPE_REWARD_DETAILS: Int = 10
        const val RS_TYPE_ROOM_PUT_AWAY: Int = 11
    }

    init {
        if (isAdmin()) {
            data.add(RoomSettingsItem(RS_TYPE_ROOM_INFO, R.drawable.ic_room_settings_3, "房间设置"))
            data.add(RoomSettingsItem(RS_TYPE_SEAT_SETTING, R.drawable.ic_room_settings_4, "设置座位"))
            // Empty titles are filled in by the update calls at the end of init.
            data.add(RoomSettingsItem(RS_TYPE_ROOM_PUBLIC_SCREEN, R.drawable.ic_room_settings_5, ""))
            data.add(RoomSettingsItem(RS_TYPE_ROOM_REWARD_NOTICE, R.drawable.ic_room_settings_6, ""))
            data.add(RoomSettingsItem(RS_TYPE_ROOM_BLACKLIST, R.drawable.ic_room_settings_7, "拉黑列表"))
            data.add(RoomSettingsItem(RS_TYPE_ROOM_ONLINE_USERS, R.drawable.ic_room_settings_8, "在线列表"))
            data.add(RoomSettingsItem(RS_TYPE_REWARD_DETAILS, R.drawable.ic_room_settings_10, "投食明细"))
            data.add(RoomSettingsItem(RS_TYPE_ROOM_PWD, R.drawable.ic_room_settings_9, ""))
            data.add(RoomSettingsItem(RS_TYPE_ROOM_CLOSE, R.drawable.ic_room_settings_2, "关闭房间"))
        }
        // Added for every user after any admin rows, so the exit row is always last.
        data.add(RoomSettingsItem(RS_TYPE_ROOM_PUT_AWAY, R.drawable.ic_room_settings_11, "收起房间"))
        data.add(RoomSettingsItem(RS_TYPE_ROOM_OUT, R.drawable.ic_room_settings_1, "退出房间"))

        isAdmin()
        // When there are no admin rows, each find returns null and these calls change nothing.
        updatePublicScreen()
        updateRewardNotice()
        updateRoomPwd()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomSettingsAVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_room_settings, parent, false)
        return RoomSettingsAVH(view)
    }

    override fun onBindViewHolder(holder: RoomSettingsAVH, position: Int) {
        val item = data[position]
        holder.mBinding?.apply {
            ivIcon?.setImageResource(item.icon)
            tvTitle?.text = item.title
        }
        // Passes the type rather than the position, so handlers do not depend on row order.
        holder.itemView.setOnClickListener { onEvent.invoke(item.type) }
    }

    override fun getItemCount(): Int = data.size
    // A null enableChatPanel counts as not true; init calls this without notifying.
    fun updatePublicScreen(isNotify: Boolean = false) {
        data.find {
            it.type == RS_TYPE_ROOM_PUBLIC_SCREEN
        }?.apply {
            title = if (Chat.viewModel.enableChatPanel.value == true)
                "公屏禁言"
            else
                "公屏解禁"
        }
        if (isNotify)
            notifyDataSetChanged()
    }

    // Chooses the title from lotteryNotice; a null value counts as not true.
    fun updateRewardNotice(isNotify: Boolean = false) {
        data.find {
            it.type == RS_TYPE_ROOM_REWARD_NOTICE
        }?.apply {
            title = if (Chat.viewModel.lotteryNotice.value == true)
                "打开中奖通知"
            else
                "屏蔽中奖通知"
        }
        if (isNotify)
            notifyDataSetChanged()
    }

    // Chooses the title from isLockRoom; a null value counts as not true.
    fun updateRoomPwd(isNotify: Boolean = false) {
        data.find {
            it.type == RS_TYPE_ROOM_PWD
        }?.apply {
            title = if (Chat.viewModel.isLockRoom.value == true)
                "房间解密"
            else
                "房间加密"
        }
        if (isNotify)
            notifyDataSetChanged()
    }

    // Returns true when isMeCompere or isMeOwner is true, and nulls count as false. init reads it
    // once, so the set of rows is fixed for the adapter's life.
    fun isAdmin(): Boolean {
        if (Chat.viewModel.isMeCompere.value == true || Chat.viewModel.isMeOwner.value == true) {
            // 当前是管理
            return true
        }
        return false
    }

    class RoomSettingsAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so onBindViewHolder uses safe calls and leaves the row blank when binding
         * fails.
         */
        val mBinding: ItemViewRoomSettingsBinding? = DataBindingUtil.bind(itemView)
    }
}
