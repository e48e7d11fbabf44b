/*
 * Launches SplashAct from the package's launch intent against StubServer, whose url is handed over
 * through the system property miaoyu.domain.service. It checks where the start leads: to
 * LoginGuideActivity when logged out, to a toast and finish when nothing answers, and to
 * ForcedUpdateAct when min_version is raised. launch builds the activity, and await alternates
 * main-looper idling with short sleeps so results from other threads can arrive. tearDown stops
 * the server and clears the property after each test.
 */
package com.my.miaoyu.component.activity.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.my.base.R
import com.my.base.network.RetrofitBuilder
import com.my.base.util.SettingUtil
import com.my.base.util.login.LoginContext
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.general.update.ForcedUpdateAct
import com.my.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start: the launcher activity asks the backend for the api domain and the settings, then routes. */
@RunWith(RobolectricTestRunner::class)
class SplashActTest {
    /**
     * Robolectric supplies a fresh Application for each test, so started intents from earlier
     * tests are not seen here.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        StubServer.stop()
        // Cleared so the next test's setProperty is the only url the splash can pick up.
        System.clearProperty("miaoyu.domain.service")
    }

    @Test
    fun loggedOutStartReachesLoginGuide() {
        val url = StubServer.start()
        // The property has to be set before launch, because the splash reads the domain service
        // url during startup.
        System.setProperty("miaoyu.domain.service", url)
        LoginContext.instance.logout(false)
        val splash = launch()
        await { splash.isFinishing }
        // The splash hands off to the next screen through the Application's started intents.
        assertEquals(LoginGuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the api domain the domain service gave, and the settings read from it, through the app's own interceptors
        assertEquals(url, RetrofitBuilder.newDomain)
        // The expected notice is read from StubServer's setting object, so it follows the seed
        // rather than a fixed string.
        assertEquals(StubServer.data["setting"].asJsonObject["attention_oa_notice"].asString,
            SettingUtil.getSetting().attentionOaNotice)
    }

    @Test
    fun serverNotAnsweringClosesSplashWithToast() {
        System.setProperty("miaoyu.domain.service", StubServer.start())
        // Starting and then stopping leaves a url in the property at which nothing answers.
        StubServer.stop()
        val splash = launch()
        await { splash.isFinishing }
        // A null intent means the splash finished without routing anywhere.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.base_operating_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun outdatedAppIsSentToForcedUpdate() {
        System.setProperty("miaoyu.domain.service", StubServer.start())
        // min_version is raised in the seed before launch, so the settings the splash reads carry
        // it.
        StubServer.data.addProperty("min_version", "1.1.0")
        // ARouter keeps the Application it was first started with in this JVM; each test has a new one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        launch()
        var update: Intent? = null
        // Keeps the first intent seen; the loop stops as soon as any activity has been started.
        await { shadowOf(app).nextStartedActivity?.also { update = it } != null }
        assertEquals(ForcedUpdateAct::class.java.name, update!!.component?.className)
        val act = Robolectric.buildActivity(ForcedUpdateAct::class.java, update).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's work is posted to the main looper, so the looper is idled before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The download address is built from StubServer.url, the same server the splash was
        // pointed at.
        assertEquals("${StubServer.url}/download/miaoyu.apk", browser.dataString)
    }

    private fun launch() = Robolectric.buildActivity(SplashAct::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /**
     * Runs at most 200 rounds with 50 ms sleeps, about 10 seconds of sleep in all. If done never
     * holds, it simply returns and the assertions after it decide the outcome.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
