/*
 * Checks that ARouter's path for the grade page resolves to LevelAct. It then sets grade_score on
 * the logged-in user's StubServer record and opens LevelAct through its entrance. The page must
 * show the current grade's name, the next grade's name and the privilege list the server returns
 * for that score.
 */
package com.my.miaoyu.component.activity.user.level

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.my.miaoyu.databinding.ActLevelBinding
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The grade page, reached by LevelUpDF's ARouter path, shows one's grade, the next one and its privileges from the server. */
@RunWith(RobolectricTestRunner::class)
class LevelActTest {

    /**
     * Re-read on each use from SmsLogin.
     */
    private val act get() = SmsLogin.act

    @Before
    fun logIn() {
        SmsLogin.server()
        SmsLogin.logIn("13800000024")
    }

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    @Test
    fun gradeAndPrivilegesFromServer() {
        // The path string must match what LevelAct is registered under; nothing is started here.
        val postcard = ARouter.getInstance().build("/lq/yz/yuyinfang/level/LevelAct")
        // completion looks the postcard's path up in ARouter's route table and fills in its
        // destination.
        LogisticsCenter.completion(postcard)
        assertEquals(LevelAct::class.java, postcard.destination)

        // With grade_score 1200 the page is expected to show 男爵, with 子爵 as the next grade and one
        // privilege row.
        StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid).addProperty("grade_score", 1200)
        LevelAct.entrance(this.act)
        val act = Robolectric.buildActivity(LevelAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        val b = DataBindingUtil.findBinding<ActLevelBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The wait is keyed on the grade name, which appears only after the server's reply has
        // been bound.
        idleUntil("grade") { b.tvName.text.toString() == "男爵" }
        assertEquals("子爵", b.tvNameNext.text.toString())
        // The privilege list is checked by its count only.
        assertEquals(1, b.recy.adapter!!.itemCount)
    }
}
