/*
 * Supplies one DiscoverListFrag per home tab to a view pager. Fragments are cached by tab id, so a
 * tab keeps its fragment when its position changes.
 */
package com.my.miaoyu.component.activity.home.discover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.my.base.network.model.HomeTab
import com.my.miaoyu.component.activity.home.discover.list.DiscoverListFrag

class DiscoverVPAdapter(
    fm: FragmentManager,
    private val tabs: MutableList<HomeTab> = arrayListOf(),
) : FragmentStatePagerAdapter(fm) {

    private val mFragment = mutableMapOf<Int, Fragment>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val id = tabs[position].id
        if (mFragment[id] == null) {
            mFragment[id] = DiscoverListFrag.entrance(id.toString())
        }
        return mFragment[id]!!
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
        // changed tabs list is picked up.
        return POSITION_NONE
    }

}
