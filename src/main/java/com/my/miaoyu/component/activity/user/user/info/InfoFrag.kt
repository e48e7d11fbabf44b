/*
 * Renders the profile's data tab from the activity-scoped UserInfoActVM. Whenever targetUserInfo
 * changes, loadInfo rebuilds the tag labels, shows the first offered service and refreshes the
 * gift grid. Because the view model is shared with the hosting activity, a fetch or follow update
 * made elsewhere is redrawn here without any call from those screens.
 */
package com.my.miaoyu.component.activity.user.user.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.model.UserInfoExt
import com.my.base.util.imageCommon
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.UserInfoActVM
import com.my.miaoyu.databinding.FragmentInfoBinding
import com.my.miaoyu.databinding.ItemViewInfoFragGiftBinding

/**
 * 个人主页的"资料"页: 标签、提供的服务、收到的礼物
 */
class InfoFrag : BaseFragment<FragmentInfoBinding>() {

    private val mUserInfoActVM: UserInfoActVM by activityViewModels()

    private val mGiftAdapter = GiftAdapter()

    override fun layoutId() = R.layout.fragment_info

    override fun bindViewModel(binding: FragmentInfoBinding) {
        binding.userInfoActVM = mUserInfoActVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.recyGift.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyGift.adapter = mGiftAdapter
    }

    override fun bindObserver() {
        super.bindObserver()
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the latest value when it is recreated.
        mUserInfoActVM.targetUserInfo.observe(viewLifecycleOwner) { loadInfo(it) }
    }

    private fun loadInfo(user: UserInfoExt) {
        // The labels are cleared first because this runs on every update; otherwise tags would
        // pile up.
        mBinding.llayoutLabels.removeAllViews()
        user.tag.forEach {
            val v = View.inflate(requireContext(), R.layout.item_view_label_style_2, null)
            v.findViewById<TextView>(R.id.tv_label).text = it.name
            mBinding.llayoutLabels.addView(v)
        }
        // Only the first service is shown; when there is none, the whole block is hidden.
        val service = user.servicesList.firstOrNull()
        mBinding.clayoutPlay.visibility = if (service == null) View.GONE else View.VISIBLE
        mBinding.tvTitle.text = service?.title
        // The price reads as the service's unit followed by the currency word, and it is null when
        // there is no service.
        mBinding.tvPrice.text = service?.let { "${it.unit}喵币" }
        // The whole list is replaced, so a full redraw is needed.
        mGiftAdapter.data = user.gift
        mGiftAdapter.notifyDataSetChanged()
    }

    /**
     * Plain adapter over a list assigned from outside; each cell shows the gift icon and "name
     * xquantity", e.g. "Rose x3".
     */
    private class GiftAdapter : RecyclerView.Adapter<GiftAdapter.VH>() {
        var data: List<UserInfoExt.UserGift> = emptyList()

        class VH(val binding: ItemViewInfoFragGiftBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemViewInfoFragGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val gift = data[position]
            holder.binding.ivCover.imageCommon(gift.icon)
            holder.binding.tvContent.text = "${gift.name} x${gift.quantity}"
        }

        override fun getItemCount() = data.size
    }
}
