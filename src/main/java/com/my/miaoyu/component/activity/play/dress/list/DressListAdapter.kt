/*
 * Feeds one vlayout linear section with the dress items of a single tab. The key picks the row
 * type: "avatar" gets grid rows with an avatar preview, and any other key gets linear rows with an
 * image preview. Each item has two flags. isSelected marks the worn item, and isChecked marks the
 * item the user picked. The setters clear a flag on the other items before setting it. Holders
 * draw both flags and pass each tap to onEvent with its position, and the caller decides whether
 * to call setChecked or setSelected.
 */
package com.my.miaoyu.component.activity.play.dress.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.DressLinearItem
import com.my.base.network.model.DressLinearItemChatFrame
import com.my.base.network.model.DressLinearItemJoinAnim
import com.my.base.network.model.DressLinearItemNickname
import com.my.base.network.model.UserInfoExt
import com.my.base.util.imageCommon
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewDressListGridBinding
import com.my.miaoyu.databinding.ItemViewDressListLinearBinding

class DressListAdapter(private val key: String,
                       private val data: MutableList<DressLinearItem> = mutableListOf(),
                       private val onEvent: (Int, DressLinearItem) -> Unit) :
        DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list. If no new item is checked, the worn item becomes checked: with [A
     * worn, B, C], A ends up checked. A full refresh is used because any row may differ.
     */
    fun addAll(data: List<DressLinearItem>) {
        this.data.clear()
        this.data.addAll(data)
        // With nothing checked yet, start from the currently worn item
        if (this.data.none { it.isChecked == 1 }) {
            this.data.firstOrNull { it.isSelected == 1 }?.also { it.isChecked = 1 }
        }
        notifyDataSetChanged()
    }

    fun getSelected(): DressLinearItem? {
        return data.firstOrNull { it.isSelected == 1 }
    }

    /**
     * Clears isSelected on every item, then marks the passed object. The match is by reference, so
     * passing an object the list does not hold leaves no row marked. All rows are refreshed
     * because the worn label moves.
     */
    fun setSelected(data: DressLinearItem) {
        this.data.forEach { it.isSelected = 0 }
        data.isSelected = 1
        notifyDataSetChanged()
    }

    fun getChecked(): DressLinearItem? {
        return data.firstOrNull { it.isChecked == 1 }
    }

    /**
     * Returns early when pos already has a nonzero isChecked. Otherwise it unchecks the old item
     * and checks pos, notifying only the changed rows. For example, checking 3 while 1 is checked
     * refreshes rows 1 and 3. pos must be within the list.
     */
    fun setChecked(pos: Int) {
        if (data[pos].isChecked != 0) return
        data.forEachIndexed { i, item ->
            if (item.isChecked == 1) {
                item.isChecked = 0
                notifyItemChanged(i)
            }
        }
        data[pos].isChecked = 1
        notifyItemChanged(pos)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The key, not viewType, picks the holder, so every row in one adapter shares a single
        // layout.
        return when (key) {
            "avatar" -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_dress_list_grid, parent, false)
                DressListGridAVH(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_dress_list_linear, parent, false)
                DressListLinearAVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that do not derive from DressListAVH are left unbound.
        if (holder is DressListAVH<*>) {
            holder.loadViews(position, key, data[position], onEvent)
        }
    }

    /**
     * Binds the row view once per holder. mBinding is nullable, so subclasses reach its views
     * through safe calls.
     */
    abstract class DressListAVH<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = DataBindingUtil.bind<B>(itemView)

        open fun loadViews(pos: Int, key: String, data: DressLinearItem, onEvent: (Int, DressLinearItem) -> Unit) {

        }
    }

    class DressListLinearAVH(itemView: View) : DressListAVH<ItemViewDressListLinearBinding>(itemView) {
        override fun loadViews(pos: Int, key: String, data: DressLinearItem, onEvent: (Int, DressLinearItem) -> Unit) {
            super.loadViews(pos, key, data, onEvent)
            when (key) {
                "join_room_anim" -> {
                    // Each key casts the item to its own subtype. A failed cast or a missing
                    // sampleUrl passes an empty URL together with the gray placeholder.
                    val anim = data as? DressLinearItemJoinAnim
                    mBinding?.ivPreview?.imageCommon(anim?.sampleUrl ?: "",
                            R.drawable.ic_default_rect_gray)
                }
                "chat_box" -> {
                    val frame = data as? DressLinearItemChatFrame
                    mBinding?.ivPreview?.imageCommon(frame?.sampleUrl ?: "",
                            R.drawable.ic_default_rect_gray)
                }
                "nickname" -> {
                    val nickname = data as? DressLinearItemNickname
                    mBinding?.ivPreview?.imageCommon(nickname?.sampleUrl ?: "",
                            R.drawable.ic_default_rect_gray)
                }
            }
            mBinding?.tvName?.text = data.name
            mBinding?.tvDetail?.text = data.belongName
            // The checked item gets the gradient background, and every other item gets the plain
            // gray-corner one.
            mBinding?.ivSelect?.setImageResource(if (data.isChecked == 0)
                R.drawable.bg_corners_f7f7f7_8dp else R.drawable.gradient_ver_ffda55_to_ff6ca3_c8dp)
            // Shows the worn label when isSelected is 1. Otherwise it is blank if isGainFormat
            // equals the not-obtained text, and shows the obtained label in any other case.
            mBinding?.tvOwner?.text = if (data.isSelected == 1) "已装扮" else {
                if (data.isGainFormat == "未获得") "" else "已获得"
            }
            // The listener captures the position and item from bind time. The rebind triggered by
            // notifyItemChanged replaces it.
            itemView.setOnClickListener {
                onEvent(pos, data)
            }
        }
    }

    class DressListGridAVH(itemView: View) : DressListAVH<ItemViewDressListGridBinding>(itemView) {
        /**
         * Read once per holder from LoginContext, with an empty UserInfoExt when it has no user.
         * Every grid row previews this user's avatar.
         */
        private val self = LoginContext.instance.user ?: UserInfoExt()

        override fun loadViews(pos: Int, key: String, data: DressLinearItem, onEvent: (Int, DressLinearItem) -> Unit) {
            super.loadViews(pos, key, data, onEvent)
            val anim = data as? DressLinearItemJoinAnim
            // Pairs the user's avatar with the item's anim resource. An item that is not a
            // DressLinearItemJoinAnim passes a null anim.
            mBinding?.ivAvatar?.setupImg(self.avatar, anim?.resource?.anim, R.drawable.ic_default_circle_gray)
            mBinding?.tvName?.text = data.name
            mBinding?.tvDetail?.text = data.belongName
            mBinding?.ivSelect?.setImageResource(if (data.isChecked == 0)
                R.drawable.bg_corners_f7f7f7_8dp else R.drawable.gradient_ver_ffda55_to_ff6ca3_c8dp)
            mBinding?.tvOwner?.text = if (data.isSelected == 1) "已装扮" else {
                if (data.isGainFormat == "未获得") "" else "已获得"
            }
            itemView.setOnClickListener {
                onEvent(pos, data)
            }
        }
    }

}
