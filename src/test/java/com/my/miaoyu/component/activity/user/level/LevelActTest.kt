package com.my.miaoyu.component.activity.user.level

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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The grade page, reached by LevelUpDF's ARouter path, shows one's grade, the next one and its privileges from the server. */
@RunWith(RobolectricTestRunner::class)
class LevelActTest {

    private lateinit var act: LoginAct

    @Before
    fun logIn() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
        act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText("13800000014")
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        idleUntil("code sent") { StubServer.data.getAsJsonObject("sms")?.has("13800000014") == true }
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13800000014")["code"].asString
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
    fun gradeAndPrivilegesFromServer() {
        val postcard = ARouter.getInstance().build("/lq/yz/yuyinfang/level/LevelAct")
        LogisticsCenter.completion(postcard)
        assertEquals(LevelAct::class.java, postcard.destination)

        StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid).addProperty("grade_score", 1200)
        LevelAct.entrance(this.act)
        val act = Robolectric.buildActivity(LevelAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        val b = DataBindingUtil.findBinding<ActLevelBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil("grade") { b.tvName.text.toString() == "男爵" }
        assertEquals("子爵", b.tvNameNext.text.toString())
        assertEquals(1, b.recy.adapter!!.itemCount)
    }
}
