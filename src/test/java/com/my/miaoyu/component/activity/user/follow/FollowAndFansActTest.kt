package com.my.miaoyu.component.activity.user.follow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.CheckBox
import android.widget.EditText
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginAct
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The follows list shows the users one follows on the server; a row opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class FollowAndFansActTest {

    private lateinit var act: LoginAct

    @Before
    fun logIn() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
        act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText("13800000013")
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        idleUntil("code sent") { StubServer.data.getAsJsonObject("sms")?.has("13800000013") == true }
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13800000013")["code"].asString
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

    @Test
    fun followsListShowsFollowedUser() {
        StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid)
            .add("follow", JsonArray().apply { add("200001") })
        FollowAndFansAct.entrance(this.act, 1)
        val act = Robolectric.buildActivity(FollowAndFansAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        val b = DataBindingUtil.findBinding<ActivityFollowAndFansBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val list: RecyclerView = b.recyFollow.rv
        idleUntil("list") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("小鹿", row.findViewById<TextView>(R.id.tv_nickname).text.toString())
        row.performClick()
        assertEquals(UserInfoAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
