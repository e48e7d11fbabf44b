/*
 * Shows a paged, pull-to-refresh list of users for one list id, backed by DiscoverListFragVM. The
 * fragment puts a single DiscoverListAdapter inside a vlayout DelegateAdapter on the refreshable
 * recycler, then sends refresh, load-more and the network-error retry button to loadDataList. The
 * view model keeps the paging cursor and the loading, error and empty flags that the layout binds
 * to. The fragment supplies callbacks that stop the spinners, replace or append adapter rows, and
 * mark the list as finished.
 */
package com.my.miaoyu.component.activity.home.discover.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseFragment
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.databinding.FragDiscoverListBinding

class DiscoverListFrag: BaseFragment<FragDiscoverListBinding>() {
    private val mDiscoverListFragVM by viewModels<DiscoverListFragVM>()
    private val mAdapter = DiscoverListAdapter()

    companion object {
        private const val INTENT_LIST_ID = "intent_list_id"

        // Puts the id in the fragment arguments, so it is read again on every request and is still
        // there after the fragment is recreated.
        fun entrance(listId:String):DiscoverListFrag{
            val frag = DiscoverListFrag()
            frag.arguments = bundleOf(INTENT_LIST_ID to listId)
            return frag
        }
    }

    override fun layoutId(): Int = R.layout.frag_discover_list

    override fun bindViewModel(binding: FragDiscoverListBinding) {
        binding.discoverListFragVM = mDiscoverListFragVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // Retry takes the refresh path, so it starts over from the first page and shows the
        // loading state again.
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadData()
        }

        val manager = VirtualLayoutManager(requireContext())
        mBinding.recy.layoutManager = manager
        val adapter = DelegateAdapter(manager)
        adapter.addAdapter(mAdapter)
        mBinding.recy.adapter = adapter
        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadDataList(isRefresh = true)
            }

            override fun onLoadMore() {
                loadDataList()
            }
        })

        loadData()
    }

    private fun loadData() {
        loadDataList(isRefresh = true)
    }

    /**
     * With the default false the request goes on from the page cursor the view model stored after
     * the last success, so the list grows instead of being replaced.
     */
    private fun loadDataList(isRefresh: Boolean = false) {
        mDiscoverListFragVM.getList(
            arguments?.getString(INTENT_LIST_ID)?:"",
            isRefresh,
            {
                // Runs after both success and error, so both the refresh spinner and the load-more
                // footer stop whichever gesture started the request.
                mBinding.recy.loadMoreComplete()
                mBinding.recy.setRefreshing(false)
            },
            { mAdapter.addAll(it) },
            { mAdapter.append(it) },
            { mBinding.recy.setNoMore(true) },
            {}
        )
    }
}
