/*
 * Shows a paged list of moments loaded from a URL passed in the fragment arguments, in a
 * refreshable list backed by a vlayout DelegateAdapter. Refresh and load-more both go through
 * loadDataList, whose view-model callbacks replace items, append them or stop paging. Item taps
 * are routed by type to like, delete or the detail screen. An observer keeps the list matched to
 * updates, inserts and deletes reported by the view model.
 */
package com.my.miaoyu.component.activity.home.moment.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.network.model.ActiveDetails
import com.my.base.util.alertDialog
import com.my.base.util.showToast
import com.my.base.view.BaseFragment
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.moment.detail.MomentDetailAct
import com.my.miaoyu.databinding.FragMomentListBinding

class MomentListFrag : BaseFragment<FragMomentListBinding>() {

    companion object {
        /**
         * The url is read back from the arguments on every load; a missing argument becomes an
         * empty string.
         */
        fun entrance(url: String): MomentListFrag {
            return MomentListFrag().apply {
                arguments = bundleOf(INTENT_LIST_URL to url)
            }
        }

        const val INTENT_LIST_URL = "intent_list_url"
        const val TAG = "MomentListFrag"
    }

    private val mMomentListFragVM: MomentListFragVM by viewModels()

    /**
     * Built once per fragment instance; each click passes a type, position and item to
     * onAdapterItemClick.
     */
    private val mAdapter: MomentListAdapter = MomentListAdapter { type, pos, data ->
        onAdapterItemClick(type, pos, data)
    }

    override fun bindViewModel(binding: FragMomentListBinding) {
        binding.momentListFragVM = mMomentListFragVM
    }

    override fun bindObserver() {
        super.bindObserver()
        bindObsMoment()
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadData()
        }
        val layoutManager = VirtualLayoutManager(requireContext())
        mBinding.recy.layoutManager = layoutManager
        // The DelegateAdapter is built on the same VirtualLayoutManager given to the list, with
        // mAdapter as its only sub-adapter.
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(mAdapter)
        mBinding.recy.adapter = delegateAdapter
        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadDataList(true)
            }

            override fun onLoadMore() {
                loadDataList(false)
            }
        })
        // The first load is a refresh, the same as the retry button on the network error view.
        loadData()
    }

    private fun loadData() {
        loadDataList(true)
    }

    private fun onAdapterItemClick(type: Int, pos: Int, data: ActiveDetails) {
        // Type 1 toggles like and 3 asks to delete; any other type, such as 2, opens the detail
        // screen for data.id.
        when (type) {
            1 -> eAdapterItemLike(pos, data)
            3 -> eAdapterItemDelete(pos, data)
            else -> MomentDetailAct.entrance(requireContext(), data.id)
        }
    }

    private fun eAdapterItemLike(pos: Int, data: ActiveDetails) {
        // A value of 1 becomes 0 and anything else becomes 1; the adapter shows it before the
        // request is sent.
        val isLike = if (data.isLike == 1) 0 else 1
        mAdapter.updateLike(pos, isLike)
        mMomentListFragVM.updateLike(isLike, data.id) {
            // Worked out again from data.isLike when the callback runs, not taken from isLike
            // above.
            mAdapter.updateLike(pos, if (data.isLike == 1) 0 else 1)
        }
    }

    // 删除朋友圈
    private fun eAdapterItemDelete(position: Int, moment: ActiveDetails) {
        requireContext().alertDialog(
            title = "提示",
            msg = "删除后将不可恢复",
            negativeTxt = "取消",
            positiveTxt = "确认删除",
            positiveCall = {
                showLoading()
                mMomentListFragVM.deleteMoment(moment.id, {
                    hideLoading()
                    showToast("操作成功")
                    // Removes by the position captured at tap time, while the observer deletes by
                    // id.
                    mAdapter.delete(position)
                }, {
                    // On failure only the loading indicator is hidden; the item stays.
                    hideLoading()
                })
            })
    }

    private fun loadDataList(isRefresh: Boolean = false) {
        val url = arguments?.getString(INTENT_LIST_URL) ?: ""
        // The first callback stops both spinners, a refresh replaces all items, a later page is
        // appended, and the fourth marks that there is no more to load.
        mMomentListFragVM.getList(url, isRefresh, {
            mBinding.recy.loadMoreComplete()
            mBinding.recy.setRefreshing(false)
        }, {
            mAdapter.addAll(it)
        }, {
            mAdapter.append(it)
        }, {
            mBinding.recy.setNoMore(true)
        }, {
        })
    }

    // 绑定朋友圈更新: 1 更新, 2 插入, 3 删除
    private fun bindObsMoment() {
        // Codes other than 1 to 3, or data that is not an ActiveDetails, are ignored.
        mMomentListFragVM.registerObs {
            val moment = it.data as? ActiveDetails
            when (it.code) {
                1 -> moment?.let {
                    mAdapter.updateById(it)
                }
                2 -> moment?.let {
                    mAdapter.insert(it)
                }
                3 -> moment?.let {
                    mAdapter.deleteById(it.id)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_moment_list
    }
}
