/*
 * Drives the discover and my tabs under Robolectric against StubServer's seed data. tab logs a
 * mobile in, sets up MainActivity, clicks a nav entry and waits for the tab's fragment view. Each
 * test then clicks an entry on that tab and builds the next activity from the intent the home
 * recorded. views and texts flatten a view tree, so assertions read the displayed strings in
 * layout order, optionally narrowed to one view id. Every wait goes through SmsLogin.idleUntil,
 * and logOut runs after each test so that the next tab call logs in afresh.
 */
package com.my.miaoyu.component.activity.play

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.play.dress.DressAct
import com.my.miaoyu.component.activity.play.dress.DressVPAdapter
import com.my.miaoyu.component.activity.play.dress.list.DressListFrag
import com.my.miaoyu.component.activity.play.rank.RankListAct
import com.my.miaoyu.component.activity.play.rank.RankListVPAdapter
import com.my.miaoyu.component.activity.play.wall.PublicWallAct
import com.my.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The discover tab's leaderboards and gift wall, the my tab's dress-up: each reached from its entry, answered by the backend stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {

    /**
     * Runs after every test and clears LoginContext, so the next test's login through tab starts
     * logged out.
     */
    @After
    fun logOut() = LoginContext.instance.logout(false)

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    /**
     * Walks the tree depth first in pre-order: the view itself, then each child's subtree in child
     * order, and a view that is not a ViewGroup yields only itself. The order-sensitive list
     * assertions below depend on this order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /**
     * With the default View.NO_ID every TextView counts. Otherwise only TextViews whose id equals
     * id are kept, still in the order that views gives.
     */
    private fun texts(view: View, id: Int = View.NO_ID) =
        views(view).filter { it is TextView && (id == View.NO_ID || it.id == id) }.map { (it as TextView).text.toString() }

    /** Logs [mobile] in, opens the home and the tab of [nav]; returns the home's controller and the tab's view */
    private fun tab(mobile: String, nav: Int, tag: String): Pair<ActivityController<MainActivity>, View> {
        // The server has to be running before logIn, because the login itself talks to it.
        SmsLogin.server()
        SmsLogin.logIn(mobile)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the fragment tagged homeFrag before clicking nav, so the click lands on a home
        // that has been built.
        idleUntil("home") { main.get().supportFragmentManager.findFragmentByTag("homeFrag") != null }
        main.get().findViewById<View>(nav).performClick()
        // This is a lambda, not a value: the fragment's view is null until the fragment is
        // created, so each poll looks it up again.
        val frag = { main.get().supportFragmentManager.findFragmentByTag(tag)?.view }
        idleUntil(tag) { frag() != null }
        // The controller is returned as well, so tests can read the home's next started activity
        // from it.
        return main to frag()!!
    }

    @Test
    fun rankPageListsTopSpendersInOrder() {
        // After this call the discover fragment's view is ready and the user with this mobile is
        // logged in.
        val (main, discover) = tab("13800000062", R.id.include_nav_discover, "DiscoverFrag")
        discover.findViewById<View>(R.id.flayout_rank).performClick()
        // The click only records an intent on the home. Building RankListAct from
        // shadowOf(main).nextStartedActivity is what actually starts the activity.
        val act = Robolectric.buildActivity(RankListAct::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The tab is found by its text inside the magicI indicator, not by its position.
        views(act.findViewById(R.id.magicI)).first { it is TextView && it.text == "贡献榜" }.performClick()
        // After the 贡献榜 click, the page at adapter index 2 is the one whose rows are read.
        val page = (act.mBinding.viewPager.adapter as RankListVPAdapter).getItem(2)
        // Rebuilt on each poll. Each of the three nickname ids adds whatever TextViews carry it on
        // the page.
        val top = { listOf(R.id.tv_1_nickname, R.id.tv_2_nickname, R.id.tv_3_nickname).flatMap { texts(page.requireView(), it) } }
        // Requires exactly three names, all of them non-empty, so empty placeholder labels do not
        // pass the wait.
        idleUntil("top spenders") { top().size == 3 && top().all { it.isNotEmpty() } }
        // seed gifts: 糖糖 520 (跑车), 阿木 9 × 10 (玫瑰), 小鹿 30 × 1 (棒棒糖)
        assertEquals(listOf("糖糖", "阿木", "小鹿"), top())

        // 手气榜: every lottery win, numbered from 01 (the seed's: 阿木's 玫瑰)
        views(act.findViewById(R.id.magicI)).first { it is TextView && it.text == "手气榜" }.performClick()
        // After the 手气榜 click, the page at adapter index 4 is the one read.
        val luck = (act.mBinding.viewPager.adapter as RankListVPAdapter).getItem(4)
        // The expected row count comes from StubServer's own lottery_latest array, so the test
        // follows whatever that seed holds.
        val wins = StubServer.data.getAsJsonArray("lottery_latest")
        idleUntil("luck") { luck.view?.findViewById<RecyclerView>(R.id.recy)?.adapter?.itemCount == wins.size() }
        // Row numbers are zero-padded and start at 01.
        assertEquals("01", texts(luck.requireView(), R.id.tv_no).first())
        val newest = wins[0].asJsonObject
        // The detail text is assembled from the array's first entry: with activity_name X and
        // prize_amount 9 it reads X获得价值9喵币.
        assertEquals("${newest["activity_name"].asString}获得价值${newest["prize_amount"].asString}喵币", texts(luck.requireView(), R.id.tv_detail).first())
    }

    @Test
    fun publicWallListsSeedWall() {
        val (main, discover) = tab("13800000064", R.id.include_nav_discover, "DiscoverFrag")
        // Clicking before global_wall is visible would hit a hidden view, so the test waits for
        // VISIBLE first.
        idleUntil("gift wall") { discover.findViewById<View>(R.id.global_wall).visibility == View.VISIBLE }
        discover.findViewById<View>(R.id.global_wall).performClick()
        val act = Robolectric.buildActivity(PublicWallAct::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val senders = { texts(act.findViewById(R.id.recy), R.id.tv_nickname_left) }
        // Exactly three rows are expected in the wall's list.
        idleUntil("wall") { senders().size == 3 }
        assertEquals(listOf("阿木", "糖糖", "小鹿"), senders())
        // All three lists are read in the same view order, so index i of each comes from one row:
        // 阿木/小鹿/10币, then 糖糖/阿木/520币, then 小鹿/糖糖/1币.
        assertEquals(listOf("小鹿", "阿木", "糖糖"), texts(act.findViewById(R.id.recy), R.id.tv_nickname_right))
        assertEquals(listOf("10币", "520币", "1币"), texts(act.findViewById(R.id.recy), R.id.tv_gift_detail))
    }

    @Test
    fun savedDressIsWornOnProfileAndCancelledIsGone() {
        val (main, my) = tab("13800000063", R.id.include_nav_my, "myFrag")
        my.findViewById<View>(R.id.include_dress).performClick()
        val act = Robolectric.buildActivity(DressAct::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // Waits until the pager's adapter reports two pages, so getItem(0) is asked of a filled
        // adapter.
        idleUntil("tabs") { act.mBinding.viewPager.adapter?.count == 2 }
        val frag = (act.mBinding.viewPager.adapter as DressVPAdapter).getItem(0) as DressListFrag
        // frag.view being non-null guards the mBinding access until the page has been created and
        // has listed 星光头像框.
        idleUntil("frames") { frag.view?.let { "星光头像框" in texts(frag.mBinding.recy) } == true }
        // Clicks the first list row whose own subtree shows the frame's name.
        frag.mBinding.recy.children.first { "星光头像框" in texts(it) }.performClick()
        // One button toggles: it reads 保存装扮 while the selected frame is not worn, and 取消装扮 once it
        // is.
        assertEquals("保存装扮", frag.mBinding.tvConfirm.text.toString())
        frag.mBinding.tvConfirm.performClick()
        idleUntil("saved") { ShadowToast.getTextOfLatestToast() == "已保存" }

        // back on the my tab, the profile it loads wears the frame
        main.pause().resume()
        // Pausing and resuming the home prompts the profile reload. The wait then compares
        // LoginContext's user headWear with the frame's url.
        idleUntil("worn") { LoginContext.instance.user?.headWear == "https://share.example/adorn/star.svga" }

        // The same fragment now offers to take the frame off.
        assertEquals("取消装扮", frag.mBinding.tvConfirm.text.toString())
        frag.mBinding.tvConfirm.performClick()
        idleUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "已取消" }
        main.pause().resume()
        // isNullOrEmpty accepts either a removed or a blanked headWear after the cancel.
        idleUntil("gone") { LoginContext.instance.user?.headWear.isNullOrEmpty() }
    }
}
