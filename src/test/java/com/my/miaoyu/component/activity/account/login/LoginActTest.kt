package com.my.miaoyu.component.activity.account.login

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login guide hands on to LoginAct; an empty number is refused, a number gets the code the backend stand-in sent. */
@RunWith(RobolectricTestRunner::class)
class LoginActTest {

    @Before
    fun server() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/')) // a domain as the interceptor joins it: "<domain>/query"
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sms(mobile: String): JsonObject? = StubServer.data.getAsJsonObject("sms")?.getAsJsonObject(mobile)

    /** From the guide's button to LoginAct, asking a code for [mobile]. */
    private fun openAndAskCode(mobile: String): LoginAct {
        val guide = Robolectric.buildActivity(LoginGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tv_enter).performClick()
        val intent = shadowOf(guide).nextStartedActivity
        assertEquals(LoginAct::class.java.name, intent.component!!.className)
        val act = Robolectric.buildActivity(LoginAct::class.java, intent).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText(mobile)
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        if (mobile.isNotEmpty()) idleUntil("code sent") { sms(mobile) != null }
        return act
    }

    @Test
    fun emptyNumberIsRefusedAndANumberGetsItsCode() {
        openAndAskCode("")
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        val act = openAndAskCode("13800000002")
        assertEquals(4, sms("13800000002")!!["code"].asString.length)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.tv_resend_sms).visibility)
        assertFalse(LoginContext.instance.isLogin())
    }
}
