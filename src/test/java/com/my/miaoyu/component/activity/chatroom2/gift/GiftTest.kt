package com.my.miaoyu.component.activity.chatroom2.gift

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.account.login.SmsLogin.idleUntil
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.server.StubServer
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.webkit.WebView
import com.my.base.util.WebViewUtil
import com.my.base.view.webview.WebViewAct

/** The P2P chat's gift button (from a seed user's profile, 私聊) opens the gift dialog; gifts are paid from the balance. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    /**
     * Every test starts with the stub server up.
     */
    @Before
    fun server() = SmsLogin.server()

    /**
     * Ends each test's session so the next login starts with none.
     */
    @After
    fun logOut() = LoginContext.instance.logout(false)

    private lateinit var chat: P2PMessageActivity

    /**
     * The server's own record, so each read shows its current state.
     */
    private fun user(uid: String) = StubServer.data.getAsJsonObject("users").getAsJsonObject(uid)

    /** [mobile] (holding [balance] coins) opens 小鹿's private chat and its gift button; the gift list is loaded */
    private fun giftDialog(mobile: String, balance: String): SendGiftWithActionsDF {
        val uid = SmsLogin.logIn(mobile)
        // Set after login and before the dialog opens, so the dialog shows this balance.
        user(uid).add("asset", JsonParser.parseString("""{"balance":"$balance"}"""))
        UserInfoAct.entrance(SmsLogin.act, "200001")
        val profile = Robolectric.buildActivity(UserInfoAct::class.java, shadowOf(SmsLogin.act).nextStartedActivity).setup().get()
        idleUntil("profile") { profile.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小鹿" }
        // Depends on position: the second button of the nav bar is 私聊.
        profile.findViewById<ViewGroup>(R.id.llayout_btn_nav).getChildAt(1).performClick() // 私聊
        chat = Robolectric.buildActivity(P2PMessageActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        chat.findViewById<View>(R.id.iv_send_gift).performClick()
        val df = { chat.supportFragmentManager.findFragmentByTag("SendGiftWithActionsDF") as SendGiftWithActionsDF? }
        // The dialog counts as ready only once the list holds its one gift.
        idleUntil("gift list") { df()?.view?.findViewById<RecyclerView>(R.id.recyclerGiftList)?.adapter?.itemCount == 1 }
        return df()!!
    }

    @Test
    fun customCountIsCheckedAndTheGiftIsPaidFromTheBalance() {
        val df = giftDialog("13800000091", "100.00")
        val me = LoginContext.instance.user!!
        // Read before sending, so the check below looks at the increase, not an absolute value.
        val income = user("200001").getAsJsonObject("asset")["rmb_income"].asDouble
        // Opens the count input, types [count], confirms, and returns the latest toast.
        fun custom(count: String): String {
            df.requireView().findViewById<View>(R.id.tv_custom).performClick()
            idleUntil("input") { df.childFragmentManager.findFragmentByTag("InputDialog")?.view != null }
            val input = df.childFragmentManager.findFragmentByTag("InputDialog")!!.requireView()
            input.findViewById<EditText>(R.id.et_content).setText(count)
            input.findViewById<View>(R.id.tv_confirm).performClick()
            idleUntil("confirmed") { true }
            return ShadowToast.getTextOfLatestToast()
        }
        // An empty count and a zero count are refused with different toasts.
        assertEquals("请输入内容", custom(""))
        assertEquals("请输入正确的内容", custom("0"))
        // Only the shown combo is checked here: a valid count gives no toast to compare.
        custom("3")
        assertEquals("3", df.requireView().findViewById<TextView>(R.id.tv_combo).text.toString())

        df.requireView().findViewById<View>(R.id.btn_gift).performClick() // the first gift: 玫瑰, 10 coins
        idleUntil("paid") { // the server pays and credits in one call: wait for both
            // 3 roses × 10 coins = 30, so 100.00 becomes 70.00; the receiver's rmb_income grows by
            // 3.0.
            user(me.uid).getAsJsonObject("asset")["balance"].asString == "70.00" && user("200001").getAsJsonObject("asset")["rmb_income"]?.asDouble == income + 3.0
        }
        // The server is paid first; the dialog's shown balance updates after.
        idleUntil("balance shown") { df.requireView().findViewById<TextView>(R.id.tv_amount).text.toString() == "70.00" }
        // Read as the receiver's IM account; the last message there carries the gift.
        val got = NimCloud.`as`("netease_200001").service(MsgService::class.java).queryMessageList(me.imid, SessionTypeEnum.P2P)
        val gift = (got.last().attachment as SendGiftAttachment).gift!!
        assertEquals(listOf("玫瑰", 3, me.uid), listOf(gift.gName, gift.quantity, gift.sId))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // the home's 消息 tab lists the chat with its gift
        idleUntil("home") { main.supportFragmentManager.findFragmentByTag("homeFrag") != null }
        main.findViewById<View>(R.id.include_nav_msg).performClick()
        // Row 0 is taken to be this chat, the only one this user has.
        val row = { main.supportFragmentManager.findFragmentByTag("MsgFrag")?.view?.findViewById<RecyclerView>(R.id.recy)?.getChildAt(0) }
        idleUntil("小鹿's row") { row()?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小鹿" }
        assertEquals("[礼物]", row()!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aGiftTheBalanceCannotPayLeadsToTheWallet() {
        // 5.00 is less than the first gift's 10 coins.
        val df = giftDialog("13800000092", "5.00")
        df.requireView().findViewById<View>(R.id.btn_gift).performClick()
        idleUntil("refused") { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // 立即充值
        // Peek leaves the intent in place for nextStartedActivity on the next line.
        idleUntil("wallet") { shadowOf(chat).peekNextStartedActivity() != null }
        assertEquals(WalletAct::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // A refused gift charges nothing.
        assertEquals("5.00", user(LoginContext.instance.user!!.uid).getAsJsonObject("asset")["balance"].asString)
    }

    @Test
    fun theWebPagesShareHandsTitleAndLinkToTheShareSheet() {
        SmsLogin.logIn("13800000093")
        WebViewAct.start(SmsLogin.act, "https://miaoyu.invalid/active")
        val web = Robolectric.buildActivity(WebViewAct::class.java, shadowOf(SmsLogin.act).nextStartedActivity).setup().get()
        val page = shadowOf(web.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as WebViewUtil
        page.postMessage("showActionSheet", """{"title":"喵语活动","link":"https://miaoyu.invalid/active"}""")
        val share = { web.supportFragmentManager.findFragmentByTag("ShareFrg")?.view }
        idleUntil("share dialog") { share() != null }
        share()!!.findViewById<View>(R.id.tv_share_friend).performClick()
        val sheet = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The chooser wraps the send intent, whose text is the title, a space, then the link.
        val send = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("喵语活动 https://miaoyu.invalid/active", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
