/*
 * Sends JPush broadcasts into the Robolectric app and checks the results. A notification-opened
 * intent must start exactly one activity, SplashAct, with the current launch mode. A custom
 * message that arrives while no app process is in front must post exactly one notification showing
 * the message text. Each test idles the main looper after sending so that delivery and any work it
 * posts finish before the assertions.
 */
package com.my.miaoyu.component.utils.jpush

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.my.miaoyu.component.activity.splash.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification, broadcast to the receivers the manifest registers, opens the app at the splash. */
@RunWith(RobolectricTestRunner::class)
class JPushMsgReceiverTest {
    @Test
    fun openedNotificationStartsSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The package restricts delivery to this app's receivers, and the extras carry
        // notification id 7 and a JSON payload of type moment.
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
                .addCategory(app.packageName)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_EXTRA, """{"type":"moment"}""")
        )
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashAct::class.java.name, started.component?.className)
        assertEquals(NotificationBuilder.T_MODE_CURRENT, started.getStringExtra(NotificationBuilder.K_LAUNCH_MODE))
        // A second poll returning null proves that the tap started only one activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun customMessageInTheBackgroundIsNotifiedWithoutAPicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList()) // nothing of the app in front
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName).addCategory(app.packageName)
                .putExtra("cn.jpush.android.TITLE", "喵语").putExtra(JPushInterface.EXTRA_MESSAGE, "有人关注了你")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}")
        )
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails if no notification or more than one was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("有人关注了你", shadowOf(shown).contentText)
    }
}
