package com.my.miaoyu.component.activity.home

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginAct
import com.my.miaoyu.component.activity.home.msg.MsgFrag
import com.my.miaoyu.component.activity.home.party.PartyFrag
import com.my.server.StubServer
import com.netease.nimlib.cloud.Client
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration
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

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // frames too: bindings run on them
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun homeListsRoomsNavSwitchesTabsAndImKickLogsOut() {
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/'))
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_number).setText("13900000002") // 阿木, a seed user
        login.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        login.findViewById<View>(R.id.tv_get_sms_code).performClick()
        idleUntil("code sent") { StubServer.data.getAsJsonObject("sms")?.has("13900000002") == true }
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13900000002")["code"].asString
        login.findViewById<View>(R.id.rect_corners_input_view).findViewById<EditText>(R.id.et).setText(code)
        idleUntil("handed off") { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(LoginContext.instance.isLogin())
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val rooms = { main.findViewById<RecyclerView>(R.id.recy)?.let { texts(it) }.orEmpty().filter { it.isNotBlank() } }
        idleUntil("rooms") { rooms().size >= 6 }
        // the open rooms, most popular first, each with its popularity; the closed one is not listed
        assertEquals(listOf("周末交友派对", "3560", "深夜电台", "1288", "一起唱歌吧", "642"), rooms().take(6))
        val party = main.supportFragmentManager.findFragmentByTag(PartyFrag.TAG) as PartyFrag
        // 阿木's own room is open: the button takes him back to it
        assertEquals(View.VISIBLE, party.mBinding.flayoutRoom.visibility)
        assertEquals(listOf("回到房间"), texts(party.mBinding.flayoutRoom))

        main.findViewById<View>(R.id.include_nav_msg).performClick()
        idleUntil("messages tab") { main.supportFragmentManager.findFragmentByTag("MsgFrag")?.isVisible == true }
        assertTrue(party.isHidden)
        assertTrue(main.supportFragmentManager.findFragmentByTag("MsgFrag") is MsgFrag)

        // the account signs in on another device: the IM kicks this one out, which is told so and logs out
        NimCloud.login(Client(), LoginInfo(LoginContext.instance.user!!.imid, LoginContext.instance.token))
        idleUntil("kicked out") { !LoginContext.instance.isLogin() }
        assertEquals(main.getString(R.string.main_str_account_logged_on_other_devices), ShadowToast.getTextOfLatestToast())
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
    }
}
