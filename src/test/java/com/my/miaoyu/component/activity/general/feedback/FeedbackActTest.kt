package com.my.miaoyu.component.activity.general.feedback

import android.view.View
import android.widget.EditText
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.account.login.SmsLogin.idleUntil
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Feedback: an empty text is refused; a text reaches the server under the user's uid and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActTest {

    @Before
    fun server() = SmsLogin.server()

    @Test
    fun feedbackSubmitted() {
        val uid = SmsLogin.logIn("13800000014")
        val act = Robolectric.buildActivity(FeedbackAct::class.java).setup().get()
        // An empty text is refused at once, so the toast is read without idling.
        act.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入要反馈的问题", ShadowToast.getTextOfLatestToast())

        act.findViewById<EditText>(R.id.et_content).setText("房间里听不到声音")
        act.findViewById<View>(R.id.tv_submit).performClick()
        // The screen finishing marks a finished submit; the toast and the stored record are
        // checked after it.
        idleUntil("submitted") { act.isFinishing }
        assertEquals("已反馈", ShadowToast.getTextOfLatestToast())
        // The last entry, since other tests may have stored feedback before.
        val sent = StubServer.data.getAsJsonArray("feedback").last().asJsonObject
        assertEquals(uid, sent["uid"].asString)
        assertEquals("房间里听不到声音", sent["content"].asString)
    }
}
