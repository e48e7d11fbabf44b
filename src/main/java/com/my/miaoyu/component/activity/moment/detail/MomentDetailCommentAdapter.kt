/*
 * Shows a moment's comments as one vertical vlayout section inside a DelegateAdapter, with one row
 * per ActiveComment in the public, mutable data list. On each bind, the view holder gets the
 * comment and the constructor's onEvent callback. It fills the data-bound row, shows the grade
 * icon only when the user has a grade, and builds the content text from clickable tags. Tapping
 * the row, or any part of the text except the replied-to nickname, calls onEvent, but only when
 * the comment has a user. Tapping the avatar, the nickname or the replied-to name opens that
 * user's profile. Every mutator changes the list and then calls notifyDataSetChanged, so the whole
 * section rebinds.
 */
package com.my.miaoyu.component.activity.moment.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.ActiveComment
import com.my.base.util.RemarkUtils
import com.my.base.util.imageCommon
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ItemViewMomentDetailCommentBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import li.yz.simplerichtextviewlib.ClickListener
import li.yz.simplerichtextviewlib.StringTag

class MomentDetailCommentAdapter(
    val data: MutableList<ActiveComment> = mutableListOf(),
    private val onEvent: (ActiveComment) -> Unit,
) : DelegateAdapter.Adapter<MomentDetailCommentAdapter.ActiveDetailsHeaderInfoViewHolder>() {
    class ActiveDetailsHeaderInfoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable binding, so every later use goes through safe calls. When it is null, setViews
         * only sets the click listener on itemView.
         */
        val mBinding: ItemViewMomentDetailCommentBinding?= DataBindingUtil.bind(itemView)
        private val ivGrade:ImageView?= mBinding?.ivGrade
        fun setViews(data: ActiveComment, onEvent: (ActiveComment) -> Unit) {
            mBinding?.remarkVM = RemarkUtils
            mBinding?.userInfo = data.user
            // Applies userInfo and remarkVM at once, so a recycled row shows the new user before
            // it is drawn, not on the next frame.
            mBinding?.executePendingBindings()
            mBinding?.ivAvatar?.setupImg(data.user?.avatar,null, R.drawable.ic_default_circle_gray,false)
            // When user is null the grade icon is not touched, so it keeps the visibility from
            // this holder's previous bind.
            data.user?.let {
                if(it.grade==null){
                    ivGrade?.visibility=View.GONE
                }else{
                    ivGrade?.visibility=View.VISIBLE
                    ivGrade?.imageCommon(it.grade?.icon?:"", R.drawable.ic_default_rect_gray)
                }
            }
            mBinding?.tvTime?.text=data.createdAtFormat
            setContent(data,onEvent)
            mBinding?.ivAvatar?.setOnClickListener {
                data.user?.let { it1 -> UserInfoAct.entrance(it.context, it1.uid) }
            }
            mBinding?.tvNickname?.setOnClickListener {
                data.user?.let { it1 -> UserInfoAct.entrance(it.context, it1.uid) }
            }
            // Listeners are set again on every bind so they capture this comment, not the one a
            // recycled holder showed before.
            itemView.setOnClickListener {
                if(data.user!=null){
                    onEvent(data)
                }
            }
        }

        private fun setContent(data: ActiveComment, onEvent: (ActiveComment) -> Unit) {
            // Converts 13dp to pixels for the screen density. For example, at density 3.0 it gives
            // 39px.
            val textSize = QMUIDisplayHelper.dp2px(itemView.context, 13)
            val replyComment = object : ClickListener {
                override fun onClick(v: View, extras: Map<String, String>) {
                    if(data.user!=null){
                        onEvent(data)
                    }
                }
            }
            // Without a target user the text is a single tag. With one, it is four tags: the reply
            // label, the target's nickname, a separator, then the content. Only the nickname opens
            // a profile.
            if (data.targetUser == null) {
                val tag1 = StringTag(data.content)
                tag1.setTextColor(Color.parseColor("#292931"))
                tag1.setTextSize(textSize)
                tag1.setClick(replyComment)
                mBinding?.tvContent?.setText(*arrayOf(tag1))
            } else {
                //回复
                val tag1 = StringTag("回复")
                tag1.setTextColor(Color.parseColor("#9C9CAD"))
                tag1.setTextSize(textSize)
                tag1.setClick(replyComment)

                val tag2 = StringTag(data.targetUser?.nickname ?: "")
                tag2.setTextColor(Color.parseColor("#292932"))
                tag2.setTextSize(textSize)
                tag2.setClick(object : ClickListener {
                    override fun onClick(v: View, extras: Map<String, String>) {
                        data.targetUser?.let {
                            UserInfoAct.entrance(v.context, it.uid)
                        }
                    }
                })

                val tag3 = StringTag("：")
                tag3.setTextColor(Color.parseColor("#9C9CAD"))
                tag3.setTextSize(textSize)
                tag3.setClick(replyComment)

                val tag4 = StringTag(data.content)
                tag4.setTextColor(Color.parseColor("#292931"))
                tag4.setTextSize(textSize)
                tag4.setClick(replyComment)
                mBinding?.tvContent?.setText(*arrayOf(tag1,tag2,tag3,tag4))
            }
        }
    }

    fun appendToEnd(data: ActiveComment){
        this.data.add(data)
        notifyDataSetChanged()
    }

    fun append(data: List<ActiveComment>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces the list instead of appending, so a reload does not duplicate rows. Use append for
     * paging.
     */
    fun addAll(data: List<ActiveComment>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Removes the first element equal to commentData. If none matches, the list is unchanged but
     * the section still rebinds.
     */
    fun remove(commentData: ActiveComment) {
        this.data.remove(commentData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveDetailsHeaderInfoViewHolder = ActiveDetailsHeaderInfoViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_moment_detail_comment, parent, false))

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Rows stack in a single column within this section.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: ActiveDetailsHeaderInfoViewHolder, position: Int) {
        holder.setViews(data[position],onEvent)
    }

}
