/*
 * Shows one moment's header (author, age, region and time line, text, first image, like and
 * comment counts, action buttons) as a single row in a vlayout DelegateAdapter list. addAll stores
 * the ActiveDetails, which raises the row count from 0 to 1 and triggers a rebind.
 * onBindViewHolder then fills the data-bound layout from it. Clicks change no state here and are
 * reported through onEvent.
 */
package com.my.miaoyu.component.activity.moment.detail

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
import com.my.base.network.model.getGenderImage
import com.my.base.util.imageRound
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewMomentListBinding

/**
 * onEvent codes: 1 like area, 2 comment area, 3 delete, 4 more button; only code 4 passes the
 * clicked view, the others pass null.
 */
class MomentDetailHeaderAdapter(
    private val onEvent: (type: Int, v: View?) -> Unit
) : DelegateAdapter.Adapter<MomentDetailHeaderAdapter.ActiveDetailsHeaderInfoViewHolder>() {

    var data: ActiveDetails? = null
    /**
     * Read once when the adapter is built, so the delete check below uses this snapshot, while the
     * more-button check reads the login user at each bind.
     */
    private val self = LoginContext.instance.user

    fun addAll(data: ActiveDetails) {
        this.data = data
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveDetailsHeaderInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_moment_list, parent, false)
        return ActiveDetailsHeaderInfoViewHolder(view)
    }

    /**
     * At most one row, and none until addAll has supplied data.
     */
    override fun getItemCount(): Int = if (data == null) 0 else 1

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: ActiveDetailsHeaderInfoViewHolder, position: Int) {
        data?.run {
            val u = user
            holder.mBinding?.ivAvatar?.setupImg(u?.avatar, u?.headWear, R.drawable.ic_default_circle_gray)
            holder.mBinding?.ivAvatar?.setOnClickListener { UserInfoAct.entrance(it.context, u?.uid ?: "") }
            holder.mBinding?.levelDisplayView?.setupData(u?.currentLevel ?: 0)
            holder.mBinding?.tvNickname?.text = u?.nickname
            u?.run {
                holder.mBinding?.ivGender?.setImageResource(getGenderImage())
            }
            // The gender icon is hidden entirely when the moment has no user.
            holder.mBinding?.ivGender?.isVisible = (u != null)

            val sb = StringBuilder()
            // Example: age 22, region "Shanghai", timeDesc "2h" gives "22岁·Shanghai·2h"; a null or
            // blank region drops its segment, giving "22岁·2h".
            sb.append("${u?.age}岁")
            u?.detail?.region?.let {
                if (it.isNotBlank()) {
                    sb.append("·$it")
                }
            }
            sb.append("·${timeDesc}")
            // The more button appears only when the author differs from the currently logged-in
            // user.
            holder.mBinding?.ivMore?.isVisible = (user?.uid != LoginContext.instance.user?.uid)
            holder.mBinding?.ivMore?.setOnClickListener {
                onEvent.invoke(4, it)
            }
            holder.mBinding?.tvDetail?.text = sb.toString()

            holder.mBinding?.tvContent?.text = content

            // Only the first resource is shown; tapping it opens a preview of that resource's full
            // image and size, not the preview URL.
            holder.mBinding?.ivCover?.isVisible = resource.isNotEmpty()
            resource.firstOrNull()?.let {
                holder.mBinding?.ivCover?.imageRound(it.preview, 10, R.drawable.ic_default_rect_gray)
            }
            holder.mBinding?.ivCover?.setOnClickListener { v ->
                resource.firstOrNull()?.let {
                    ImagePreviewAct.start(v.context, it.resource, it.width, it.height)
                }
            }

            holder.mBinding?.ivLike?.setImageResource(
                if (isLike == 1) R.drawable.ic_heart_5 else R.drawable.ic_heart_4
            )
            // Counts render as empty for 0, "99+" above 99, else the number, e.g. 42 shows "42".
            holder.mBinding?.tvLike?.text =
                if (likeCount == 0) "" else if (likeCount > 99) "99+" else "${likeCount}"
            holder.mBinding?.llayoutLike?.setOnClickListener {
                onEvent.invoke(1, null)
            }
            holder.mBinding?.tvComment?.text =
                if (commentCount == 0) "" else if (commentCount > 99) "99+" else "${commentCount}"
            holder.mBinding?.llayoutComment?.setOnClickListener {
                onEvent.invoke(2, null)
            }
            //删除
            holder.mBinding?.ivDelete?.isVisible = (user?.uid == self?.uid)
            holder.mBinding?.ivDelete?.setOnClickListener {
                onEvent.invoke(3, null)
            }
            // Hidden when there are no comments, so the empty-parentheses text is never visible.
            holder.mBinding?.tvCommentCount?.text = "最新评论(${if (commentCount == 0) "" else commentCount})"
            holder.mBinding?.tvCommentCount?.isVisible = (commentCount > 0)
        }


    }

    class ActiveDetailsHeaderInfoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * mBinding is nullable, so every access in onBindViewHolder uses safe calls and is skipped
         * when it is null.
         */
        val mBinding = DataBindingUtil.bind<ItemViewMomentListBinding>(itemView)
    }

}
