/*
 * Shows a refreshable, paged list of party rooms for the category in its arguments. The first
 * entrance, the network-retry button and pull-to-refresh all call loadMultipleData(true), while
 * scrolling to the end calls it without refresh. Every request goes through PartyListFragVM, which
 * answers through the callbacks passed in. Those callbacks replace or extend the adapter's rooms,
 * stop the refresh and load-more indicators, and mark the list as finished.
 */
package com.my.miaoyu.component.activity.home.partylist

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseFragment
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.party.PartyAdapter
import com.my.miaoyu.databinding.FragPartyListBinding

class PartyListFrag : BaseFragment<FragPartyListBinding>() {
    override fun layoutId() = R.layout.frag_party_list

    private val mPartyListFragVM by viewModels<PartyListFragVM>()
    private val mAdapterParty by lazy { PartyAdapter() }

    override fun bindViewModel(binding: FragPartyListBinding) {
        binding.partyListFragVM = mPartyListFragVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadMultipleData(true)
    }

    private fun loadViews() {
        mBinding.includeNetwork.tvRefresh.setOnClickListener { loadMultipleData(true) }

        // The DelegateAdapter is built around this same VirtualLayoutManager, so the manager is
        // created first and then set on the list.
        val layoutManager = VirtualLayoutManager(requireContext())
        mBinding.recy.layoutManager = layoutManager
        mBinding.recy.setLoadingMoreEnabled(true)
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(mAdapterParty)
        mBinding.recy.adapter = delegateAdapter
        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadMultipleData(true)
            }

            override fun onLoadMore() {
                loadMultipleData()
            }

        })
    }

    /**
     * With isRefresh, the list state is reset before page 0 is requested again, so an earlier
     * no-more state does not stop later load-more calls.
     */
    private fun loadMultipleData(isRefresh: Boolean = false) {
        if (isRefresh) {
            mBinding.recy.reset()
        }
        val categoryId = arguments?.getString(INTENT_CATEGORY_ID) ?: ""
        // Both the refresh and the load-more indicators are stopped on success and on failure,
        // since the view model calls loadComplete in both paths.
        mPartyListFragVM.getPartyRoomList(isRefresh, categoryId, loadComplete = {
            mBinding.recy.loadMoreComplete()
            mBinding.recy.isRefreshing = false
        }, addAll = {
            mAdapterParty.addAll(it)
        }, append = {
            mAdapterParty.append(it)
        }, noMore = {
            mBinding.recy.setNoMore(true)
        }, error = {

        })
    }

    companion object {
        const val INTENT_CATEGORY_ID = "intent_category_id"
        const val TAG = "PartyListFrag"
    }
}
