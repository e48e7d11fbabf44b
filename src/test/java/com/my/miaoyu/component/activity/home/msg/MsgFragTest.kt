package com.my.miaoyu.component.activity.home.msg

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.BanWordsUtil
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.splash.SplashAct
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.server.StubServer
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 私聊 from a seed user's profile reaches that IM account; the messages tab names the contact by nickname and shows
 *  the last message with the banned words (read at start with the settings) starred. */
@RunWith(RobolectricTestRunner::class)
class MsgFragTest {

    @After
    fun logOut() {
        LoginContext.instance.logout(false)
        System.clearProperty("miaoyu.domain.service")
    }

    @Test
    fun privateChatFromProfileArrivesAndMessagesTabNamesTheContact() {
        // The service domain is set to the stub server before the splash starts and reads it.
        System.setProperty("miaoyu.domain.service", StubServer.start())
        val app = RuntimeEnvironment.getApplication()
        // Started with the launcher intent, as the app would be; the splash loads the settings and
        // the banned words.
        Robolectric.buildActivity(SplashAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The preview is starred only if the words are loaded before the message is shown.
        SmsLogin.idleUntil("settings and banned words") { BanWordsUtil.words.isNotEmpty() }
        SmsLogin.logIn("13800000016")
        UserInfoAct.entrance(SmsLogin.act, "200001")
        val profile = Robolectric.buildActivity(UserInfoAct::class.java, shadowOf(SmsLogin.act).nextStartedActivity).setup().get()
        SmsLogin.idleUntil("profile") { profile.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小鹿" }
        profile.findViewById<ViewGroup>(R.id.llayout_btn_nav).getChildAt(1).performClick() // 私聊
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Contains a banned word; the message is sent as typed, and only the preview below is
        // starred.
        chat.findViewById<EditText>(R.id.editTextMessage).setText("你好骗子")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        val me = LoginContext.instance.user!!.imid
        // Read as the receiver's IM account, so this shows the message arrived.
        val got = NimCloud.`as`("netease_200001").service(MsgService::class.java).queryMessageList(me, SessionTypeEnum.P2P)
        assertEquals(listOf("你好骗子" to me), got.map { it.content to it.fromAccount })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the home fragment, since the nav works only once the settings are in.
        SmsLogin.idleUntil("home") { main.supportFragmentManager.findFragmentByTag("homeFrag") != null } // the nav answers once the settings are in
        main.findViewById<View>(R.id.include_nav_msg).performClick()
        val msg = { main.supportFragmentManager.findFragmentByTag("MsgFrag")?.view?.findViewById<RecyclerView>(R.id.recy) }
        // Measured and laid out so position 0 has a bound holder; findViewHolderForAdapterPosition
        // gives null otherwise.
        val first = { msg()?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(0)?.itemView }
        SmsLogin.idleUntil("named") { first()?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小鹿" }
        // 你好骗子 is shown as 你好** in the preview.
        assertEquals("你好**", first()!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
