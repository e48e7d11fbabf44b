/*
 * Shows five ranking tabs as a MagicIndicator title strip over a ViewPager. mTabs is the one list
 * that both the navigator adapter and RankListVPAdapter read from, so each title index matches its
 * page index. entrance wires the back button to finish and then builds the strip and pager. The
 * companion entrance starts this activity from any Context.
 */
package com.my.miaoyu.component.activity.play.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels

import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActRankListBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class RankListAct  : BaseActivity<ActRankListBinding>() {
    private val mRankListActVM: RankListActVM by viewModels()

    override fun layoutId(): Int = R.layout.act_rank_list

    override fun bindViewModel(binding: ActRankListBinding) {

    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        loadViewTabs()
    }

    /**
     * The order here fixes both the title order and the page order, because both adapters index
     * this list. It is initialized at construction, so it is ready before entrance runs.
     */
    private val mTabs = mutableListOf(
        RankListTab(RankListTab.TYPE_SHI_PIN_BANG,"视频榜"),
        RankListTab(RankListTab.TYPE_SHENG_YOU_BANG,"声优榜"),
        RankListTab(RankListTab.TYPE_GONG_XIAN_BANG,"贡献榜"),
        RankListTab(RankListTab.TYPE_MEI_LI_BANG,"魅力榜"),
        RankListTab(RankListTab.TYPE_SHOU_QI_BANG,"手气榜")
    )

    /**
     * 加载Tab
     */
    private fun loadViewTabs(){
        val mMagicIndicator :  MagicIndicator = findViewById(R.id.magicI)
        val mNavigator  = CommonNavigator(this)
        val mNavigatorAdapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return mTabs.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val mColorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                mColorTransitionPagerTitleView.normalColor = Color.GRAY
                mColorTransitionPagerTitleView.selectedColor = Color.BLACK
                mColorTransitionPagerTitleView.text = mTabs[index].name
                mColorTransitionPagerTitleView.textSize = 15f
                // Clicking a title moves the pager to the same index. The other direction, where
                // swiping the pager moves the indicator, comes from ViewPagerHelper.bind below.
                mColorTransitionPagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return mColorTransitionPagerTitleView
            }


            override fun getIndicator(context: Context?): IPagerIndicator {
                val mIndicator = LinePagerIndicator(context)
                mIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                return mIndicator
            }
        }

        mNavigator.adapter = mNavigatorAdapter
        mMagicIndicator.navigator = mNavigator
        ViewPagerHelper.bind(mMagicIndicator, mBinding.viewPager)
        mBinding.viewPager.adapter = mAdapterViewPager
        // Keeps up to two pages on each side of the current one alive, so with five tabs all five
        // pages can be held at once.
        mBinding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Built lazily on first access, which is the adapter assignment in loadViewTabs, from the same
     * mTabs list that the title strip uses.
     */
    private val mAdapterViewPager by lazy {
        RankListVPAdapter(
            supportFragmentManager,
            mTabs
        )
    }

    companion object{
        fun entrance(context: Context){
            context.startActivity(Intent(context,RankListAct::class.java))
        }
    }
}
