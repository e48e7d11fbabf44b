/*
 * Shows a paged list of wall entries in a refreshable recycler view. The back button, the
 * network-error retry and the list's pull-to-refresh and load-more all go through loadDataList.
 * That method hands the view model callbacks that put results into the adapter, stop the list's
 * indicators and mark the end of data. The view model is bound into the layout so the layout can
 * follow its loading, error and empty flags. The first page is requested once everything is wired.
 */
package com.my.miaoyu.component.activity.play.wall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActPublicWallBinding

class PublicWallAct: BaseActivity<ActPublicWallBinding>() {

    //VM
    private val mPublicWallActVM: PublicWallActVM by viewModels()

    /**
     * One adapter for the activity's lifetime: the callbacks replace its contents for the first
     * page and append for later pages.
     */
    private val mAdapter = PublicWallAdapter()

    companion object{
        fun entrance(context: Context){
            context.startActivity(Intent(context,PublicWallAct::class.java))
        }
    }

    override fun bindViewModel(binding: ActPublicWallBinding) {
        binding.publicWallActVM = mPublicWallActVM
    }

    override fun layoutId(): Int = R.layout.act_public_wall

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        // Retry from the error view starts again from the first page.
        mBinding.networkError.tvRefresh.setOnClickListener { loadDataList(true) }
        val layoutManager = VirtualLayoutManager(this)
        mBinding.recy.layoutManager = layoutManager
        // The list adapter sits inside DelegateAdapter so the virtual layout manager can place it
        // with the layout helper it supplies.
        val adapter = DelegateAdapter(layoutManager)

        adapter.addAdapter(mAdapter)
        mBinding.recy.adapter = adapter
        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onRefresh() {
                loadDataList(true)
            }
            override fun onLoadMore() {
                loadDataList()
            }
        })
        //请求公屏数据
        loadDataList(true)
    }

    /**
     * Load-more uses the default false, so it continues from the page the view model last stored.
     * The error callback is empty, so a failure shows only through the view-model flags and the
     * stopped indicators.
     */
    private fun loadDataList(isRefresh: Boolean = false) {
        mPublicWallActVM.getList(
            isRefresh = isRefresh,
            loadComplete = {
                mBinding.recy.loadMoreComplete()
                mBinding.recy.setRefreshing(false)
            },
            addAll = { list -> mAdapter.addAll(list) },
            append = { list-> mAdapter.append(list) },
            noMore = {
                mBinding.recy.setNoMore(true)
            },
            error = {}
        )
    }

}
