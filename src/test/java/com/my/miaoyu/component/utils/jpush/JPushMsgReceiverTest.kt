package com.my.miaoyu.component.utils.jpush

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
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
