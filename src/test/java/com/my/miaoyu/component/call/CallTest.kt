/*
 * Runs one-to-one calls end to end under Robolectric. The logged-in user acts through the app's
 * screens, while the other side's phone is played through NimCloud.as for signalling,
 * RtcEngine.create for the media channel and StubServer.callAs for backend calls. Signalling
 * events the other side receives pile up in the shared events list, which the waits poll.
 * StubServer's calls, users and files are read for the server's state. callXiaoLu and talkToXiaoLu
 * build an outgoing call up to the router or the talking screen, and answerAmu builds an incoming
 * one up to the receiver's screen.
 */
package com.my.miaoyu.component.call

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.my.base.network.model.UserInfoForCall
import com.my.base.util.BlurSetting
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.component.call.one2one.audio.AudioReceiverAct
import com.my.miaoyu.component.call.one2one.audio.AudioSenderAct
import com.my.miaoyu.component.call.one2one.video.VideoSenderAct
import com.my.miaoyu.component.call.router.CallRouterAct
import com.my.miaoyu.component.utils.chat.Chat
import com.my.base.view.act.DialogAct
import com.my.miaoyu.component.call.one2one.common.TalkingLogSP
import com.my.miaoyu.component.call.one2one.common.TalkingLogUpdateHelper
import com.my.server.StubServer
import com.my.server.obj
import com.netease.nim.uikit.miaoyu.attachment.P2pInsufficientBalance
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** One-to-one voice calls through the profile page, the call router and the talking screens; the other side acts through NimCloud.as. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * A getter, so each test reads the current Application, which Robolectric replaces between
     * tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for every test method, so this list starts empty in each test.
     * Each other() call adds another observer feeding it.
     */
    private val events = mutableListOf<ChannelCommonEvent>()

    @Before
    fun server() {
        SmsLogin.server()
        // Microphone and camera are granted up front, so the call screens do not stop at a
        // permission request.
        shadowOf(app).grantPermissions(RECORD_AUDIO, CAMERA)
    }

    @After
    fun end() {
        // The call's chat is left before logout, while the login still exists.
        Chat.leaveChat()
        LoginContext.instance.logout(false)
    }

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    /**
     * A null from reads intents started on the Application, which is where screens opened without
     * an activity land. The assertion makes a wrong screen fail here, before it is built.
     */
    private fun <T : Activity> next(from: Activity?, type: Class<T>): T {
        val intent = if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** [account] listens to its signalling, as its own device would */
    private fun other(account: String): SignallingService {
        // The observer is registered for account, so events carry what that account's device would
        // be told.
        NimCloud.`as`(account).service(SignallingServiceObserver::class.java).observeOnlineNotification(Observer { events += it }, true)
        return NimCloud.`as`(account).service(SignallingService::class.java)
    }

    /**
     * A separate engine joined under uid, so the app finds the other side present in the channel.
     */
    private fun joinAgora(channel: String, uid: Int) =
        RtcEngine.create(app, "other-side", object : IRtcEngineEventHandler() {}).joinChannel(null, channel, null, uid)

    /**
     * Returns every call record whose caller is uid, or an empty list when there is no calls
     * object yet.
     */
    private fun calls(uid: String) = StubServer.data.getAsJsonObject("calls")?.entrySet().orEmpty().map { it.value.asJsonObject }
        .filter { it["caller"].asString == uid }

    /**
     * single fails unless exactly one call by uid exists.
     */
    private fun call(uid: String) = calls(uid).single()

    /**
     * as? yields null when the latest dialog is not an AlertDialog, so `dialog?.isShowing` can be
     * polled before any dialog exists.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun user(uid: String) = StubServer.data.getAsJsonObject("users").getAsJsonObject(uid)

    /**
     * Balances are kept as strings such as 10.00, so comparisons below use that text or
     * BigDecimal.
     */
    private fun balance(uid: String) = user(uid).getAsJsonObject("asset")["balance"].asString

    /** [mobile] logs in ([before]: their server record then) and presses the voice (or [button]) button on 小鹿's (200001) profile: the call router rings her */
    private fun callXiaoLu(mobile: String, button: Int = R.id.tv_voice, before: (JsonObject) -> Unit = {}): CallRouterAct {
        // logIn returns the uid, and before edits that user's record before any screen opens.
        before(user(SmsLogin.logIn(mobile)))
        UserInfoAct.entrance(SmsLogin.act, "200001")
        val profile = next(SmsLogin.act, UserInfoAct::class.java)
        idleUntil("profile") { profile.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "小鹿" }
        // Pressing the button records the router's intent on the profile, which next then builds.
        profile.findViewById<View>(button).performClick()
        return next(profile, CallRouterAct::class.java)
    }

    /** as [callXiaoLu], and she accepts on her phone: the caller's talking screen */
    private fun talkToXiaoLu(mobile: String, before: (JsonObject) -> Unit = {}): ActivityController<AudioSenderAct> {
        val her = other("netease_200001")
        val router = callXiaoLu(mobile, before = before)
        idleUntil("invited") { events.any { it is InvitedEvent } }
        // single assumes the invite is the only event so far. The test relies on this when it
        // reads events later.
        val invite = events.single() as InvitedEvent
        // She accepts under uid 200001, the same uid she then uses to join the media channel.
        her.acceptInviteAndJoin(invite.channelBaseInfo.channelId, invite.fromAccountId, invite.requestId, null, 200001)
        // The media channel name is not the signalling channel id: it is read from customInfo's
        // sender map.
        joinAgora((Gson().fromJson(invite.customInfo, Map::class.java)["sender"] as Map<*, *>)["channel"] as String, 200001)
        // The router finishes once it has handed over to the talking screen, whose intent is read
        // next.
        idleUntil("talking") { router.isFinishing }
        return Robolectric.buildActivity(AudioSenderAct::class.java, shadowOf(router).nextStartedActivity).setup()
    }

    @Test
    fun callFromProfileRingsTheirAcceptTalksAndHangingUpCharges() {
        // The expected balance is one minute below the current one; if the record held 100.00,
        // paid would be 90.00.
        val paid = balance("200071").toBigDecimal() - 10.toBigDecimal() // 10 a minute for her 聊天 service
        val talking = talkToXiaoLu("13800000071").get()
        // customInfo's sender uid shows that the user with mobile 13800000071 is 200071.
        val sender = Gson().fromJson(events.filterIsInstance<InvitedEvent>().single().customInfo, Map::class.java)["sender"] as Map<*, *>
        assertEquals("200071", sender["uid"])
        // The first minute is charged without waiting for a ping from her side.
        idleUntil("ping charged") { balance("200071").toBigDecimal() == paid }

        talking.findViewById<View>(R.id.btn_hang_up).performClick()
        // The positive button confirms the hang-up; the negative one is the small window.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A CLOSE event received by her shows the hang-up reached both sides.
        idleUntil("hung up on both sides") { talking.isFinishing && events.any { it.eventType == SignallingEventType.CLOSE } }
        // last() is used because this uid may have several call records in the seed.
        assertEquals("finish", calls("200071").last()["status"].asString)
        assertEquals(10, calls("200071").last()["charged"].asInt)
        // The talking log is matched to this call by channel and is expected to still exist before
        // the upload.
        val log = File(TalkingLogSP.get().data.first { it.channel == calls("200071").last()["channel"].asString }.path) // its log waits for upload
        // The bytes are read before uploading, because a successful upload deletes the file.
        val bytes = log.readBytes()
        TalkingLogUpdateHelper.autoUploadLog() // as the next call screen does
        idleUntil("log uploaded") { !log.exists() }
        // The upload succeeded if some stored file under /upload/user_call/ holds exactly the
        // log's bytes.
        assertTrue(StubServer.files.any { (path, held) -> path.startsWith("/upload/user_call/") && held.contentEquals(bytes) })
    }

    @Test
    fun callerWhoRunsOutIsHungUpOnBothSides() {
        val heard = mutableListOf<IMMessage>()
        NimCloud.`as`("netease_200001").service(MsgServiceObserve::class.java).observeReceiveMessage(Observer { heard += it }, true)
        // A balance of 10.00 pays for exactly one minute at a price of 10.
        val talking = talkToXiaoLu("13800000075") { it.obj("asset").addProperty("balance", "10.00") }.get() // one minute
        val uid = LoginContext.instance.user!!.uid
        idleUntil("first minute paid") { balance(uid) == "0.00" }

        // a minute on, her phone's ping finds the next minute unpaid: both are told, his screen hangs up
        call(uid).addProperty("started", call(uid)["started"].asLong - 60_000)
        // The ping is sent as the callee 200001, the way her phone would send it.
        StubServer.callAs("200001", "POST", "consume/call/ping", JsonObject().apply { add("channel", call(uid)["channel"]) })
        idleUntil("hung up") { talking.isFinishing && events.any { it.eventType == SignallingEventType.CLOSE } }
        // She is told through an IM message carrying a P2pInsufficientBalance attachment.
        assertTrue(heard.any { it.attachment is P2pInsufficientBalance })
        // charged stays at 10, so the unpaid minute was not billed.
        assertEquals(10, call(uid)["charged"].asInt)
    }

    @Test
    fun smallWindowLeavesABubbleThatBringsTheCallBack() {
        val talking = talkToXiaoLu("13800000071")
        // Taken before the call screen goes away, so it can be polled afterwards.
        val bubble = SmsLogin.bubble()
        talking.get().findViewById<View>(R.id.btn_hang_up).performClick()
        // The negative button carries the small-window label, not a cancel.
        assertEquals("小窗收听", dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The talking screen is destroyed, yet the call is expected to go on behind the bubble.
        talking.pause().stop().destroy()
        idleUntil("bubble") { bubble() != null }
        bubble()!!.performClick()
        // The bubble's click starts AudioSenderAct from the Application.
        assertEquals(AudioSenderAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun videoCallerWithoutPhoneIsAskedToBindOne() {
        // Removing mobile from the record before the call is what causes the refusal.
        val router = callXiaoLu("13800000076", R.id.tv_video) { it.remove("mobile") }
        idleUntil("refused") { router.isFinishing }
        // DialogAct is started from the Application, hence next(null, …).
        val ask = next(null, DialogAct::class.java)
        assertEquals(DialogAct.DT_BINDPHONE_TIP, ask.intent.getStringExtra(DialogAct.DT_TYPE))
        // The bind-phone dialog is shown as a fragment tagged BindPhoneDF inside DialogAct.
        idleUntil("bind dialog") { ask.supportFragmentManager.findFragmentByTag("BindPhoneDF")?.isVisible == true }
    }

    @Test
    fun videoCallersBlurChoiceReachesThemAndIsKept() {
        val her = other("netease_200001")
        val router = callXiaoLu("13800000071", R.id.tv_video)
        idleUntil("invited") { events.any { it is InvitedEvent } }
        val invite = events.single() as InvitedEvent
        // The set-up is the same as talkToXiaoLu's, but the talking screen here is VideoSenderAct.
        her.acceptInviteAndJoin(invite.channelBaseInfo.channelId, invite.fromAccountId, invite.requestId, null, 200001)
        joinAgora((Gson().fromJson(invite.customInfo, Map::class.java)["sender"] as Map<*, *>)["channel"] as String, 200001)
        idleUntil("talking") { router.isFinishing }
        val talking = next(router, VideoSenderAct::class.java)

        // Setting isChecked directly runs the switch's change listener, just as a tap would.
        talking.findViewById<SwitchCompat>(R.id.switch_blurry).isChecked = true
        // The choice reaches her as a CONTROL event whose customInfo is exactly {"blur":"on"}.
        idleUntil("blur told") { events.any { it.eventType == SignallingEventType.CONTROL && it.customInfo == "{\"blur\":\"on\"}" } }
        assertEquals("on", BlurSetting.get())
        // A new UserInfoForCall reads the saved setting, so the next invite carries blur on.
        assertEquals("on", UserInfoForCall().blur) // the next call's info carries it
    }

    @Test
    fun tooLowBalanceIsStopped() {
        callXiaoLu("13800000072")
        // The refusal is shown as a dialog instead of a started router.
        idleUntil("refused") { dialog?.isShowing == true }
        assertEquals("余额不足, 无法发起通话", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No call record exists for the user, so the refusal happened before the server created a
        // call.
        assertEquals(emptyList<Any>(), calls(LoginContext.instance.user!!.uid))
    }

    @Test
    fun rejectedCallEndsTheCallersScreen() {
        val her = other("netease_200001")
        val router = callXiaoLu("13800000074")
        idleUntil("invited") { events.any { it is InvitedEvent } }
        val invite = events.single() as InvitedEvent
        // She rejects through signalling without ever joining the media channel.
        her.rejectInvite(invite.channelBaseInfo.channelId, invite.fromAccountId, invite.requestId, null)
        idleUntil("ended") { router.isFinishing }
        assertEquals("rejected", call("200074")["status"].asString)
        // The caller's balance is expected at 100.00 after the rejection.
        assertEquals("100.00", balance("200074"))
    }

    /** 阿木 (200002) calls and she answers from the router: his signalling, his channel, her talking screen */
    private fun answerAmu(mobile: String): Triple<SignallingService, ChannelBaseInfo, AudioReceiverAct> {
        // logIn returns the uid of the user who will receive the call.
        val uid = SmsLogin.logIn(mobile)
        // The login screen must start the home before the incoming call arrives, so the call has a
        // logged-in app to reach.
        idleUntil("home") { shadowOf(SmsLogin.act).peekNextStartedActivity() != null }
        next(SmsLogin.act, MainActivity::class.java)
        val him = other("netease_200002")
        // 阿木 (200002) calls: his channel from the backend, then the invite with both sides' info
        var channel: ChannelBaseInfo? = null
        // The callback has to run before the next line reads channel, which the !! requires.
        him.create(ChannelType.AUDIO, null, null).setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
            override fun onResult(code: Int, result: ChannelBaseInfo?, exception: Throwable?) { channel = result }
        })
        him.join(channel!!.channelId, 200002, null)
        // Creates the calls object only when the seed has none.
        StubServer.data.getAsJsonObject("calls") ?: StubServer.data.add("calls", com.google.gson.JsonObject())
        user("200002").obj("asset").addProperty("balance", "100.00")
        // The call is seeded as the server would hold it when calling: price 10, charged 0, on
        // channel ch-200002.
        StubServer.data.getAsJsonObject("calls").add("ch-200002", Gson().toJsonTree(mapOf("channel" to "ch-200002", "caller" to "200002",
            "callee" to uid, "type" to "chat_voice", "price" to 10, "charged" to 0, "status" to "calling")))
        joinAgora("ch-200002", 200002)
        // The info has the shape the router reads, the same sender fields talkToXiaoLu reads from
        // an invite.
        val info = mapOf("sender" to mapOf("uid" to "200002", "netease_id" to "netease_200002", "nickname" to "阿木", "type" to "chat_voice",
            "channel" to "ch-200002", "channelKey" to "ag-ch-200002"), "receiver" to mapOf("uid" to uid, "netease_id" to LoginContext.instance.user!!.imid))
        // The invite goes to the logged-in user's imid with request id r1.
        him.invite(channel!!.channelId, LoginContext.instance.user!!.imid, "r1", Gson().toJson(info))

        // The ringing router is started on the Application, since no activity of this test opened
        // it.
        idleUntil("ringing") { shadowOf(app).peekNextStartedActivity() != null }
        val router = next(null, CallRouterAct::class.java)
        assertEquals("阿木", router.findViewById<TextView>(R.id.tv_nickname).text.toString())
        router.findViewById<View>(R.id.btn_answer).performClick()
        // His ACCEPT event and the router finishing show that her answer was sent and handed over.
        idleUntil("accepted") { events.any { it.eventType == SignallingEventType.ACCEPT } && router.isFinishing }
        val talking = next(router, AudioReceiverAct::class.java)
        // Answering moves the server's call record to talking.
        assertEquals("talking", StubServer.data.getAsJsonObject("calls").getAsJsonObject("ch-200002")["status"].asString)
        return Triple(him, channel!!, talking)
    }

    @Test
    fun inviteOpensTheReceiverScreenAcceptingJoinsAndTheirHangUpEndsIt() {
        val (him, channel, talking) = answerAmu("13800000073")
        val uid = LoginContext.instance.user!!.uid
        // a minute on, his phone's ping pays the second: a tenth of each minute is her income, on her screen
        val call = StubServer.data.getAsJsonObject("calls").getAsJsonObject("ch-200002")
        // Backdating started by a minute lets his ping pay a second minute: two minutes at 10 each
        // make 20, and a tenth of that is the 2.0 shown.
        call.addProperty("started", call["started"].asLong - 60_000)
        StubServer.callAs("200002", "POST", "consume/call/ping", JsonObject().apply { addProperty("channel", "ch-200002") })
        idleUntil("income") { talking.findViewById<TextView>(R.id.tv_income).text.toString() == "2.0" }
        // The delta of 0.0 requires the stored income to be exactly 2.0.
        assertEquals(2.0, user(uid).getAsJsonObject("asset")["rmb_income"].asDouble, 0.0)
        // Closing the signalling channel is his hang-up; nothing is sent to the server directly
        // here.
        him.close(channel.channelId, null) // he hangs up: her screen ends too
        idleUntil("hung up by him") { talking.isFinishing }
    }

    @Test
    fun theReceiverWhoHangsUpIsRecordedAsTheOneWhoClosed() {
        val talking = answerAmu("13800000074").third
        talking.findViewById<View>(R.id.btn_hang_up).performClick()
        // The positive button confirms the hang-up.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val call = StubServer.data.getAsJsonObject("calls").getAsJsonObject("ch-200002")
        // The wait ends once close_uid has been recorded on the call.
        idleUntil("hung up by her") { talking.isFinishing && call.has("close_uid") }
        // The one who closed is recorded as the receiver, not as the caller 200002.
        assertEquals(LoginContext.instance.user!!.uid, call["close_uid"].asString)
    }
}
