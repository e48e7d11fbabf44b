/*
 * Supplies one pager page per dress tab by creating a DressListFrag from each tab's key and
 * caching it under that key, so later requests for the same key return the same fragment.
 */
package com.my.miaoyu.component.activity.play.dress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.my.base.network.model.DressTab
import com.my.miaoyu.component.activity.play.dress.list.DressListFrag

class DressVPAdapter(fm: FragmentManager, private val tabs: MutableList<DressTab> = mutableListOf()) : FragmentStatePagerAdapter(fm) {
    private val mFragment = mutableMapOf<String, Fragment>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val key = tabs[position].key
        if (mFragment[key] == null) {
            mFragment[key] = DressListFrag.entrance(key)
        }
        return mFragment[key]!!
    }

    /**
     * Returning POSITION_NONE for every object makes the pager drop and re-request all pages after
     * a data change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
