/*
 * Shows a champion ranking as a header section stacked above a list section in one RecyclerView,
 * for a page type passed in the arguments. The day/week choice lives in the view model's dateType
 * LiveData. The two tabs write it and reload, the observer restyles the tabs from it, and
 * loadDataList reads it to pick the ranking period. Each successful load hands the same full list
 * to both sections and replaces what they held.
 */
package com.my.miaoyu.component.activity.play.rank.champion

import android.graphics.Typeface
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.databinding.FragChampionListBinding

class ChampionListFrag : BaseFragment<FragChampionListBinding>() {
    override fun layoutId(): Int = R.layout.frag_champion_list

    private val mChampionListFragVM : ChampionListFragVM by viewModels()
    override fun bindViewModel(binding: FragChampionListBinding) {
        binding.championListFragVM = mChampionListFragVM
    }

    private val mAdapterHeader = ChampionListHeaderAdapter()
    private val mAdapterList = ChampionListAdapter()
    override fun bindObserver() {
        super.bindObserver()
        mChampionListFragVM.dateType.observe(this, Observer<Int?> {
            // 0 marks day as selected; any other value, null included, marks week as selected.
            if (it == 0) {
                mBinding.tvDateDay.setBackgroundResource(R.drawable.bg_corners_white_6dp)
                mBinding.tvDateDay.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvDateWeek.setBackgroundResource(R.drawable.bg_trans)
                mBinding.tvDateWeek.typeface = Typeface.DEFAULT
            } else {
                mBinding.tvDateWeek.setBackgroundResource(R.drawable.bg_corners_white_6dp)
                mBinding.tvDateWeek.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvDateDay.setBackgroundResource(R.drawable.bg_trans)
                mBinding.tvDateDay.typeface = Typeface.DEFAULT
            }
        })
    }

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadDataList()
    }

    private fun loadDataList() {
        // Without arguments the page type falls back to 0.
        val pageType = arguments?.getInt(INTENT_PAGE_TYPE) ?: 0
        // Only 0 maps to daily; 1 or null requests the weekly ranking.
        val rankType = when (mChampionListFragVM.dateType.value) {
            0 -> "daily"
            else -> "week"
        }
        // The failure callback does nothing, so both sections keep their previous rows.
        mChampionListFragVM.getList(pageType, rankType, {
            mAdapterHeader.addAll(true, it)
            mAdapterList.addAll(true, it)
        }, {

        })
    }

    private fun loadViews() {
        // Retry reruns the load with the current page type and date type.
        mBinding.networkError.tvRefresh.setOnClickListener { loadDataList() }
        mBinding.tvDateDay.setOnClickListener {
            // dateType must be set before loadDataList runs, because it reads the value to choose
            // the period.
            mChampionListFragVM.dateType.value = 0
            loadDataList()
        }
        mBinding.tvDateWeek.setOnClickListener {
            mChampionListFragVM.dateType.value = 1
            loadDataList()
        }
        val layoutManager = VirtualLayoutManager(requireContext())
        mBinding.recy.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        // The order of addAdapter calls sets the section order: header rows first, then list rows.
        delegateAdapter.addAdapter(mAdapterHeader)
        delegateAdapter.addAdapter(mAdapterList)
        mBinding.recy.adapter = delegateAdapter
    }

    companion object {
        const val INTENT_PAGE_TYPE = "intent_page_type"

        /**
         * Stores the page type in the arguments, which survive fragment recreation and are read by
         * loadDataList.
         */
        fun entrance(pageType: Int): ChampionListFrag = ChampionListFrag().apply {
            arguments = bundleOf(INTENT_PAGE_TYPE to pageType)
        }
    }
}
