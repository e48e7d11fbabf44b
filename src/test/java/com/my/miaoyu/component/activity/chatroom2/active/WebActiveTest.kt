/*
 * Logs a new account in with a 100.00 balance, enters room 8805 from the home list and opens the
 * lottery page from the room's button. The test acts as the page by calling postMessage on the
 * WebViewUtil registered as the "android" JS interface, and reads each reply from the last
 * JavaScript the WebView evaluated. It checks the balance after two draws, the two prize messages
 * in the room and the draw records. Last, it loads another site and shows that a close request is
 * ignored there but obeyed once the lottery page is back.
 */
package com.my.miaoyu.component.activity.chatroom2.active

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.my.base.util.WebViewUtil
import com.my.base.view.dialog.WebViewDiaFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.utils.chat.Chat
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The room's web activity (the lottery button) opens its page, whose JS draws through the bridge and reads its records; a page of another site gets no bridge. */
@RunWith(RobolectricTestRunner::class)
class WebActiveTest {

    /** never idles the looper out: the room keeps posting (a speaking seat ripples for ever) */
    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, false, done)

    /**
     * Only leaves count, and any TextView's text is kept even when blank; a group adds just its
     * children's texts.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aMemberDrawsInTheRoomsLotteryPageAndSeesTheRecord() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        StubServer.stop()
        NimCloud.reset()
        Chat.leaveChat()
        SmsLogin.server()
        // logIn returns the new user's uid, used below to find the user's data and to match the
        // wins.
        val uid = SmsLogin.logIn("13800000121")
        // An asset with balance "100.00" is put into the user's server data, and asset holds that
        // object for the balance check.
        val asset = StubServer.data.getAsJsonObject("users").getAsJsonObject(uid).apply { add("asset", JsonParser.parseString("""{"balance":"100.00"}""")) }
            .getAsJsonObject("asset")
        // Built without an intent, unlike the login hand-off the room tests use.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = { main.findViewById<RecyclerView>(R.id.recy)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            ?.firstOrNull { "喵喵茶话会" in texts(it) } }
        idleUntil("room listed") { row() != null }
        row()!!.performClick()
        val room = Robolectric.buildActivity(ChatRoomAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val button = room.findViewById<View>(R.id.active_lottery_f_btn)
        // The lottery button shows once the room is 8805.
        idleUntil("lottery button") { Chat.viewModel.roomId == "8805" && button.visibility == View.VISIBLE }

        button.performClick()
        val web = { (room.supportFragmentManager.findFragmentByTag("WebViewDiaFrg") as WebViewDiaFrg?)?.view?.findViewById<WebView>(R.id.web_view) }
        // The page counts as ready only when the WebView has an "android" interface registered.
        idleUntil("web page") { web()?.let { shadowOf(it).getJavascriptInterface("android") } != null }
        assertEquals("https://miaoyu.invalid/lottery", shadowOf(web()!!).lastLoadedUrl)
        val page = shadowOf(web()!!).getJavascriptInterface("android") as WebViewUtil
        // Returns the reply only if the last evaluated JavaScript called func with first argument
        // 1. The second argument is parsed as a JSON string literal, so javascript:lottery(1,
        // "{\"data\":[]}") gives {"data":[]}. A call to any other function gives null.
        fun answer(func: String): String? = shadowOf(web()!!).lastEvaluatedJavascript
            ?.takeIf { it.startsWith("javascript:$func(1, ") }?.removePrefix("javascript:$func(1, ")?.removeSuffix(")")?.let { JsonParser.parseString(it).asString }

        // Two draws at 20 each cost 40, so 100.00 becomes 60.00.
        page.postMessage("lottery", """{"times":2}""") // 20 coins a draw
        idleUntil("drawn") { answer("lottery") != null }
        assertEquals("60.00", asset["balance"].asString)
        // One result per draw.
        assertEquals(2, JsonParser.parseString(answer("lottery")).asJsonObject.getAsJsonArray("data").size())
        // the room hears of both wins
        val wins = { (room.findViewById<RecyclerView>(R.id.messageListView).adapter as com.netease.nim.uikit.business.session.module.list.MsgAdapter).data
            .mapNotNull { it.attachment as? com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment } }
        // Each win reaches the room's message list as a LotteryPrizeAttachment.
        idleUntil("wins announced") { wins().size == 2 }
        assertEquals(listOf(uid, uid), wins().map { it.uid })
        assertTrue("幸运抽奖" in wins()[0].notice)

        // Asks for the first page of this user's draw records.
        page.postMessage("lotteryDetail", """{"page":0}""")
        idleUntil("records") { answer("lotteryDetail") != null }
        val records = JsonParser.parseString(answer("lotteryDetail")).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
        // Each record names the room it came from as "room 8805".
        assertEquals(listOf("room 8805", "room 8805"), records.map { "${it["scence"].asString} ${it["scence_id"].asString}" })
        assertEquals(listOf(uid, uid), records.map { it.getAsJsonObject("user")["uid"].asString })

        // a page of another site, reached from this one, is not heard; the lottery page is
        web()!!.loadUrl("https://elsewhere.invalid/")
        // Sent while another site is loaded, so the dialog must stay open after 100 ms.
        page.postMessage("close", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(web() != null)
        web()!!.loadUrl("https://miaoyu.invalid/lottery")
        // With the lottery page loaded again, the same request closes the dialog and its fragment
        // goes away.
        page.postMessage("close", null)
        idleUntil("closed") { web() == null }
    }
}
