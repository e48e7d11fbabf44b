/*
 * Shows a list of notifications about the user's moments in a vlayout linear section. Each row
 * shows the actor's avatar, nickname and gender icon, a line describing the like, reply or
 * comment, and the moment's first image. addAll fills the list that all rows read from and rebinds
 * every row. Tapping a row opens the moment, and tapping the avatar opens the actor's profile.
 */
package com.my.miaoyu.component.activity.moment.thumb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.ActiveMsg
import com.my.base.network.model.getGenderImage
import com.my.base.util.imageCircle
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.moment.detail.MomentDetailAct
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewMomentThumbBinding

class MomentThumbAdapter(private val data: MutableList<ActiveMsg> = mutableListOf()) :
    DelegateAdapter.Adapter<MomentThumbAdapter.MomentThumbAVH>() {

    /**
     * With isClear true, the list is replaced; with false, rows are appended, so 10 existing rows
     * plus 10 new ones give 20. In both cases every row is rebound, because no range notification
     * is sent.
     */
    fun addAll(isClear: Boolean, data: List<ActiveMsg>) {
        if (isClear) {
            this.data.clear()
        }

        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentThumbAVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_moment_thumb, parent, false)
        return MomentThumbAVH(view)
    }

    override fun onBindViewHolder(holder: MomentThumbAVH, position: Int) {
        val msg = data[position]
        holder.mBinding?.ivAvatar?.imageCircle(msg.user?.avatar ?: "", R.drawable.ic_default_circle_gray)
        holder.mBinding?.tvNickname?.text = msg.user?.nickname
        // The gender icon is set only when a user exists; otherwise a recycled view keeps the icon
        // from its earlier row.
        msg.user?.let {
            val genderImg = it.getGenderImage()
            holder.mBinding?.ivGender?.setImageResource(genderImg)
        }

        // Any type other than like, reply or comment clears the text. Reply and comment append the
        // comment's content, or nothing when there is no comment.
        holder.mBinding?.tvDetail?.text = when (msg.relatedTypeFormat) {
            "like" -> "赞了你的动态"
            "reply" -> "回复评论：${msg.momentComment?.content ?: ""}"
            "comment" -> "评论你的动态：${msg.momentComment?.content ?: ""}"
            else -> ""
        }

        // ========= 展示图片 相关 begin =========
        // 展示第一个资源图片
        msg.moment?.resource?.firstOrNull()?.let {
            holder.mBinding?.ivCover?.imageRound(it.resource, 8)
        }

        // The cover is hidden when the moment or its resource list is null or empty, so a reused
        // row never shows a stale image.
        holder.mBinding?.ivCover?.isVisible = (msg.moment?.resource?.size ?: 0) > 0
        // ========= 展示图片 相关 end =========


        // 点击进入个人主页
        holder.mBinding?.ivAvatar?.setOnClickListener {
            // A null uid returns from the lambda, so the tap is ignored instead of opening a
            // profile.
            UserInfoAct.entrance(it.context, msg.user?.uid ?: return@setOnClickListener)
        }

        // 点击进入动态详情
        holder.itemView.setOnClickListener {
            // As with the avatar, a moment with no id makes the row tap do nothing.
            MomentDetailAct.entrance(it.context, msg.moment?.id ?: return@setOnClickListener)
        }
    }

    override fun getItemCount(): Int = data.size

    class MomentThumbAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns a nullable binding, so onBindViewHolder reaches every view through safe
         * calls; a null binding leaves the row unfilled.
         */
        val mBinding = DataBindingUtil.bind<ItemViewMomentThumbBinding>(itemView)
    }
}
