/*
 * Shows a list of UserInfoExt entries as rows in a vlayout DelegateAdapter with a linear layout.
 * The owner fills the backing list through addAll, which rebinds every row. Each bound row shows
 * the avatar, nickname, intro and gender icon. Tapping the row opens UserInfoAct for that row's
 * uid, and tapping the status label runs the onEvent callback.
 */
package com.my.miaoyu.component.activity.user.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.getGenderImage
import com.my.base.util.imageCircle
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewFollowAndFansBinding

class FollowAndFansAdapter(
    private val data: MutableList<UserInfoExt> = mutableListOf(),
    private val onEvent: () -> Unit = {}
) : DelegateAdapter.Adapter<FollowAndFansAdapter.FollowAndFansAVH>() {

    class FollowAndFansAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared nullable, so every view access in onBindViewHolder goes through safe calls and
         * is skipped when no binding is present.
         */
        val mBinding: ItemViewFollowAndFansBinding? = DataBindingUtil.bind(itemView)
    }

    // When isClear is true, the new items replace the current contents; when it is false, they are
    // appended after the existing ones. notifyDataSetChanged then redraws all rows in both cases.
    fun addAll(data: List<UserInfoExt>, isClear: Boolean) {
        if (isClear) this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowAndFansAVH {
        return FollowAndFansAVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_follow_and_fans, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FollowAndFansAVH, position: Int) {
        val e = data[position]
        holder.mBinding?.ivAvatar?.imageCircle(e.avatar)
        holder.mBinding?.tvNickname?.text = e.nickname
        holder.mBinding?.tvIntro?.text = e.detail.intro
        holder.mBinding?.ivGender?.setImageResource(e.getGenderImage())
        holder.mBinding?.tvBlacklistStatus?.text = "拉黑???取消拉黑"
        // onEvent takes no arguments, so the owner gets no row or user from this tap.
        holder.mBinding?.tvBlacklistStatus?.setOnClickListener { onEvent.invoke() }
        // Each bind replaces the row's earlier listener, so a recycled row always opens the
        // profile of the item it currently shows.
        holder.itemView.setOnClickListener { UserInfoAct.entrance(it.context, e.uid) }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()
}
