/*
 * Writes a follow list into the logged-in user's record on StubServer, then opens FollowAndFansAct
 * through its entrance. The test checks that the first row shows the followed user's nickname from
 * the seed. Clicking that row must start UserInfoAct. Login happens before each test and logout
 * after it.
 */
package com.my.miaoyu.component.activity.user.follow

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.ActivityFollowAndFansBinding
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.gson.JsonArray
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The follows list shows the users one follows on the server; a row opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class FollowAndFansActTest {

    /**
     * Re-read on each use, so it always refers to SmsLogin's current activity.
     */
    private val act get() = SmsLogin.act

    @Before
    fun logIn() {
        SmsLogin.server()
        SmsLogin.logIn("13800000023")
    }

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    @Test
    fun followsListShowsFollowedUser() {
        // The seed is changed before the list is opened, so the page's first load already contains
        // 200001.
        StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid)
            .add("follow", JsonArray().apply { add("200001") })
        FollowAndFansAct.entrance(this.act, 1)
        val act = Robolectric.buildActivity(FollowAndFansAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        // Finds the binding on the first child of the content view, the root the layout was bound
        // to.
        val b = DataBindingUtil.findBinding<ActivityFollowAndFansBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val list: RecyclerView = b.recyFollow.rv
        // Requires both adapter items and laid-out children, because getChildAt(0) needs a row
        // that already exists as a view.
        idleUntil("list") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        val row = list.getChildAt(0)
        // The seed's user 200001 is displayed with the nickname 小鹿.
        assertEquals("小鹿", row.findViewById<TextView>(R.id.tv_nickname).text.toString())
        row.performClick()
        // The row click records an intent on act rather than on the Application.
        assertEquals(UserInfoAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
