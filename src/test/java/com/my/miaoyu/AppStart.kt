package com.my.miaoyu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.my.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command (`mvn -B -o test -Dtest=AppStart`): the backend stand-in up, the app run under Robolectric
 * from its Application and launcher activity, each screen's visible texts printed, following the activities it starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // The StubServer address is set under this property before any activity is built.
        System.setProperty("miaoyu.domain.service", StubServer.start())
        val app = RuntimeEnvironment.getApplication()
        println("== ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var toasts = 0
        while (intent != null) {
            val name = intent.component!!.className
            // A class missing from the build ends the walk instead of throwing.
            val clazz = try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
            if (clazz == null) { println("== $name (not in the build yet)"); break }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(clazz as Class<Activity>, intent).setup().get()
            // wait (at most 3 s) for the screen to open another one or to close
            var next: Intent? = null
            // The wait is at most 60 × 50 ms = 3 s per screen before moving on.
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                if (next != null || activity.isFinishing) break
                Thread.sleep(50)
            }
            println("== ${clazz.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // A toast is printed only when the count grew, so one toast does not repeat under
            // later screens.
            if (ShadowToast.shownToastCount() > toasts) println("   [toast] ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
            intent = next
        }
        StubServer.stop()
    }

    /**
     * Hidden views prune their whole subtree. Children are read depth-first, and blank texts are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
