package com.my.miaoyu.component.activity.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.msg.MsgFrag
import com.my.miaoyu.component.activity.home.party.PartyFrag
import com.netease.nimlib.cloud.Client
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A known number logs in and LoginAct hands off to the home: the party tab lists the open rooms; the nav switches tabs; a kick from the IM logs out. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    private fun texts(view: View): List<String> = when {
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun homeListsRoomsNavSwitchesTabsAndImKickLogsOut() {
        SmsLogin.server()
        SmsLogin.logIn("13900000002") // 阿木, a seed user
        val login = SmsLogin.act
        // Peek leaves the intent in place for nextStartedActivity below.
        idleUntil("handed off") { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(LoginContext.instance.isLogin())
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Blank texts are dropped so that only names and popularity figures remain.
        val rooms = { main.findViewById<RecyclerView>(R.id.recy)?.let { texts(it) }.orEmpty().filter { it.isNotBlank() } }
        // Waits for at least six texts, then compares only the first six.
        idleUntil("rooms") { rooms().size >= 6 }
        // the open rooms, most popular first, each with its popularity; the closed one is not listed
        assertEquals(listOf("周末交友派对", "3560", "深夜电台", "1288", "一起唱歌吧", "642"), rooms().take(6))
        val party = main.supportFragmentManager.findFragmentByTag(PartyFrag.TAG) as PartyFrag
        // 阿木's own room is open: the button takes him back to it
        idleUntil("own room") { party.mBinding.flayoutRoom.visibility == View.VISIBLE }
        // The own-room area shows exactly one text.
        assertEquals(listOf("回到房间"), texts(party.mBinding.flayoutRoom))

        main.findViewById<View>(R.id.include_nav_msg).performClick()
        // The tab switch is asynchronous: wait until the messages fragment is visible.
        idleUntil("messages tab") { main.supportFragmentManager.findFragmentByTag("MsgFrag")?.isVisible == true }
        assertTrue(party.isHidden)
        assertTrue(main.supportFragmentManager.findFragmentByTag("MsgFrag") is MsgFrag)

        // the account signs in on another device: the IM kicks this one out, which is told so and logs out
        NimCloud.login(Client(), LoginInfo(LoginContext.instance.user!!.imid, LoginContext.instance.token))
        idleUntil("kicked out") { !LoginContext.instance.isLogin() }
        assertEquals(main.getString(R.string.main_str_account_logged_on_other_devices), ShadowToast.getTextOfLatestToast())
        // The IM SDK ends up logged out too, not just the app.
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
    }
}
