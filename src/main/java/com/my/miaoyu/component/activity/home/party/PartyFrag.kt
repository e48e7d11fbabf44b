/*
 * Shows a paged list of party rooms, a horizontal category strip and a banner, with data and room
 * state coming from PartyFragVM. entrance builds the views and then does a refreshing load. A
 * refresh resets the list and also refetches categories and banners, while load-more fetches only
 * the next room page. Each time the fragment resumes or becomes visible again, it re-checks the
 * user's own room. The room button either enters that room or opens one, depending on this state.
 */
package com.my.miaoyu.component.activity.home.party

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.my.base.network.model.Banner
import com.my.base.util.imageRound
import com.my.base.view.BaseFragment
import com.my.base.view.webview.WebViewAct
import com.my.base.widget.baserefresh.BaseRecyclerView
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.general.search.SearchAct
import com.my.miaoyu.databinding.FragPartyBinding
import com.youth.banner.loader.ImageLoader

class PartyFrag : BaseFragment<FragPartyBinding>() {

    companion object {

        const val TAG = "homeFrag"
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    private val mPartyFragVM by viewModels<PartyFragVM>()

    /**
     * Created lazily on first use; loadViews attaches them before any data arrives.
     */
    private val mAdapterParty by lazy { PartyAdapter() }
    private val mAdapterCategory by lazy { PartyCategoryAdapter() }

    // =============================================================================================
    // region base methods
    // =============================================================================================

    override fun layoutId(): Int {
        return R.layout.frag_party
    }

    override fun bindViewModel(binding: FragPartyBinding) {
        binding.partyFragVM = mPartyFragVM
    }

    override fun onResume() {
        super.onResume()
        updateData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateData()
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadMultipleData(true)
    }

    // endregion base methods
    // =============================================================================================
    // region private methods
    // =============================================================================================

    private fun loadMultipleData(isRefresh: Boolean = false) {
        // Only a refresh resets the recycler, so load-more keeps the pages it already holds.
        if (isRefresh) {
            mBinding.recy.reset()
        }

        // The first callback stops both the load-more and pull-to-refresh indicators. The next two
        // give a page to the adapter through addAll or append. The fourth marks the list as
        // exhausted, and the last does nothing. PartyFragVM decides which one runs.
        mPartyFragVM.getPartyRoomList(isRefresh, {
            mBinding.recy.loadMoreComplete()
            mBinding.swipeRefresh.isRefreshing = false
        }, {
            mAdapterParty.addAll(it)
        }, {
            mAdapterParty.append(it)
        }, {
            mBinding.recy.setNoMore(true)
        }, {})

        // Categories and banners load only on refresh, so paging through rooms does not fetch them
        // again.
        if (isRefresh) {
            mPartyFragVM.getListCategory({
                mAdapterCategory.addAll(it.list)
            }, {})
            mPartyFragVM.getBannerList {
                loadViewBanner(it)
            }
        }
    }

    private fun loadViews() {
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0) and both
        // isLoading and isNetworkError are exactly false. A null value also disables it.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mBinding.swipeRefresh.isEnabled =
                    verticalOffset == 0 &&
                            (mPartyFragVM.isLoading.value == false) &&
                            (mPartyFragVM.isNetworkError.value == false)
        })

        mBinding.swipeRefresh.setOnRefreshListener {
            loadMultipleData(true)
        }

        mBinding.flayoutRoom.setOnClickListener {
            eventOpenOrEnterRoom()
        }

        mBinding.includeNetwork.tvRefresh.setOnClickListener {
            loadMultipleData(true)
        }

        mBinding.ivSearch.setOnClickListener {
            SearchAct.entrance(requireContext())
        }

        mBinding.recyCategory.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapterCategory
        }

        // The DelegateAdapter is built on this same layout manager, and the recycler is given
        // both.
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        mBinding.recy.run {
            layoutManager = virtualLayoutManager
            setLoadingMoreEnabled(true)
        }

        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        delegateAdapter.addAdapter(mAdapterParty)
        mBinding.recy.adapter = delegateAdapter

        mBinding.recy.setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                // Uses the default isRefresh = false, so it neither resets nor reloads categories
                // and banners.
                loadMultipleData()
            }
        })
    }

    private fun eventOpenOrEnterRoom() {
        // An already open room is entered directly. Otherwise a loading indicator is shown until
        // openOrEnterMyRoom calls back.
        if (mPartyFragVM.isRoomOpened.value == true) {
            mPartyFragVM.enterRoom(requireContext())
        } else {
            showLoading()
            mPartyFragVM.openOrEnterMyRoom(requireContext()) {
                hideLoading()
            }
        }
    }

    /**
     * Called from onResume and when the fragment is un-hidden, so room state stays current while
     * switching tabs.
     */
    private fun updateData() {
        mPartyFragVM.checkMyRoom()
    }

    private fun loadViewBanner(banners: List<Banner>) {
        mBinding.banner.run {
            // An empty list hides the banner, but the banner is still configured and started.
            visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            setImageLoader(PartyFragBannerImageLoader())
            setImages(banners)
            setIndicatorGravity(7)
            stopAutoPlay()
            start()
        }
    }

    /**
     * Nested rather than inner, so it keeps no reference to the fragment. It draws only Banner
     * items and ignores any other type.
     */
    class PartyFragBannerImageLoader : ImageLoader() {

        override fun displayImage(context: Context?, item: Any?, imageView: ImageView?) {
            if (item is Banner) {
                imageView?.imageRound(item.image, 8, R.mipmap.ic_launcher)
                imageView?.setOnClickListener {
                    // A blank url makes the image do nothing when tapped.
                    if (item.url.isNotBlank()) {
                        WebViewAct.start(it.context, item.url)
                    }
                }
            }
        }
    }

    // endregion private methods
    // =============================================================================================
}
