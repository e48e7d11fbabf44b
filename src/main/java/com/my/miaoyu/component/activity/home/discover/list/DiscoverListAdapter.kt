/*
 * Renders a vertical list of user cards from UserInfoExt entries and opens the user's profile when
 * a card is tapped. The adapter owns its list. addAll replaces the contents, append extends them,
 * and both redraw every row, not just the changed range.
 */
package com.my.miaoyu.component.activity.home.discover.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.getGenderImage
import com.my.base.network.model.loadGrade
import com.my.base.util.imageRound
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoAct

class DiscoverListAdapter(val data: MutableList<UserInfoExt> = arrayListOf()) :
    DelegateAdapter.Adapter<DiscoverListAdapter.DiscoverListAVH>() {

    /**
     * Clears first, so an empty argument empties the list. Passing the adapter's own data list
     * would clear it before copying and leave nothing.
     */
    fun addAll(data: List<UserInfoExt>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun append(data: List<UserInfoExt>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverListAVH {
        return DiscoverListAVH(LayoutInflater.from(parent.context).inflate(R.layout.item_view_discover_list, parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: DiscoverListAVH, position: Int) {
        // position indexes data directly, so the list should change only through addAll or append,
        // which notify the view.
        val ext = data[position]
        val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)
        ivAvatar.imageRound(ext.avatar, 8, R.drawable.ic_default_rect_gray)

        val ivGrade = holder.itemView.findViewById<ImageView>(R.id.iv_grade)
        ivGrade.loadGrade(ext)

        val tvNickname = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
        tvNickname.text = ext.nickname

        val ivGender = holder.itemView.findViewById<ImageView>(R.id.iv_gender)
        ivGender.setImageResource(ext.getGenderImage())

        val tvState = holder.itemView.findViewById<TextView>(R.id.tv_state)
        tvState.text = ext.statusFormat

        val tvStateFill = holder.itemView.findViewById<TextView>(R.id.tv_state)
        // Only the 空闲 status gets the 37ffec background. Any other value, including null, gets the
        // f5f5f5 one.
        tvStateFill.setBackgroundResource(when (ext.statusFormat) {
            "空闲" -> {
                R.drawable.bg_corners_37ffec_6dp
            }
            "勿扰" -> {
                R.drawable.bg_corners_f5f5f5_6dp
            }
            else -> {
                R.drawable.bg_corners_f5f5f5_6dp
            }
        })

        val tvStateVis = holder.itemView.findViewById<TextView>(R.id.tv_state)
        // A null or blank status hides the label entirely.
        tvStateVis.visibility = if (ext.statusFormat.isNullOrBlank()) View.GONE else View.VISIBLE

        val more = holder.itemView.findViewById<TextView>(R.id.tv_price)
        more.text = ""

        // The listener is reset on each bind, so a recycled row opens the profile of the user it
        // currently shows.
        holder.itemView.setOnClickListener {
            UserInfoAct.entrance(it.context, ext.uid)
        }
    }

    class DiscoverListAVH(itemView: View) : RecyclerView.ViewHolder(itemView)

}
