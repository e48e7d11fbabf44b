package com.my.miaoyu.component.activity.user.edit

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
import com.my.miaoyu.databinding.EditUserInfoActBinding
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

/** Editing one's own profile: the changed nickname and intro are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditUserInfoActTest {

    private lateinit var act: LoginAct

    @Before
    fun logIn() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
        act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText("13800000012")
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        idleUntil("code sent") { StubServer.data.getAsJsonObject("sms")?.has("13800000012") == true }
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13800000012")["code"].asString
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
    fun editedNicknameAndIntroAreSaved() {
        EditUserInfoAct.entrance(this.act)
        val act = Robolectric.buildActivity(EditUserInfoAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        val b = DataBindingUtil.findBinding<EditUserInfoActBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil("loaded") { b.recyGallery.adapter != null }
        b.includeNickname.etContent.setText("喵喵")
        b.includeIntro.etContent.setText("爱唱歌")
        b.tvSubmit.performClick()
        idleUntil("saved") { act.isFinishing }
        val saved = StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid)
        assertEquals("喵喵", saved["nickname"].asString)
        assertEquals("爱唱歌", saved["intro"].asString)
        assertEquals("已修改", ShadowToast.getTextOfLatestToast())
    }
}
