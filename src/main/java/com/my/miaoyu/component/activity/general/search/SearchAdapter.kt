/*
 * Shows search results as one scrolling list: a user section followed by a room section, each
 * headed by a title row that appears only when that section has items. addAll fills the two
 * backing lists. getItemCount, getItemViewType and getItemData all work out positions from those
 * list sizes, so the three must agree on the same layout. onCreateViewHolder picks a layout and
 * holder per view type, and onBindViewHolder hands each holder the model that getItemData returns.
 * Tapping a user row opens that user's profile, and tapping a room row opens that chat room.
 */
package com.my.miaoyu.component.activity.general.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.my.base.network.model.BaseModel
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.genderImage
import com.my.base.util.imageCircle
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewSearchRoomBinding
import com.my.miaoyu.databinding.ItemViewSearchTitleBinding
import com.my.miaoyu.databinding.ItemViewSearchUserBinding

/**
 * Both lists belong to the adapter and are changed only through addAll, so the counts used for
 * positions stay in step with the list shown.
 */
class SearchAdapter(
    private val listUser: MutableList<UserInfoExt> = ArrayList(),
    private val listRoom: MutableList<ChatRoom> = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two title types have different values so one title holder can tell which heading it is
     * showing.
     */
    companion object {
        private const val VIEW_TYPE_TITLE_USER = 1
        private const val VIEW_TYPE_TITLE_ROOM = 2
        private const val VIEW_TYPE_USER = 10
        private const val VIEW_TYPE_ROOM = 11
    }

    /**
     * With isClear false, the new items are appended to each section, and a null list leaves its
     * section unchanged. The whole list is refreshed because adding users shifts the room title
     * and every room row down.
     */
    fun addAll(isClear: Boolean, users: List<UserInfoExt>?, rooms: List<ChatRoom>?) {
        if (isClear) {
            listUser.clear()
            listRoom.clear()
        }
        users?.apply { listUser.addAll(this) }
        rooms?.apply { listRoom.addAll(this) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not listed here falls back to the room layout and the room holder.
        val layout = when (viewType) {
            VIEW_TYPE_TITLE_USER, VIEW_TYPE_TITLE_ROOM -> R.layout.item_view_search_title
            VIEW_TYPE_USER -> R.layout.item_view_search_user
            else -> R.layout.item_view_search_room
        }
        val inflate = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (viewType) {
            VIEW_TYPE_TITLE_USER, VIEW_TYPE_TITLE_ROOM -> SearchTitleAVH(inflate)
            VIEW_TYPE_USER -> SearchUserAVH(inflate)
            VIEW_TYPE_ROOM -> SearchRoomAVH(inflate)
            else -> SearchRoomAVH(inflate)
        }
    }

    /**
     * Title rows receive null from getItemData and work out their own text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SearchAVH)?.loadViews(getItemData(position))
    }

    /**
     * Maps an adapter position to an index in the matching list and returns null for title rows.
     * For example, with 2 users and 3 rooms, position 1 gives user 0, position 3 is the room title
     * and gives null, and position 4 gives room 4-1-2-1 = 0.
     */
    private fun getItemData(position: Int): BaseModel? {
        val viewType = getItemViewType(position)
        return if (listUser.isEmpty().not() && listRoom.isEmpty().not()) {
            when (viewType) {
                VIEW_TYPE_USER -> {
                    listUser[position - 1]
                }

                VIEW_TYPE_ROOM -> {
                    listRoom[position - 1 - listUser.size - 1]
                }

                else -> null
            }
        } else {
            // With only one non-empty section, the single title at position 0 comes before it, so
            // the index is position - 1.
            when {
                listUser.isEmpty().not() && viewType == VIEW_TYPE_USER -> {
                    listUser[position - 1]
                }

                listRoom.isEmpty().not() && viewType == VIEW_TYPE_ROOM -> {
                    listRoom[position - 1]
                }

                else -> null
            }
        }
    }

    override fun getItemCount(): Int {
        return if (listUser.isEmpty().not() && listRoom.isEmpty().not()) {
            // Each section adds one title row to its items, so 2 users and 3 rooms give 7 rows.
            // When both lists are empty, the final branch gives 0.
            listUser.size + 1 + listRoom.size + 1
        } else {
            when {
                listUser.isEmpty().not() -> listUser.size + 1
                listRoom.isEmpty().not() -> listRoom.size + 1
                else -> listUser.size + listRoom.size
            }
        }
    }

    // Each non-empty section is preceded by its own title row.
    override fun getItemViewType(position: Int): Int {
        return if (listUser.isEmpty().not() && listRoom.isEmpty().not()) {
            when {
                position == 0 -> VIEW_TYPE_TITLE_USER
                // Position 0 was handled above, so positions 1 to the user count are user rows.
                listUser.size >= position -> {
                    VIEW_TYPE_USER
                }

                // The room title comes right after the last user, and every later position is a
                // room.
                position == listUser.size + 1 -> VIEW_TYPE_TITLE_ROOM
                else -> {
                    VIEW_TYPE_ROOM
                }
            }
        } else {
            when {
                // Every position reaches this branch except position 0 when only users exist. With
                // only users, positions 1 to the user count are users. With only rooms, position 0
                // becomes the room title and positions 1 to the room count are rooms.
                listUser.isEmpty() || position != 0 -> {
                    when {
                        listUser.isEmpty().not() && listUser.size >= position -> VIEW_TYPE_USER
                        listRoom.isEmpty().not() && position == 0 -> VIEW_TYPE_TITLE_ROOM
                        listRoom.isEmpty().not() && listRoom.size >= position -> {
                            VIEW_TYPE_ROOM
                        }

                        else -> VIEW_TYPE_TITLE_USER
                    }
                }

                else -> VIEW_TYPE_TITLE_USER
            }
        }
    }

    open class SearchAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun loadViews(any: Any?) {}
    }

    /**
     * Declared inner because it calls the adapter's getItemViewType to decide its heading.
     */
    inner class SearchTitleAVH(itemView: View) : SearchAVH(itemView) {
        private val mBinding = DataBindingUtil.bind<ItemViewSearchTitleBinding>(itemView)

        override fun loadViews(any: Any?) {
            super.loadViews(any)
            // The heading is chosen from this row's view type at adapterPosition, not from the
            // bound data, which is null for titles.
            mBinding?.tvTitle?.text = getItemViewType(adapterPosition).run {
                if (this == VIEW_TYPE_TITLE_USER) "搜索到用户" else "搜索到房间"
            }
        }
    }

    class SearchUserAVH(itemView: View) : SearchAVH(itemView) {
        private val mBinding = DataBindingUtil.bind<ItemViewSearchUserBinding>(itemView)

        override fun loadViews(any: Any?) {
            super.loadViews(any)
            (any as? UserInfoExt)?.also {
                mBinding?.ivAvatar?.imageCircle(it.avatar, R.drawable.ic_default_circle_gray)
                mBinding?.tvNickname?.text = it.nickname
                mBinding?.ivGender?.setImageResource(it.genderImage)
                // Shows the age, then a separator and the region only when the region is not
                // blank.
                mBinding?.tvDetail?.text = "${it.age}岁${
                    if (it.detail.region.isBlank()) "" else "·${it.detail.region}"
                }"
                // The listener is set again on each bind, so a recycled row opens the user it
                // currently shows.
                itemView.setOnClickListener { view ->
                    UserInfoAct.entrance(view.context, it.uid)
                }
            }
        }
    }

    class SearchRoomAVH(itemView: View) : SearchAVH(itemView) {
        private val mBinding = DataBindingUtil.bind<ItemViewSearchRoomBinding>(itemView)

        override fun loadViews(any: Any?) {
            super.loadViews(any)
            (any as? ChatRoom)?.run {
                mBinding?.ivAvatar?.imageCircle(coverUrl, R.drawable.ic_default_circle_gray)
                mBinding?.tvName?.text = name
                // The detail line is hidden when popCount is null or blank.
                mBinding?.tvDetail?.isVisible = detail?.popCount?.isBlank() == false
                mBinding?.tvDetail?.text = "${detail?.popCount ?: 0}人正在畅聊"
                itemView.setOnClickListener {
                    // Opens the room using its number and nimRoomId, with a fixed "friend"
                    // argument.
                    ChatRoomAct.launch(it.context, number, nimRoomId, "friend")
                }
            }
        }
    }
}
