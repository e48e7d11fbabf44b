/*
 * Builds the discover screen: `entrance` wires the retry, ranking and public-wall clicks, then
 * `loadData` asks `DiscoverFragVM` for the wall list, the top-three ranking and the tab list. When
 * the wall callback fires, it shows the global wall view and then registers the wall observer that
 * feeds `GiftWallUtil`. Tabs are appended to the shared `mTabs` list, which both the
 * `MagicIndicator` navigator and the lazily built pager adapter read. `setViewTabs` is called only
 * from the tab request's success callback, after `mTabs` has been filled.
 */
package com.my.miaoyu.component.activity.home.discover

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.my.base.network.model.HomeTab
import com.my.base.util.imageCircle
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.play.rank.RankListAct
import com.my.miaoyu.component.activity.play.wall.PublicWallAct
import com.my.miaoyu.component.utils.GiftWallUtil
import com.my.miaoyu.component.widget.GlobalWallForRoomListView
import com.my.miaoyu.databinding.FragDiscoverBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class DiscoverFrag : BaseFragment<FragDiscoverBinding>() {

    /**
     * Scoped to this fragment, so the same view model survives while the fragment exists and is
     * shared with the data binding.
     */
    private val mDiscoverFragVM by viewModels<DiscoverFragVM>()
    /**
     * Created on first use, which is the first wall event delivered through `registerObs`.
     */
    private val giftWallUtil by lazy { GiftWallUtil(this) }
    override fun bindViewModel(binding: FragDiscoverBinding) {
        binding.discoverFragVM = mDiscoverFragVM
    }

    override fun layoutId() = R.layout.frag_discover

    override fun entrance(savedInstanceState: Bundle?) {

        // Retry reruns the whole `loadData` chain, including the tab request.
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadData()
        }



        mBinding.flayoutRank.setOnClickListener {
            RankListAct.entrance(requireContext())
        }
        mBinding.globalWall.setOnClickListener { PublicWallAct.entrance(requireContext()) }


        loadData()
    }

    private fun loadData() {

        // `registerObs` runs after every wall-list callback, whether or not a list arrived; only a
        // non-null list makes the wall visible.
        mDiscoverFragVM.getWallList{
            it?.apply {
                (requireView().findViewById<GlobalWallForRoomListView>(R.id.global_wall)).apply {
                    visibility = View.VISIBLE
                    requireView().findViewById<GlobalWallForRoomListView>(R.id.global_wall).setData(it)
                }
            }
            registerObs()
        }


        // Top three of the wealth ranking; a missing entry hides its avatar
        mDiscoverFragVM.getRankListShouQiBang(
            success = {

                it.getOrNull(2).let { homeWealthHandLucky ->
                    mBinding.ivAvatar3.visibility = if (homeWealthHandLucky == null) View.GONE else View.VISIBLE
                    homeWealthHandLucky?.apply {
                        mBinding.ivAvatar3.imageCircle(user?.avatar ?:"", R.drawable.ic_default_circle_white)
                    }
                }
                it.getOrNull(1).let { homeWealthHandLucky ->
                    mBinding.ivAvatar2.visibility = if (homeWealthHandLucky == null) View.GONE else View.VISIBLE
                    homeWealthHandLucky?.apply {
                        mBinding.ivAvatar2.imageCircle(user?.avatar ?:"", R.drawable.ic_default_circle_white)
                    }
                }
                it.getOrNull(0).let { homeWealthHandLucky ->
                    mBinding.ivAvatar1.visibility = if (homeWealthHandLucky == null) View.GONE else View.VISIBLE
                    homeWealthHandLucky?.apply {
                        mBinding.ivAvatar1.imageCircle(user?.avatar ?:"", R.drawable.ic_default_circle_white)
                    }
                }
            },
            failed = {
                mBinding.ivAvatar1.visibility = View.GONE
                mBinding.ivAvatar2.visibility = View.GONE
                mBinding.ivAvatar3.visibility = View.GONE
            }
        )

        // Tabs are requested on every `loadData` call; the success callback appends to `mTabs`
        // rather than replacing it.
        loadDataTabs()
    }
    /**
     * Index `i` here is both title `i` in the navigator and page `i` in `DiscoverVPAdapter`, since
     * both read this same list.
     */
    private val mTabs = mutableListOf<HomeTab>()
    private fun loadDataTabs() {
        mDiscoverFragVM.getDiscoverTab(
            success = {
                mTabs.addAll(it)
                setViewTabs()
            },
            failed = {}
        )
    }

    private fun setViewTabs() {
        (requireView().findViewById<MagicIndicator>(R.id.magicI)).run {
            navigator = CommonNavigator(this@DiscoverFrag.context).apply {
                // Keeps the selected title near 35% of the bar's width when the title row scrolls.
                scrollPivotX = 0.35f
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount() = mTabs.size
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ColorTransitionPagerTitleView(context).apply {
                            normalColor = Color.parseColor("#A9ACB0")
                            selectedColor = Color.parseColor("#1B1C1E")
                            text = mTabs[index].name
                            // Bold is decided once, when the title is built, by comparing names
                            // with the pager's current tab. The pager adapter is set only after
                            // this navigator, so `currentItem` is 0 at first build: with tabs [A,
                            // B], only A is bold. Tabs sharing a name would all be bold.
                            this.typeface = if (mTabs[index].name == mTabs[mBinding.viewPager.currentItem].name) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                            // Tapping a title jumps the pager to the page at the same index.
                            setOnClickListener { mBinding.viewPager.currentItem = index }
                        }
                    }

                    override fun getIndicator(context: Context) =
                        WrapPagerIndicator(context).apply {
                            (fillColor) = Color.parseColor("#0C1B1C1E")
                        }
                }

            }

        }
        // Makes pager scrolling and page changes drive the indicator's position.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magicI), mBinding.viewPager)
        mBinding.viewPager.adapter = mAdapterViewPager
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        mBinding.viewPager.offscreenPageLimit = 2

    }

    /**
     * Built on first access in `setViewTabs`, holding a reference to `mTabs` rather than a
     * snapshot.
     */
    private val mAdapterViewPager by lazy {
        DiscoverVPAdapter(childFragmentManager, mTabs)
    }



    private fun registerObs() {
        // Each wall item the view model emits is handed to `giftWallUtil`.
        mDiscoverFragVM.bindWallObserver {
            giftWallUtil.add(it)
        }
    }


    companion object {

        const val TAG = "DiscoverFrag"
    }

}
