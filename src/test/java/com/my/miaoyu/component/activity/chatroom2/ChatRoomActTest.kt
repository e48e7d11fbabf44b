/*
 * Runs the voice room screen end to end under Robolectric. Each test resets the server data, the
 * IM cloud and any joined chat, logs a phone number in, taps a room row on the home list, and
 * builds the intent that tap starts into a ChatRoomAct. Other phones act through StubServer.callAs
 * and NimCloud.`as`, so the room under test learns of them only through server data and the IM
 * messages it receives. Every check polls with idleUntil on the room's views, the message
 * adapter's data, Chat.viewModel or StubServer.data. The view-walking helpers find rows and
 * buttons by their visible text rather than by position.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.utils.chat.Chat
import com.my.server.StubServer
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomAnnouncementAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.my.base.util.BanWordsUtil
import com.my.miaoyu.component.activity.chatroom2.act.online.OnlineListAct
import com.my.miaoyu.component.activity.chatroom2.act.reward.RewardDetailsAct
import com.my.miaoyu.component.activity.chatroom2.gift.SendGiftWithActionsDF
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDF
import com.my.miaoyu.component.activity.chatroom2.rank.RoomRankAct
import com.my.miaoyu.component.activity.splash.SplashAct
import com.google.gson.JsonPrimitive
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.NIMClient
import com.my.base.util.login.LoginContext
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The voice room as the party tab opens it: seats, text (banned words starred), emoji, the user card, the mic queue and the owner's seating; a locked room, the owner's queue and kick, the bubble, the emoji panel on a recreated room; the owner's notice, online list, rewards list and the room rank. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomActTest {

    /** never idles the looper out: the room keeps posting (a speaking seat ripples for ever) */
    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, false, done)

    /**
     * Depth first: the view comes first, then each child's whole subtree in child order, and a
     * plain view gives a one-element list. For example, a layout holding two TextViews yields
     * [layout, first text, second text].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * EditTexts and Buttons are TextViews, so typed text and button labels appear here too; blank
     * texts are dropped, and tree order is kept.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Searches the whole window of the latest dialog, so any TextView whose text matches exactly
     * is returned, not only buttons. The first match wins, and the call throws if there is no
     * match or no dialog.
     */
    private fun dialogButton(text: String) = views(ShadowDialog.getLatestDialog().window!!.decorView)
        .filterIsInstance<TextView>().first { it.text.toString() == text }

    /** logs [mobile] in and opens the home: a fresh backend and IM, no room joined */
    private fun home(mobile: String, banWord: String? = null): MainActivity {
        // Undoes what an earlier test may have left: the server, the IM cloud and the joined chat
        // are cleared before SmsLogin.server runs, so nothing carries over between tests.
        StubServer.stop()
        NimCloud.reset()
        Chat.leaveChat()
        SmsLogin.server()
        // Only this path starts the splash, so tests without a banned word skip it and never wait
        // on the word list.
        if (banWord != null) { // the app starts from the splash, which reads the banned words of the stand-in's settings
            // The word is appended to the server's data before the splash reads its settings, so
            // the app loads it on its first fetch.
            StubServer.data.getAsJsonArray("ban_words").add(banWord)
            // The property holds what StubServer.start returns only while the splash runs, and it
            // is cleared once the word is loaded.
            System.setProperty("miaoyu.domain.service", StubServer.start())
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(SplashAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            // The wait ends only when the word appears in BanWordsUtil.words, which means the
            // splash has finished reading the settings.
            idleUntil("banned words") { banWord in BanWordsUtil.words }
            System.clearProperty("miaoyu.domain.service")
        }
        SmsLogin.logIn(mobile)
        // peek leaves the started intent queued, so the next line can still take it and open the
        // home screen with it.
        idleUntil("handed off") { shadowOf(SmsLogin.act).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(SmsLogin.act).nextStartedActivity).setup().get()
    }

    /** clicks the room named [name] in the party tab; returns what it starts */
    private fun clickRoom(main: Activity, name: String): Intent? {
        // This is a lambda, so each poll looks again while the list loads. It is null until the
        // RecyclerView exists and one of its attached rows shows the name, which means only rows
        // that are laid out can be found.
        val row = { main.findViewById<RecyclerView>(R.id.recy)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            ?.firstOrNull { name in texts(it) } }
        idleUntil("room $name listed") { row() != null }
        // The wait above guarantees the row exists here; the tap starts the room, and
        // nextStartedActivity hands over that intent, or null if nothing was started.
        row()!!.performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun messages(room: ChatRoomAct): List<IMMessage> {
        // The list's adapter is cast to MsgAdapter, and its data holds every message the room has
        // added, including the announcement, entries, texts, emoji and gifts.
        return (room.findViewById<RecyclerView>(R.id.messageListView).adapter as com.netease.nim.uikit.business.session.module.list.MsgAdapter).data
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * This is a getter, so each use reads the live room object in the server data, and edits made
     * through it change what the server serves next.
     */
    private val room8805 get() = StubServer.data.getAsJsonObject("rooms").getAsJsonObject("8805")

    /** [mobile] owns 8805 here and enters it from the party tab */
    private fun ownRoom(mobile: String, banWord: String? = null): ChatRoomAct {
        val main = home(mobile, banWord)
        // Finds this phone's user among all users, and throws if none has that mobile.
        val me = StubServer.data.getAsJsonObject("users").entrySet().map { it.value.asJsonObject }.first { it["mobile"]?.asString == mobile }
        // Both fields are set before the room is tapped, so the room the app loads already names
        // this user as owner.
        room8805.addProperty("owner", me["uid"].asString)
        room8805.getAsJsonObject("user").addProperty("uid", me["uid"].asString)
        val room = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(main, "喵喵茶话会")).setup().get()
        // Waits for both the IM room id and the owner flag; the owner-only settings used later
        // need that flag.
        idleUntil("entered") { Chat.viewModel.nimRoomId == "30005" && Chat.viewModel.isMeOwner.value == true }
        return room
    }

    /** as [ownRoom]; 阿木 (another phone) enters too, its room messages in [heard] */
    private fun ownRoomWithMember(mobile: String, banWord: String? = null, heard: MutableList<ChatRoomMessage> = mutableListOf()): ChatRoomAct {
        val room = ownRoom(mobile, banWord)
        // The second account exists only in the IM cloud until it joins through the server below.
        NimCloud.createAccount("netease_200002", "t-200002", "阿木", "")
        // The observer is registered before entering, so every room message sent after the entry
        // lands in heard.
        NimCloud.`as`("netease_200002").service(ChatRoomServiceObserver::class.java).observeReceiveMessage(Observer { heard += it }, true)
        // Entering the IM room and joining through the server are separate steps; the server join
        // must return 200.
        NimCloud.`as`("netease_200002").service(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData("30005"), 1)
        assertEquals(200, StubServer.callAs("200002", "POST", "room/8805/join").status)
        return room
    }

    private fun settingsItem(room: ChatRoomAct, title: String) {
        // Opens the settings dialog and waits until its list has rows before looking for the
        // title.
        room.findViewById<View>(R.id.chat_room_header_end_btn).performClick()
        idleUntil("settings") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recy_settings)?.childCount ?: 0 > 0 }
        (dialogButton(title).parent as View).performClick()
    }

    /**
     * As owner, with a second member present and one banned word loaded, the test sends a starred
     * text, edits the notice, and kicks the member from the online list.
     */
    @Test
    fun ownerEditsNoticeKicksFromOnlineListAndRoomTextIsStarred() {
        val heard = mutableListOf<ChatRoomMessage>()
        val room = ownRoomWithMember("13800000131", "坏蛋", heard)
        // The member's entry message must reach this room's list before anything is sent.
        idleUntil("阿木 seen entering") { messages(room).any { (it.attachment as? EnterRoomAttachment)?.model?.uid == "200002" } }

        // a text with a banned word: the room and the other members get it starred
        room.findViewById<View>(R.id.tv_mes_message).performClick()
        idleUntil("input") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edt_comment) != null }
        // The text holds the banned two-character word, and both the member's observer and the
        // room get "你这个**". The word becomes two asterisks here.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_comment).setText("你这个坏蛋")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send).performClick()
        idleUntil("text heard") { heard.any { (it.attachment as? P2pCustomTextAttachment)?.model?.content == "你这个**" } }
        idleUntil("text shown") { messages(room).any { (it.attachment as? P2pCustomTextAttachment)?.model?.content == "你这个**" } }

        // the notice, edited: the members hear of it and the room reads it anew
        room.findViewById<View>(R.id.chat_room_notice_img).performClick()
        // Looked up on each poll, because the fragment tagged RoomNoticeDF has no view until it is
        // shown.
        val notice = { room.supportFragmentManager.findFragmentByTag("RoomNoticeDF")?.view }
        idleUntil("notice") { notice() != null }
        // The notice dialog opens filled with the room's current notice from the server data.
        assertEquals("欢迎来喝茶", notice()!!.findViewById<EditText>(R.id.et_content).text.toString())
        notice()!!.findViewById<EditText>(R.id.et_content).setText("今晚九点开唱")
        notice()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // The member hears the edit as an IM notification of type ChatRoomInfoUpdated.
        idleUntil("notice heard") { heard.any { (it.attachment as? ChatRoomNotificationAttachment)?.type == NotificationType.ChatRoomInfoUpdated } }
        // The owner's own view model reads the notice again only after the edit is saved.
        idleUntil("notice read") { Chat.viewModel.notice.value == "今晚九点开唱" }

        // the online list shows 阿木; kicked out for good, it leaves the list and the NIM room
        settingsItem(room, "在线列表")
        // The settings row starts an activity; the test builds it from the intent the room queued.
        val online = Robolectric.buildActivity(OnlineListAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val row = { rows(online.findViewById(R.id.recy)).firstOrNull { "阿木" in texts(it) } }
        idleUntil("online") { row() != null }
        // The remove button on the member's row opens a choice, and the permanent kick is picked
        // from it.
        row()!!.findViewById<View>(R.id.tv_remove_1).performClick()
        dialogButton("永久踢出").performClick()
        // The row lookup runs again on each poll, so the wait ends only when the member's row has
        // left the list.
        idleUntil("kicked") { row() == null }
        var members: List<String>? = null
        // The query runs as the logged-in owner over the first 20 guests; the callback fills
        // members, and the wait below ends once it has run.
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembers("30005", MemberQueryType.GUEST, 0, 20)
            .setCallback(object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) { members = result.orEmpty().map { it.account } }
            })
        idleUntil("members") { members != null }
        assertTrue("netease_200002" !in members!!)
    }

    /**
     * As owner, with the member seated on seat 1, the test sends the first gift from the member's
     * card, then checks the balance, the income, the seat income, the gift message, the rewards
     * list and the room rank.
     */
    @Test
    fun aGiftToASeatedMemberShowsInTheRoomTheRewardsAndTheRank() {
        val room = ownRoomWithMember("13800000132")
        // The logged-in user, whose uid and nickname are matched below.
        val me = LoginContext.instance.user!!
        // Returns an empty object for a user with no asset, so missing fields read as null.
        val asset = { uid: String -> StubServer.data.getAsJsonObject("users").getAsJsonObject(uid).getAsJsonObject("asset") ?: JsonObject() }
        // The giver starts with a balance of "100.00", written as a string.
        StubServer.data.getAsJsonObject("users").getAsJsonObject(me.uid).add("asset", JsonObject().apply { addProperty("balance", "100.00") })
        // The receiver's income before the gift; 0.0 if it has none yet.
        val income = asset("200002")["rmb_income"]?.asDouble ?: 0.0
        // The member sits through the server on seat 1, and the room must show it before the card
        // can be opened.
        assertEquals(200, StubServer.callAs("200002", "POST", "room/8805/seat", JsonObject().apply { addProperty("seat_no", 1) }).status)
        val seat1 = room.findViewById<ChatSeatView>(R.id.seat_1)
        idleUntil("seated") { seat1.chatRoomSeat?.uid == "200002" }
        // Seat 1's income is set to 1.3 after the member sits, so a gift worth 1.0 must show as
        // "2.3".
        room8805.getAsJsonObject("seats").getAsJsonObject("anchor").getAsJsonObject("1").addProperty("income", 1.3)

        // 阿木's card: the gift button, the gift dialog, the first gift (玫瑰, 10 coins)
        seat1.performClick()
        idleUntil("card") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_gift) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_gift).performClick()
        val df = { room.supportFragmentManager.findFragmentByTag("SendGiftWithActionsDF") as SendGiftWithActionsDF? }
        // Waits until the gift list has items; the send button then sends the first one.
        idleUntil("gift list") { df()?.view?.findViewById<RecyclerView>(R.id.recyclerGiftList)?.adapter?.itemCount ?: 0 > 0 }
        df()!!.requireView().findViewById<View>(R.id.btn_gift).performClick()
        // the server pays and credits in one call: wait for both
        idleUntil("paid") { asset(me.uid)["balance"].asString == "90.00" && asset("200002")["rmb_income"]?.asDouble == income + 1.0 }
        // 1.3 plus the gift's 1.0 gives the string "2.3".
        idleUntil("seat income") { seat1.chatRoomSeat?.incomeStr == "2.3" }
        // The gift message must name this user as sender and the first gift as the gift.
        idleUntil("gift in the room") { messages(room).any { (it.attachment as? SendGiftAttachment)?.gift?.let { g -> g.sId == me.uid && g.gName == "玫瑰" } == true } }
        // Null-safe, since the dialog may already be gone.
        df()?.dismiss()

        // the owner's rewards list and the room rank name the giver
        settingsItem(room, "投食明细")
        val rewards = Robolectric.buildActivity(RewardDetailsAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        // One row of the rewards list must show the giver's nickname, the receiver and the gift.
        idleUntil("rewards") { rows(rewards.findViewById(R.id.recy)).any { texts(it).containsAll(listOf(me.nickname, "阿木", "玫瑰")) } }
        room.findViewById<View>(R.id.chat_room_show_rank).performClick()
        val rank = Robolectric.buildActivity(RoomRankAct::class.java, shadowOf(room).nextStartedActivity).setup().get()
        // The row's only text must be the rank and the nickname joined by two spaces.
        idleUntil("rank") { rows(rank.findViewById(R.id.recy)).any { texts(it) == listOf("1  ${me.nickname}") } }
    }

    /**
     * As a member of 8805, the test checks the room header and seats, sends a text and an emoji,
     * and follows the owner. It then queues for the mic, is seated and steps down, finds the
     * public screen closed, and is refused entry to a locked room.
     */
    @Test
    fun memberSendsTextAndEmojiFollowsOwnerIsSeatedFromQueueAndLockedRoomRefuses() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // frames follow the clock: a speaking seat ripples for ever
        val main = home("13800000081")
        // This is the user's object from the server data, read again below for the follow list,
        // the uid and the nickname.
        val me = StubServer.data.getAsJsonObject("users").entrySet().map { it.value.asJsonObject }.first { it["mobile"]?.asString == "13800000081" }
        val room = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(main, "喵喵茶话会")).setup().get()
        // Entry counts as done once the IM room id is set and the owner's nickname shows anywhere
        // in the window.
        idleUntil("entered") { Chat.viewModel.nimRoomId == "30005" && "喵掌柜" in texts(room.window.decorView) }
        // Listed in seat order, so seats[0] is seat 1.
        val seats = listOf(R.id.seat_1, R.id.seat_2, R.id.seat_3, R.id.seat_4, R.id.seat_5, R.id.seat_6, R.id.seat_7, R.id.seat_8)
            .map { room.findViewById<ChatSeatView>(it) }
        assertEquals("8805", Chat.viewModel.roomId)
        assertEquals("ID 8805", room.findViewById<TextView>(R.id.tv_room_id).text.toString())
        // The first message in the list is the announcement, which is the notice prefixed with
        // "房间公告:".
        assertEquals("房间公告:欢迎来喝茶", (messages(room).first().attachment as RoomAnnouncementAttachment).message)
        assertEquals("喵喵茶话会", room.findViewById<li.yz.simplemarqueeviewlib.SimpleMarqueeView>(R.id.tv_room_name).getText())
        // While empty, each seat shows the numbered-seat string formatted with its own number,
        // from 1 to 8.
        assertEquals((1..8).map { room.getString(R.string.cs_number_seat_2, it) }, seats.map { it.findViewById<TextView>(R.id.seat_view_name).text.toString() })

        // a text, then an emoji
        room.findViewById<View>(R.id.tv_mes_message).performClick()
        idleUntil("input") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edt_comment) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_comment).setText("大家好")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send).performClick()
        idleUntil("text shown") { messages(room).any { (it.attachment as? P2pCustomTextAttachment)?.model?.content == "大家好" } }
        room.findViewById<View>(R.id.chat_room_msg_container).findViewById<View>(R.id.iv_emoji).performClick() // (the seats have an iv_emoji too)
        idleUntil("emoji panel") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view_emoji)?.adapter != null }
        val pages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_emoji)
        // A fixed 720x400 measure and layout make the RecyclerView attach its first page, so the
        // emoji cells become children that can be clicked.
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 720, 400) // the wrap-content dialog window is not laid out here
        // The first page, whose fifth cell (index 4) is picked next.
        val page = pages.getChildAt(0) as ViewGroup
        page.getChildAt(4).performClick() // 唱歌
        idleUntil("emoji shown") { messages(room).any { it.attachment is RoomEmojiAttachment } }

        // the owner's card: follow
        room.findViewById<View>(R.id.chat_room_owner_main).performClick()
        // The wait ends once the card has loaded the follow state, which reads "关注" for an owner
        // not yet followed.
        idleUntil("card") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_follow)?.text == "关注" }
        assertEquals("喵掌柜", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_nickname).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_follow).performClick()
        // The server records the follow as the owner's uid in this user's follow array.
        idleUntil("followed") { me.getAsJsonArray("follow")?.any { it.asString == "200004" } == true }
        ShadowDialog.getLatestDialog().dismiss()

        // the member taps an empty seat and queues for the mic
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The third seat, which is empty here; the confirm dialog that follows puts this user in
        // the mic queue.
        seats[2].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The owner's IM session is opened only to read the queue.
        val owner = "netease_200004"
        NimCloud.createAccount(owner, "t-owner", "喵掌柜", "")
        val ownerIm = NimCloud.`as`(owner).service(ChatRoomService::class.java)
        ownerIm.enterChatRoomEx(EnterChatRoomData("30005"), 1)
        var queue = emptyList<String>()
        // Each poll fires a new fetch; the callback sets queue later, so a check may see the
        // result of an earlier poll. The wait ends when the queue holds only this user's uid.
        idleUntil("queued") {
            ownerIm.fetchQueue("30005").setCallback(object : com.netease.nimlib.sdk.RequestCallbackWrapper<List<com.netease.nimlib.sdk.util.Entry<String, String>>>() {
                override fun onResult(code: Int, result: List<com.netease.nimlib.sdk.util.Entry<String, String>>?, exception: Throwable?) {
                    queue = result.orEmpty().map { it.key }
                }
            })
            queue == listOf(me["uid"].asString)
        }
        // the owner, on another phone, puts the first in the queue on a seat: every member's room shows it
        assertEquals(200, StubServer.callAs("200004", "POST", "room/8805/seat?type=anchor", JsonObject().apply { addProperty("uid", me["uid"].asString) }).status)
        // The owner's call names only the uid, and the member is expected on seat 1, not on the
        // seat first tapped.
        idleUntil("seated") { seats[0].chatRoomSeat?.uid == me["uid"].asString }
        assertEquals(me["nickname"].asString, seats[0].findViewById<TextView>(R.id.seat_view_name).text.toString())
        // Being seated also sets the view model's in-seat flag.
        assertEquals(true, Chat.viewModel.isInSeat.value)
        // on a seat the mic button reads 下麦 and takes the member off it
        val upVoice = room.findViewById<TextView>(R.id.tv_up_voice)
        // The button must be visible and read "下麦" before it is tapped.
        idleUntil("下麦 shown") { upVoice.isShown && upVoice.text == "下麦" }
        upVoice.performClick()
        // Confirms stepping down in the dialog.
        dialogButton(room.getString(R.string.cs_confirm)).performClick()
        // Stepping down empties seat 1, and the button goes back to "排麦".
        idleUntil("stepped down") { seats[0].chatRoomSeat?.uid.isNullOrEmpty() && upVoice.text == "排麦" }

        // the owner closes the public screen: 说点什么 says so
        assertEquals(200, StubServer.callAs("200004", "PUT", "room/8805/switch", JsonObject().apply { addProperty("key", "free_speak"); addProperty("value", 0) }).status)
        // Setting free_speak to 0 on the server turns the view model's chat panel flag off.
        idleUntil("public screen closed") { Chat.viewModel.enableChatPanel.value == false }
        room.findViewById<View>(R.id.tv_mes_message).performClick()
        // With the panel off, tapping the input shows this toast instead of the input dialog.
        assertEquals("公屏已关闭", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // a locked room: a wrong password is refused and asked again
        val locked = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(main, "一起唱歌吧")).setup().get()
        // A locked room asks for a password in a dialog that contains an EditText.
        idleUntil("password asked") { ShadowDialog.getLatestDialog()?.let { d -> views(d.window!!.decorView).any { it is EditText } } == true }
        // Kept, so the next wait can tell a new password dialog from this one.
        val asked = ShadowDialog.getLatestDialog()
        // "9999" is a password the test expects to be refused.
        views(asked.window!!.decorView).filterIsInstance<EditText>().first().setText("9999")
        dialogButton(locked.getString(R.string.base_confirm)).performClick()
        // Refusal shows as a new dialog, a different object from the first one, that is showing
        // and again holds an EditText.
        idleUntil("asked again") { ShadowDialog.getLatestDialog().let { d -> d !== asked && d.isShowing && views(d.window!!.decorView).any { it is EditText } } }
        // Room 8803's members in the server data must not include this user; a missing members
        // object also passes.
        assertTrue(StubServer.data.getAsJsonObject("rooms").getAsJsonObject("8803").getAsJsonObject("members")?.has(me["uid"].asString) != true)
        dialogButton(locked.getString(R.string.base_cancel)).performClick()
        // Cancelling the second ask finishes the locked room.
        idleUntil("left") { locked.isFinishing }
    }

    /**
     * As owner, the test seats a queued member from the queue dialog, kicks that member for good
     * from the card, then minimises the room to the bubble and brings it back.
     */
    @Test
    fun ownerSeatsFromQueueKicksAndMinimises() {
        val main = home("13800000089") // 喵掌柜, the owner of 8805
        // The controller is kept so the room can be paused, stopped and destroyed later.
        val controller = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(main, "喵喵茶话会")).setup()
        val room = controller.get()
        idleUntil("entered") { Chat.viewModel.nimRoomId == "30005" && Chat.viewModel.isMeOwner.value == true }
        // a member (阿木, on another phone) enters and queues for the mic
        NimCloud.createAccount("netease_200002", "t-200002", "阿木", "")
        NimCloud.`as`("netease_200002").service(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData("30005"), 1)
        // The member first joins through the server, then joins the mic queue asking for seat 2.
        assertEquals(200, StubServer.callAs("200002", "POST", "room/8805/join").status)
        assertEquals(200, StubServer.callAs("200002", "POST", "room/8805/line", JsonObject().apply { addProperty("seat_no", 2) }).status)

        // the owner sees the queue and puts the member on a seat
        room.findViewById<View>(R.id.flayout_up_micro).performClick()
        // Looked up on each poll, because the queue dialog fills after it opens.
        val queue = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler) }
        idleUntil("queue shown") { queue()?.let { q -> (0 until q.childCount).any { "阿木" in texts(q.getChildAt(it)) } } == true }
        // Tapping the member's row in the queue seats them, and they appear on seat 1.
        queue()!!.let { q -> (0 until q.childCount).map { q.getChildAt(it) }.first { "阿木" in texts(it) } }.performClick()
        val seat1 = room.findViewById<ChatSeatView>(R.id.seat_1)
        idleUntil("seated") { seat1.chatRoomSeat?.uid == "200002" }
        assertEquals("阿木", seat1.findViewById<TextView>(R.id.seat_view_name).text.toString())
        // Dismisses the queue dialog so the seat's card can become the latest dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // the owner's card of the member: kick out of the room for good
        seat1.performClick()
        // The kick button becomes visible once the owner's card of the member has loaded.
        idleUntil("card") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_get_out)?.visibility == View.VISIBLE }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_get_out).performClick()
        // The card is still shown too, so the last AlertDialog still showing is taken to be the
        // kick prompt.
        val ask = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        idleUntil("kick asked") { ask() != null }
        ask()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The server's permanent list for room 8805; null until a first entry is made.
        val blacklist = { StubServer.data.getAsJsonObject("rooms").getAsJsonObject("8805").getAsJsonObject("blacklist")?.getAsJsonArray("always") }
        // A permanent kick adds the member to the list and empties the member's seat.
        idleUntil("kicked") { blacklist()?.any { it.asString == "200002" } == true && seat1.chatRoomSeat?.uid.isNullOrEmpty() }
        // The kick also removes the member from the room's members on the server.
        assertTrue(!StubServer.data.getAsJsonObject("rooms").getAsJsonObject("8805").getAsJsonObject("members").has("200002"))

        // minimise: the room goes to the bubble, the bubble brings it back
        val bubble = SmsLogin.bubble()
        room.onBackPressed()
        // After back, the activity is taken through pause, stop and destroy, as the system would
        // do once it finishes.
        controller.pause().stop().destroy()
        idleUntil("bubble") { bubble() != null }
        // The chat is still joined after the activity is gone.
        assertTrue(Chat.isChatting())
        bubble()!!.performClick()
        // The bubble starts the room through the application with the "roomid" extra, so the same
        // room reopens.
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatRoomAct::class.java.name, back.component!!.className)
        assertEquals("8805", back.getStringExtra("roomid"))
    }

    @Test
    fun memberPutsRoomAwayIntoTheBubble() {
        // Room 8802 is opened from the home list as a member.
        val room = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(home("13800000081"), "周末交友派对")).setup()
        // Entry counts as done once the view model holds the room's id and its avatar equals the
        // room's cover_url in the server data.
        idleUntil("entered") { Chat.viewModel.roomId == "8802" && Chat.viewModel.avatar.value == StubServer.data.getAsJsonObject("rooms").getAsJsonObject("8802")["cover_url"].asString }
        val bubble = SmsLogin.bubble()
        // The settings item minimises the room, and the activity is then destroyed as the system
        // would do.
        settingsItem(room.get(), "收起房间")
        room.pause().stop().destroy()
        idleUntil("bubble") { bubble() != null }
    }

    @Test
    fun emojiPanelOpenWhenTheRoomIsRecreatedIsClosed() {
        // The controller is kept, because recreate swaps in a new activity and get returns the new
        // one afterwards.
        val room = Robolectric.buildActivity(ChatRoomAct::class.java, clickRoom(home("13800000081"), "喵喵茶话会")).setup()
        idleUntil("entered") { Chat.viewModel.nimRoomId == "30005" && "喵掌柜" in texts(room.get().window.decorView) }
        // Opens the emoji panel from the message bar.
        room.get().findViewById<View>(R.id.chat_room_msg_container).findViewById<View>(R.id.iv_emoji).performClick()
        // Reads the fragments of whichever activity is current, so after recreate it looks at the
        // new one.
        val panel = { room.get().supportFragmentManager.fragments.filterIsInstance<EmojiSelectorDF>() }
        idleUntil("emoji panel") { panel().isNotEmpty() }
        room.recreate() // turned, say: the panel would no longer send what is picked
        // The recreated room must end up with no emoji panel fragment.
        idleUntil("panel closed") { panel().isEmpty() }
    }

    @Test
    fun ownerLocksRoomWithPasswordFromSettings() {
        // As owner of 8805, the test sets a password from settings and checks it on the server.
        val room = ownRoom("13800000095")
        settingsItem(room, "房间加密")
        idleUntil("password dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rect_corners_input_view) != null }
        // The first EditText inside the input view gets "1234".
        views(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rect_corners_input_view)).filterIsInstance<EditText>().first().setText("1234")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The server's room data must now hold the typed password.
        idleUntil("locked") { room8805["password"].asString == "1234" }
    }

    @Test
    fun ownerMakesVipSeatFromMicrophoneSettings() {
        val room = ownRoom("13800000111")
        // The name label of seat 8, checked before and after the switch.
        val seat8 = room.findViewById<ChatSeatView>(R.id.seat_8).findViewById<TextView>(R.id.seat_view_name)
        // Before the switch, seat 8 shows the numbered-seat string for 8.
        assertEquals(room.getString(R.string.cs_number_seat_2, 8), seat8.text.toString())
        settingsItem(room, "设置座位")
        // Waits for the seat settings dialog and its VIP seat row.
        idleUntil("microphone settings") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.include_privilege_seat) != null }
        val vip = ShadowDialog.getLatestDialog().findViewById<View>(R.id.include_privilege_seat)
        assertTrue("贵宾座" in texts(vip))
        // Turning on the switch in the VIP seat row.
        vip.findViewById<View>(R.id.switch_compat).performClick()
        idleUntil("vip seat") {
            // The server's switch list must hold boss_seat with status 1, and seat 8 must then
            // show the VIP seat string instead of its number.
            room8805.getAsJsonArray("switch").any { it.asJsonObject["key"].asString == "boss_seat" && it.asJsonObject["status"].asInt == 1 } &&
                seat8.text.toString() == room.getString(R.string.cs_boss_seat_gui_bin)
        }
    }

    @Test
    fun ownerRenamesRoomAndPicksBackgroundInRoomInfo() {
        // As owner, the test picks a background and renames the room from the room info screen,
        // then checks both the server data and the room header.
        val room = ownRoom("13800000101")
        settingsItem(room, "房间设置")
        // The room info screen is built from the intent the settings row started.
        val info = Robolectric.buildActivity(com.my.miaoyu.component.activity.chatroom2.dialog.info.RoomInfoDF::class.java,
            shadowOf(room).nextStartedActivity).setup().get()
        val name = info.findViewById<EditText>(R.id.et_name)
        // The name field is filled with the current room name once the info has loaded.
        idleUntil("info shown") { name.text.toString() == "喵喵茶话会" }
        // the second background of the list (after the custom-image item)
        val bgs = info.findViewById<RecyclerView>(R.id.recy_bg)
        // Three rows: the custom-image item and two backgrounds, so index 2 is the second
        // background.
        idleUntil("backgrounds") { bgs.childCount == 3 }
        bgs.getChildAt(2).findViewById<View>(R.id.iv).performClick()
        // The pick is saved as bg_id 2 on the server, and the view model's background becomes that
        // room's bg_url.
        idleUntil("background set") { room8805["bg_id"]?.asInt == 2 && Chat.viewModel.roomBg.value == room8805["bg_url"].asString }
        name.setText("喵语夜话")
        // Submitting saves the name and closes the info screen.
        info.findViewById<View>(R.id.tv_submit).performClick()
        val shown = { room.findViewById<li.yz.simplemarqueeviewlib.SimpleMarqueeView>(R.id.tv_room_name).getText() }
        // Done once the info screen is finishing and the room header shows the new name.
        idleUntil("renamed") { info.isFinishing && shown() == "喵语夜话" }
        // The server's room data holds the new name too.
        assertEquals("喵语夜话", room8805["name"].asString)
    }
}
