/*
 * Opens another user's profile (200001) through UserInfoAct.entrance and waits for the nickname
 * from the seed. The first child of the button bar follows and unfollows that user. follows reads
 * the logged-in user's follow array straight from StubServer, so each wait checks both the
 * server's state and the button's label.
 */
package com.my.miaoyu.component.activity.user.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's profile from UserInfoAct.entrance: their nickname from the server; follow and unfollow change the server's state. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActTest {

    /**
     * Re-read on each use from SmsLogin.
     */
    private val act get() = SmsLogin.act

    @Before
    fun logIn() {
        SmsLogin.server()
        SmsLogin.logIn("13800000021")
    }

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    /**
     * Returns an empty list when the record has no follow array yet, so the first check and the
     * last one compare the same way.
     */
    private fun follows() = StubServer.data.getAsJsonObject("users")
        .getAsJsonObject(LoginContext.instance.user!!.uid).getAsJsonArray("follow")?.map { it.asString } ?: emptyList()

    @Test
    fun otherUsersProfileShowsThemAndFollows() {
        UserInfoAct.entrance(this.act, "200001")
        val act = Robolectric.buildActivity(UserInfoAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        // findViewById may return null, hence the safe calls in the wait below.
        val nickname = act.findViewById<TextView>(R.id.tv_nickname)
        idleUntil("profile") { nickname?.text?.toString() == "小鹿" }
        // The button bar is shown for another user's profile.
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.llayout_btn_nav).visibility)

        // The follow button is taken by its position as the bar's first child, not by an id.
        val follow = act.findViewById<ViewGroup>(R.id.llayout_btn_nav).getChildAt(0) as TextView
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        // Both conditions must hold together: the server lists exactly 200001, and the label has
        // flipped to 取消关注.
        idleUntil("followed") { follows() == listOf("200001") && follow.text.toString() == "取消关注" }
        follow.performClick()
        // The second click empties the server's list and restores the 关注 label.
        idleUntil("unfollowed") { follows().isEmpty() && follow.text.toString() == "关注" }
    }
}
