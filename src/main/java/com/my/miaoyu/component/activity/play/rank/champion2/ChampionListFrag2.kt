/*
 * Fragment that lists a daily or weekly ranking from ChampionListFragVM in one vlayout
 * RecyclerView, with a header section followed by a list section. The page type comes from the
 * arguments set by entrance(pageType). The date choice lives in the view model's dateType, which
 * drives both the tab styling observer and the query period. Every fetch, whether it is the first
 * load, a refresh or a tab switch, hands the full result to both adapters with clearing, so each
 * section takes its own slice of the same list.
 */
package com.my.miaoyu.component.activity.play.rank.champion2

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.play.rank.champion.ChampionListFragVM
import com.my.miaoyu.databinding.FragChampionListBinding

class ChampionListFrag2 : BaseFragment<FragChampionListBinding>() {
    companion object {
        const val INTENT_PAGE_TYPE = "intent_page_type"

        /**
         * The page type is stored in the arguments so loadDataList can read it back after the
         * fragment is recreated.
         */
        fun entrance(pageType: Int): ChampionListFrag2 {
            val frag = ChampionListFrag2()
            frag.arguments = bundleOf(INTENT_PAGE_TYPE to pageType)
            return frag
        }
    }

    private val mChampionListFragVM: ChampionListFragVM by viewModels()
    private val mAdapterHeader = ChampionListHeaderAdapter2()
    /**
     * This adapter skips the first three entries, so it is fed the same full list as the header
     * adapter.
     */
    private val mAdapterList = ChampionListAdapter2()

    override fun layoutId(): Int {
        return R.layout.frag_champion_list
    }

    override fun bindViewModel(binding: FragChampionListBinding) {
        binding.championListFragVM = mChampionListFragVM
    }

    override fun bindObserver() {
        super.bindObserver()
        // A value of 0 highlights the day tab and any other value highlights the week tab. Each
        // branch also resets the other tab so only one is emphasised.
        mChampionListFragVM.dateType.observe(this, Observer {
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
        // A null arguments bundle or a missing key both yield page type 0.
        val pageType = arguments?.getInt(INTENT_PAGE_TYPE) ?: 0
        val dateType = mChampionListFragVM.dateType.value
        // dateType 0 requests "daily", and anything else, including a null value, requests "week".
        mChampionListFragVM.getAccompanyRankList(pageType, if (dateType == 0) "daily" else "week", success = {
            mAdapterHeader.addAll(true, it)
            mAdapterList.addAll(true, it)
        }, failed = {

        })
    }

    private fun loadViews() {
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadDataList()
        }
        mBinding.tvDateDay.setOnClickListener {
            // dateType is set before loading because loadDataList reads it straight away to choose
            // the period.
            mChampionListFragVM.dateType.value = 0
            loadDataList()
        }
        mBinding.tvDateWeek.setOnClickListener {
            mChampionListFragVM.dateType.value = 1
            loadDataList()
        }
        val manager = VirtualLayoutManager(requireContext())
        // The adapters are added in this order so that the header section sits above the list
        // section.
        val delegateAdapter = DelegateAdapter(manager)
        delegateAdapter.run {
            addAdapter(mAdapterHeader)
            addAdapter(mAdapterList)
        }
        mBinding.recy.run {
            // The layout manager must be the same instance the DelegateAdapter was built with.
            layoutManager = manager
            adapter = delegateAdapter
        }
    }
}
