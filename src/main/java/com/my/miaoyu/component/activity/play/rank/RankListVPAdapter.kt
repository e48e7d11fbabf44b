/*
 * Supplies the pager's fragments, one for each RankListTab. It picks the fragment class by tab id
 * and caches each instance in mFragment under that id, so a position that is requested again gets
 * the same instance back.
 */
package com.my.miaoyu.component.activity.play.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.my.miaoyu.component.activity.play.rank.champion.ChampionListFrag
import com.my.miaoyu.component.activity.play.rank.champion2.ChampionListFrag2
import com.my.miaoyu.component.activity.play.rank.rank.RankListFrag

class RankListVPAdapter(
    fm: FragmentManager,
    private val tabs: List<RankListTab> = mutableListOf()
) : FragmentStatePagerAdapter(fm) {
    private val mFragment : MutableMap<Int, Fragment> = mutableMapOf()

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * With RankListAct's tabs, position 0 has id 1 and gets ChampionListFrag2, position 4 has id 5
     * and gets RankListFrag, and ids 3 and 4 fall through to ChampionListFrag.
     */
    override fun getItem(position: Int): Fragment {
        val tabId = tabs[position].id
        //如果 缓存中没有，则新建，存入其中
        if (mFragment[tabId] == null){
            when(tabId){
                RankListTab.TYPE_SHI_PIN_BANG, RankListTab.TYPE_SHENG_YOU_BANG -> {
                    mFragment[tabId] = ChampionListFrag2.entrance(tabId)
                }
                RankListTab.TYPE_SHOU_QI_BANG -> {
                    mFragment[tabId] = RankListFrag.entrance(tabId)
                }
                else -> {
                    mFragment[tabId] = ChampionListFrag.entrance(tabId)
                }
            }
        }
        // Every branch of the when, including else, stores a fragment for tabId, so the map holds
        // one by this point.
        return mFragment[tabId]!!
    }

    /**
     * 需要在 [notifyDataSetChanged] 时刷新全部
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
