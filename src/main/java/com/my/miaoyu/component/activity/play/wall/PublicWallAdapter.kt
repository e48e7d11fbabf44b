/*
 * Keeps wall entries in a mutable list and binds each one to a row. A row shows the sender's
 * avatar and nickname, the receiver's avatar and nickname, the gift icon and the amount. addAll
 * replaces the list and append extends it, and both redraw every row. The vlayout framework places
 * all rows through one linear layout helper.
 */
package com.my.miaoyu.component.activity.play.wall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.Wall
import com.my.base.util.imageCircle
import com.my.base.util.imageCommon
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ItemViewPublicWallBinding

class PublicWallAdapter(
    private val data: MutableList<Wall> = ArrayList()
    ): DelegateAdapter.Adapter<PublicWallAdapter.PublicWallAVH>() {

    fun addAll(data: List<Wall>){
        this.data.clear()
        this.data.addAll(data)
        // A full redraw rather than range notifications, so existing rows are rebound as well.
        notifyDataSetChanged()
    }

    fun append(data: List<Wall>){
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicWallAVH {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_view_public_wall,
                parent,
                false
            )
        return PublicWallAVH(view)
    }

    override fun onBindViewHolder(holder: PublicWallAVH, position: Int) {
        // This local shadows the list field for the rest of the method.
        val data = data[position]
        // A null avatar becomes an empty string, and the gray circle drawable is passed as the
        // default image.
        holder.mBinding?.ivAvatarLeft?.let { it.imageCircle(data.user?.avatar?:"",R.drawable.ic_default_circle_gray) }
        holder.mBinding?.tvNicknameLeft?.text = data.user?.nickname
        holder.mBinding?.ivAvatarRight?.let { it.imageCircle(data.receive?.avatar?:"",R.drawable.ic_default_circle_gray) }
        holder.mBinding?.tvNicknameRight?.text = data.receive?.nickname
        holder.mBinding?.ivGift?.let { it.imageCommon(data.gift?.icon?:"",R.drawable.ic_default_rect_gray) }
        // The amount is shown followed by the suffix 币.
        holder.mBinding?.tvGiftDetail?.text = "${data.gift?.amount}币"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // A single linear helper stacks every item in one vertical column.
        return LinearLayoutHelper()
    }

    class PublicWallAVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * DataBindingUtil.bind has a nullable result, which is why every access in
         * onBindViewHolder uses safe calls.
         */
        val mBinding = DataBindingUtil.bind<ItemViewPublicWallBinding>(itemView)
    }

}
