package com.my.miaoyu.component.activity.general.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.account.login.SmsLogin.idleUntil
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings: logging out and unregistering end the session (app and IM) and return to the login guide. */
@RunWith(RobolectricTestRunner::class)
class SettingsActTest {

    @Before
    fun server() = SmsLogin.server()

    /**
     * Depth-first: this view if it is a [cls] passing [test], else the first match among its
     * children in order; null if none.
     */
    private fun <T : View> View.find(cls: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        cls.isInstance(this) && test(cls.cast(this)!!) -> cls.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(cls, test) }
        else -> null
    }

    /**
     * Waits until the app session ends, then checks that the IM account is cleared and the login
     * guide was started.
     */
    private fun assertLoggedOutToGuide(act: SettingsAct) {
        idleUntil("logged out") { !LoginContext.instance.isLogin() }
        assertNull(NimCloud.device.account)
        assertEquals(LoginGuideActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutConfirmedEndsSession() {
        SmsLogin.logIn("13800000011")
        val act = Robolectric.buildActivity(SettingsAct::class.java).setup().get()
        act.findViewById<View>(R.id.tv_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertLoggedOutToGuide(act)
    }

    @Test
    fun unregisterNeedsReasonThenRemovesAccount() {
        val uid = SmsLogin.logIn("13800000012")
        val act = Robolectric.buildActivity(SettingsAct::class.java).setup().get()
        act.findViewById<View>(R.id.tv_unregister).performClick()
        
        // The same dialog stays open after a refused confirm, so its views are found once and
        // reused.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val confirm = dialog.find(TextView::class.java) { it.text.toString() == "确定" }!!
        confirm.performClick()
        // No reason given: refused with a toast, and the user stays logged in.
        assertEquals("请填写注销原因", ShadowToast.getTextOfLatestToast())
        assertTrue(LoginContext.instance.isLogin())

        dialog.find(EditText::class.java)!!.setText("不想用了")
        confirm.performClick()
        assertLoggedOutToGuide(act)
        // Unregistering deletes the user and keeps the reason under the uid.
        assertFalse(StubServer.data.getAsJsonObject("users").has(uid))
        assertEquals("不想用了", StubServer.data.getAsJsonObject("unregistered").getAsJsonObject(uid)["reason"].asString)
    }
}
