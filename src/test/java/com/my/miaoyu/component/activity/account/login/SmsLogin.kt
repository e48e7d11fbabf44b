package com.my.miaoyu.component.activity.account.login

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.WindowManager
import android.widget.EditText
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.chatroom2.widget.AbsChatPopupView
import com.my.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** For tests of screens behind the login: the backend stand-in up, and a login by SMS code as a user makes it. */
object SmsLogin {
    /** The LoginAct of the last login: a screen to open others from */
    lateinit var act: LoginAct

    /**
     * Each call starts StubServer and rebuilds the Retrofit client on its URL, minus any trailing
     * slash, so the app's requests reach it.
     */
    fun server() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
    }

    fun idleUntil(what: String, done: () -> Boolean) = idleUntil(what, true, done)

    /** runs the main looper until [done]; [idleOut]: then also runs what is left (not for a room, whose seats keep posting) */
    fun idleUntil(what: String, idleOut: Boolean, done: () -> Boolean) {
        // The deadline is 10 s of wall-clock time. On timeout the message names the step and the
        // latest toast, so it carries what the app last showed the user.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            // Advances the main looper's clock by 20 ms and runs what falls due. The real 20 ms
            // sleep then gives other threads time to post back to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // idle() runs every task already due, and keeps going while new ones are posted.
        if (idleOut) shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app in front, allowed to draw over others; returns the floating bubble (of a minimised room or call) once it is shown */
    fun bubble(): () -> View? {
        val app = RuntimeEnvironment.getApplication()
        // Grants drawing over other apps and reports the app's own process as foreground, the
        // state the doc above asks for.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // The lambda reads the window manager's views on each call, so it can be polled after the
        // room is minimised.
        return { wm.views.firstOrNull { it is AbsChatPopupView } }
    }

    /** From the login guide, [mobile] logs in with the code the stand-in sent; returns the uid */
    fun logIn(mobile: String): String {
        val guide = Robolectric.buildActivity(LoginGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tv_enter).performClick()
        // LoginAct is built from the very intent the guide started, extras included.
        act = Robolectric.buildActivity(LoginAct::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText(mobile)
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        // StubServer records each sent code under sms.<mobile>; this reads null until the code
        // request has arrived.
        val sms = { StubServer.data.getAsJsonObject("sms")?.getAsJsonObject(mobile) }
        idleUntil("code sent") { sms() != null }
        // No submit click follows: after the code is entered, the next step is the wait for login.
        act.findViewById<View>(R.id.rect_corners_input_view).findViewById<EditText>(R.id.et).setText(sms()!!["code"].asString)
        idleUntil("logged in") { LoginContext.instance.isLogin() }
        // The uid is the key tests use into StubServer's users.
        return LoginContext.instance.user!!.uid
    }
}
