/*
 * Shows a list of moments as one linear vlayout section, binding each row from an ActiveDetails.
 * The add, update and delete methods all change the shared data list in place and then redraw
 * every row with notifyDataSetChanged. Taps on a row are not handled here. onBindViewHolder passes
 * them to onEvent with a type code, the bound position and the item, so the caller can act on them
 * and then call updateLike or delete with that position.
 */
package com.my.miaoyu.component.activity.home.moment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.business.activity.ImagePreviewAct
import com.my.base.network.model.ActiveDetails
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.getGenderImage
import com.my.base.util.imageRound
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewMomentListBinding

class MomentListAdapter(
    private val data: MutableList<ActiveDetails> = mutableListOf(),
    // type: 1 like, 2 comment, 3 delete, 4 item click
    private val onEvent: (type: Int, position: Int, data: ActiveDetails) -> Unit
) : DelegateAdapter.Adapter<MomentListAdapter.MomentListAVH>() {

    class MomentListAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = DataBindingUtil.bind<ItemViewMomentListBinding>(itemView)
    }

    /**
     * This is read once, when the adapter is built. The delete icon compares each author against
     * this reference, so a later reassignment of LoginContext's user is not seen here.
     */
    private val self = LoginContext.instance.user

    fun addAll(data: List<ActiveDetails>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun append(data: List<ActiveDetails>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun updateLike(position: Int, isLike: Int) {
        // Only positions past the end are skipped: with size 3, position 3 changes nothing. The
        // list is still redrawn in that case.
        if (data.size - 1 >= position) {
            data[position].isLike = isLike
            // Only a value of 1 counts as a like, and any other value subtracts one. For example,
            // likeCount 5 with isLike 0 becomes 4.
            if (isLike == 1) {
                data[position].likeCount += 1
            } else {
                data[position].likeCount -= 1
            }
        }
        notifyDataSetChanged()
    }

    fun delete(position: Int) {
        if (data.size - 1 >= position) {
            data.removeAt(position)
        }
        notifyDataSetChanged()
    }

    fun insert(moment: ActiveDetails) {
        // A new list is built with the moment first and the old items after it, so the new moment
        // sits at index 0 and every older item moves down by one.
        val list = mutableListOf<ActiveDetails>()
        list.add(moment)
        list.addAll(data)
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun deleteById(id: String) {
        var index = -1
        // The loop does not stop at a match, so when ids repeat the last match is the one removed.
        // When nothing matches, the list is not changed and no redraw is triggered.
        data.forEachIndexed { i, moment ->
            if (id == moment.id) {
                index = i
            }
        }
        if (index >= 0) {
            delete(index)
        }
    }

    fun updateById(moment: ActiveDetails) {
        // Every item with a matching id is replaced, and the list is redrawn even when no id
        // matched.
        data.forEachIndexed { index, it ->
            if (moment.id == it.id) {
                data[index] = moment
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MomentListAVH {
        return MomentListAVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_moment_list,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MomentListAVH, position: Int) {
        val itemData = data[position]
        val user = itemData.user
        holder.mBinding?.ivAvatar?.setupImg(user?.avatar, user?.headWear, R.drawable.ic_default_circle_gray)

        holder.mBinding?.ivAvatar?.setOnClickListener {
            UserInfoAct.entrance(it.context, user?.uid.orEmpty())
        }

        user?.getGenderImage()?.let {
            holder.mBinding?.ivGender?.setImageResource(it)
        }
        holder.mBinding?.ivGender?.isVisible = user != null
        holder.mBinding?.levelDisplayView?.setupData(user?.currentLevel ?: 0)
        holder.mBinding?.tvNickname?.text = user?.nickname

        user?.getGenderImage()?.let {
            holder.mBinding?.ivGender?.setImageResource(it)
        }
        // This builds age, an optional region and the time text, joined by dots. For example, age
        // 20 with a blank region gives "20岁·" followed by timeDesc.
        val detail = StringBuilder()
        detail.append("${user?.age}岁")
        val region = user?.detail?.region
        if (!region.isNullOrBlank()) {
            detail.append("·$region")
        }
        detail.append("·${itemData.timeDesc}")
        holder.mBinding?.tvDetail?.text = detail.toString()

        holder.mBinding?.tvContent?.text = itemData.content

        // Only the first resource is shown and opened for preview. The cover is hidden when
        // resource is empty.
        holder.mBinding?.ivCover?.isVisible = itemData.resource.isNotEmpty()
        itemData.resource.firstOrNull()?.let {
            holder.mBinding?.ivCover?.imageRound(it.preview, 10, R.drawable.ic_default_rect_gray)
        }
        holder.mBinding?.ivCover?.setOnClickListener { view ->
            itemData.resource.firstOrNull()?.let {
                ImagePreviewAct.start(view.context, it.resource, it.width, it.height)
            }
        }

        holder.mBinding?.ivLike?.setImageResource(if (itemData.isLike == 1) R.drawable.ic_heart_5 else R.drawable.ic_heart_4)
        // Counts are shown as follows: 0 shows nothing, 42 shows "42" and 100 shows "99+". The
        // comment count below uses the same rule.
        holder.mBinding?.tvLike?.text = if (itemData.likeCount == 0) {
            ""
        } else if (itemData.likeCount > 99) {
            "99+"
        } else itemData.likeCount.toString()
        holder.mBinding?.llayoutLike?.setOnClickListener {
            // The position captured here stays current because every data change redraws all rows,
            // which binds them again.
            onEvent(1, position, itemData)
        }

        holder.mBinding?.tvComment?.text = if (itemData.commentCount == 0) {
            ""
        } else if (itemData.commentCount > 99) {
            "99+"
        } else itemData.commentCount.toString()
        holder.mBinding?.llayoutComment?.setOnClickListener {
            onEvent(2, position, itemData)
        }

        // The delete icon appears only on moments whose author uid equals the uid of the user read
        // at construction.
        holder.mBinding?.ivDelete?.isVisible = user?.uid == self?.uid

        holder.mBinding?.ivDelete?.setOnClickListener {
            onEvent(3, position, itemData)
        }

        // A tap anywhere else on the row reports event type 4 for this item.
        holder.itemView.setOnClickListener {
            onEvent(4, position, itemData)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
