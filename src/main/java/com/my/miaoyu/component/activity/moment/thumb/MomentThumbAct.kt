/*
 * Shows a paged list of active messages in a recycler that supports pull-to-refresh and load-more.
 * The activity wires the recycler to a VirtualLayoutManager and DelegateAdapter, and every load
 * goes through loadDataList. loadDataList passes callbacks to the view model, which fills or
 * extends the adapter and stops load-more. Each refresh also sends a feedAll request.
 */
package com.my.miaoyu.component.activity.moment.thumb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActMomentThumbBinding

class MomentThumbAct : BaseActivity<ActMomentThumbBinding>() {

    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, MomentThumbAct::class.java))
        }
    }

    private val mMomentThumbActVM: MomentThumbActVM by viewModels()
    private val mAdapter = MomentThumbAdapter()

    override fun layoutId(): Int = R.layout.act_moment_thumb

    override fun bindViewModel(binding: ActMomentThumbBinding) {
        binding.momentThumbActVM = mMomentThumbActVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // The retry button on the network error view reloads from the first page, the same as a
        // pull-to-refresh.
        mBinding.networkError.tvRefresh.setOnClickListener { loadDataList(true) }
        mBinding.ivBack.setOnClickListener { finish() }

        val layoutManager = VirtualLayoutManager(this)
        mBinding.recy.layoutManager = layoutManager
        // DelegateAdapter must be built with the same VirtualLayoutManager that the recycler uses,
        // so the layout manager is set first.
        val delegate = DelegateAdapter(layoutManager)
        delegate.addAdapter(mAdapter)
        mBinding.recy.adapter = delegate

        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadDataList(true)
            }

            override fun onLoadMore() {
                loadDataList(false)
            }
        })

        loadDataList(true)
    }

    private fun loadDataList(isRefresh: Boolean = false) {
        // The view model calls these callbacks in order: finish the refresh/load-more indicators,
        // then the first-page handler (adapter flag true) or the append handler (flag false), then
        // possibly no-more. The error callback does nothing here.
        mMomentThumbActVM.getList(isRefresh, {
            mBinding.recy.loadMoreComplete()
            mBinding.recy.setRefreshing(false)
        }, {
            mAdapter.addAll(true, it)
        }, {
            mAdapter.addAll(false, it)
        }, {
            // Turns off load-more once the view model sees no further pages.
            mBinding.recy.setNoMore(true)
        }, {})

        // feedAll is sent only on refresh, so paging with load-more never triggers it.
        if (isRefresh) {
            mMomentThumbActVM.feedAll()
        }
    }
}
