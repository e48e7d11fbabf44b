/*
 * Seeds StubServer so the logged-in user's record lists 200001 (小黑) under blacklist.always. The
 * test opens the blacklist through SettingsAct's entry and checks the row shows that nickname.
 * Tapping the row's status must then remove the entry from the very JsonArray held in the seed.
 */
package com.my.miaoyu.component.activity.user.blacklist

import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.account.login.SmsLogin.idleUntil
import com.my.miaoyu.component.activity.general.settings.SettingsAct
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blacklist from the settings: lists the users the server holds on it, and takes one off. */
@RunWith(RobolectricTestRunner::class)
class BlacklistActTest {

    /**
     * A fresh server before each test, so one test's blacklist edits do not carry over.
     */
    @Before
    fun server() = SmsLogin.server()

    @Test
    fun blacklistedUserListedAndRemoved() {
        val me = SmsLogin.logIn("13800000013")
        val users = StubServer.data.getAsJsonObject("users")
        // Adds the blacklisted user's record, so the list can show a nickname for uid 200001.
        users.add("200001", JsonObject().apply { addProperty("uid", "200001"); addProperty("nickname", "小黑"); addProperty("gender", 2) })
        val blacklist = JsonArray().apply { add("200001") }
        // The array is kept in a local, so the last assertion reads the server's state directly
        // instead of re-fetching it.
        users.getAsJsonObject(me).add("blacklist", JsonObject().apply { add("always", blacklist) })

        val settings = Robolectric.buildActivity(SettingsAct::class.java).setup().get()
        settings.findViewById<View>(R.id.include_blacklist).performClick()
        val act = Robolectric.buildActivity(BlacklistAct::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idleUntil("listed") { act.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小黑" }
        act.findViewById<View>(R.id.tv_blacklist_status).performClick()
        // The list had one row, so no tv_nickname being found means that row was removed.
        idleUntil("removed") { act.findViewById<View>(R.id.tv_nickname) == null }
        assertEquals(0, blacklist.size())
    }
}
