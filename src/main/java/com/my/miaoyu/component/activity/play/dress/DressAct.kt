/*
 * Opens the dress-up screen and fetches its category tabs through DressActVM. It then builds a
 * MagicIndicator tab strip and a ViewPager from the same mTabs list. entrance wires the back
 * button and starts loading. The success callback fills mTabs before setViewTabs runs, and the
 * lazily built pager adapter is first read there, so it sees the loaded tabs. Title clicks and
 * ViewPagerHelper keep the strip and the pager in step.
 */
package com.my.miaoyu.component.activity.play.dress

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.my.base.network.model.DressTab
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActDressBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 形象装扮
 * 目前有：头像框，昵称框，聊天框，进场特效 多种分类
 *
 */
class DressAct : BaseActivity<ActDressBinding>() {
    companion object {
        // 入口
        fun entrance(context: Context) {
            Intent(context, DressAct::class.java).also {
                context.startActivity(it)
            }
        }
    }

    private val mDressActVM by viewModels<DressActVM>()
    val mTabs = mutableListOf<DressTab>()
    /**
     * Created on first access inside setViewTabs, after mTabs has been filled; it is handed the
     * activity's own mTabs list.
     */
    private val mAdapterViewPager by lazy {
        DressVPAdapter(supportFragmentManager, mTabs)
    }

    override fun layoutId(): Int = R.layout.act_dress

    override fun bindViewModel(binding: ActDressBinding) {
        binding.dressActVM = mDressActVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        loadData()
    }

    private fun loadData() {
        loadDataTabs()
    }

    /**
     * 获取分类列表
     */
    private fun loadDataTabs() {
        // The failure lambda does nothing, so on error no tabs or pages are built, and the error
        // shows only through the view model's isNetworkError flag.
        mDressActVM.getTabs({
            // Tabs are appended rather than replaced, so a second successful load would list each
            // tab twice.
            mTabs.addAll(it)
            setViewTabs()
        }) {

        }
    }

    /**
     * 设置 tab 及 viewPager list
     */
    private fun setViewTabs() {
        // 分类
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicI)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read from mTabs, so four loaded categories give four titles.
            override fun getCount(): Int = mTabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                clipPagerTitleView.normalColor = Color.GRAY
                clipPagerTitleView.selectedColor = Color.BLACK
                clipPagerTitleView.text = mTabs[index].name
                clipPagerTitleView.textSize = 15f
                // A title tap selects the pager page with the same index; the pages are built from
                // the same list, so the indexes line up.
                clipPagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }

                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binds the strip to the pager so that swipes move the indicator and highlight the
        // matching title.
        ViewPagerHelper.bind(
            findViewById(R.id.magicI),
            mBinding.viewPager
        )

        // viewPager 与 list
        mBinding.viewPager.adapter = mAdapterViewPager
        // Keeps up to two pages on each side of the current one alive; from the first tab, pages 1
        // and 2 stay created.
        mBinding.viewPager.offscreenPageLimit = 2
    }
}
