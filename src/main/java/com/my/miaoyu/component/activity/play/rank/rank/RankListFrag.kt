/*
 * Hosts the ranking list. It wires a VirtualLayoutManager and DelegateAdapter around one
 * RankListAdapter, then asks RankListFragVM for the data. Each successful load replaces the
 * adapter contents. The refresh button in the network-error view repeats the same request.
 */
package com.my.miaoyu.component.activity.play.rank.rank

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.databinding.FragRankListBinding

class RankListFrag : BaseFragment<FragRankListBinding>() {

    companion object {
        private const val INTENT_PAGE_TYPE = "intent_page_type"

        /**
         * Builds the fragment with pageType stored in its arguments under INTENT_PAGE_TYPE.
         */
        fun entrance(pageType: Int): RankListFrag {
            val fragment = RankListFrag()
            fragment.arguments = bundleOf(INTENT_PAGE_TYPE to pageType)
            return fragment
        }
    }

    private val mRankListFragVM by viewModels<RankListFragVM>()
    /**
     * A single adapter lives for the whole fragment, so reloads refill it instead of creating a
     * new one.
     */
    private val mAdapterList = RankListAdapter()

    override fun layoutId(): Int {
        return R.layout.frag_rank_list
    }

    override fun bindViewModel(binding: FragRankListBinding) {
        binding.also {
            it.rankListFragVM = mRankListFragVM
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // Views are wired before the request, so the list already has its adapter when the data
        // arrives.
        loadViews()
        loadDataList()
    }

    private fun loadDataList() {

        // Passing isClear as true makes every load, including a retry, replace the rows. The empty
        // failure callback leaves error display to the view model's flags.
        mRankListFragVM.getList({
            mAdapterList.addAll(true, it)
        }, {

        })
    }

    private fun loadViews() {
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadDataList()
        }
        val layoutManager = VirtualLayoutManager(requireContext())
        mBinding.recy.layoutManager = layoutManager
        // The DelegateAdapter must be built on the same VirtualLayoutManager that the RecyclerView
        // uses.
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(mAdapterList)
        mBinding.recy.adapter = delegateAdapter
    }
}
