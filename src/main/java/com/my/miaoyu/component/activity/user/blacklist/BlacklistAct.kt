/*
 * Screen listing the current chat room's blacklist as a paged pull-to-refresh list, where tapping
 * an entry removes it. Refresh and load-more both go through loadMultipleData, which routes
 * BlacklistActVM's callbacks to the adapter and the list's loading state; taps ask the view model
 * to remove the user and drop the row only on success.
 */
package com.my.miaoyu.component.activity.user.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.network.model.Blacklist
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.BlacklistActBinding

class BlacklistAct : BaseActivity<BlacklistActBinding>() {

    private val mBlacklistActVM: BlacklistActVM by viewModels()

    override fun bindViewModel(binding: BlacklistActBinding) { }

    override fun layoutId(): Int = R.layout.blacklist_act

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadData()
    }
    private fun loadViews() {
        mBinding.ivBack.setOnClickListener { finish() }
        val manager = VirtualLayoutManager(this)
        mBinding.recy.layoutManager = manager
        mBinding.recy.setLoadingMoreEnabled(true)
        val adapter = DelegateAdapter(manager)
        // DelegateAdapter wraps the single BlacklistAdapter for the VirtualLayoutManager; reading
        // mAdapter here creates it lazily.
        adapter.addAdapter(mAdapter)
        mBinding.recy.adapter = adapter
        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadMultipleData(true)
            }
            override fun onLoadMore() {
                loadMultipleData()
            }
        })
    }

    private fun loadData() {
        loadMultipleData(true)
    }

    private val mAdapter: BlacklistAdapter by lazy {
        BlacklistAdapter { pos, data ->
            onAdapterItemClick(pos, data)
        }
    }

    fun onAdapterItemClick(pos: Int, data: Blacklist.BlacklistModel) {
        showLoading()
        // The room id falls back to an empty string when none is set; the row is dropped by the
        // position captured at tap time.
        mBlacklistActVM.removedOnBlacklist(Chat.viewModel.roomId.orEmpty(), "${data.uid}", {
            hideLoading()
            mAdapter.removeAt(pos)
        }, {
            hideLoading()
            showToast(it)
        })
    }
    private fun loadMultipleData(isRefresh: Boolean = false) {
        // A refresh resets the list's own state before asking the view model for page 0.
        if (isRefresh) { mBinding.recy.reset() }
        mBlacklistActVM.getBlacklist(isRefresh, {
            // Runs first on both success and failure, so the load-more and refresh indicators stop
            // either way.
            mBinding.recy.loadMoreComplete()
            mBinding.recy.setRefreshing(false)
        }, {
            // Used for the first page and the next callback for later pages; they differ only in
            // the flag given to addAll.
            mAdapter.addAll(it, true)
        }, {
            mAdapter.addAll(it, false)
        }, {
            mBinding.recy.setNoMore(true)
        }, {
            // no action
        })
    }

    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, BlacklistAct::class.java))
        }
    }
}
