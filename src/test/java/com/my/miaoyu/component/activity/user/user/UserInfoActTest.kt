package com.my.miaoyu.component.activity.user.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginAct
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Another user's profile from UserInfoAct.entrance: their nickname from the server; follow and unfollow change the server's state. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActTest {

    private lateinit var act: LoginAct

    @Before
    fun logIn() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
        act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText("13800000011")
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        idleUntil("code sent") { StubServer.data.getAsJsonObject("sms")?.has("13800000011") == true }
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13800000011")["code"].asString
        act.findViewById<View>(R.id.rect_corners_input_view).findViewById<EditText>(R.id.et).setText(code)
        idleUntil("logged in") { LoginContext.instance.isLogin() }
    }

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun follows() = StubServer.data.getAsJsonObject("users")
        .getAsJsonObject(LoginContext.instance.user!!.uid).getAsJsonArray("follow")?.map { it.asString } ?: emptyList()

    @Test
    fun otherUsersProfileShowsThemAndFollows() {
        UserInfoAct.entrance(this.act, "200001")
        val act = Robolectric.buildActivity(UserInfoAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        val nickname = act.findViewById<TextView>(R.id.tv_nickname)
        idleUntil("profile") { nickname?.text?.toString() == "小鹿" }
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.llayout_btn_nav).visibility)

        val follow = act.findViewById<ViewGroup>(R.id.llayout_btn_nav).getChildAt(0) as TextView
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        idleUntil("followed") { follows() == listOf("200001") && follow.text.toString() == "取消关注" }
        follow.performClick()
        idleUntil("unfollowed") { follows().isEmpty() && follow.text.toString() == "关注" }
    }
}
