/*
 * Drives ChatRoomInfoVM from sign-in through leaving a room. It signs a user in with an SMS code
 * through LoginActVM and enters the IM room as that user and as a second account. It then asks the
 * view model for enter data, joins, queues for a mic seat, takes seat 3 and leaves. Each
 * callback-based call goes through idleFor, which pumps the Robolectric main looper until the
 * callback hands over a value. async() moves work onto the io scheduler and delivers results on
 * the main thread, so they only arrive while the looper is pumped. The quit has no callback, so
 * the test polls the server's JSON data instead.
 */
package com.my.miaoyu.component.utils.chat.room

import android.os.Looper
import com.my.base.network.RetrofitBuilder
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.util.login.LoginContext
import com.my.miaoyu.component.activity.account.login.LoginActVM
import com.my.miaoyu.component.utils.LoginUtil
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The room engine's calls against the backend stand-in: enter data, join, the mic queue as another member sees it, a seat, quit. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomInfoVMTest {

    /**
     * Passes start a callback that stores its argument. It then alternates 20 ms of main-looper
     * idling with a 20 ms real sleep until a value appears, and fails with "timed out: <what>"
     * after 10 seconds. The sleep gives io-thread work time to run, and the idle delivers the
     * main-thread callbacks it posts.
     */
    private fun <T> idleFor(what: String, start: ((T) -> Unit) -> Unit): T {
        // A private sentinel is used instead of null, so a callback that delivers null still ends
        // the wait.
        var out: Any? = NONE
        start { out = it }
        val end = System.currentTimeMillis() + 10_000
        while (out === NONE) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The cast is unchecked, so callers must choose a T that matches what their callback
        // actually delivers.
        @Suppress("UNCHECKED_CAST") return out as T
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so every result depends on
     * idleFor pumping the main looper.
     */
    private fun <T> async() = FlowableTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    @Test
    fun joinQueueSeatAndQuit() {
        // Stopping before starting discards any server a previous test left running.
        StubServer.stop()
        RetrofitBuilder.newInstance(StubServer.start()) // a fresh seed: room 1001 in the IM cloud
        val login = LoginActVM(RuntimeEnvironment.getApplication())
        idleFor<Unit>("code") { done -> login.sendSms("13800000031", { done(Unit) }, { error(it.message ?: "") }) }
        // The code is read back from the server's recorded data under the same phone number, which
        // only works after sendSms has succeeded.
        val code = StubServer.data.getAsJsonObject("sms").getAsJsonObject("13800000031")["code"].asString
        // The returned user supplies the IM id and token for the IM login and the uid checked
        // against the queue and seats below.
        val me = idleFor<com.my.base.network.model.UserInfoExt>("login") { done -> login.loginBySms("13800000031", code, done, { error(it.message ?: "") }) }
        LoginUtil.preLoginIm(me.imid, me.token)
        LoginContext.instance.login(me)
        // Idling runs the main-thread work queued by the IM login and LoginContext before the room
        // is entered.
        shadowOf(Looper.getMainLooper()).idle()
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData("nim1001"), 1)
        NimCloud.createAccount("other", "t-other", "路人", "")
        // A second account in the same room reads the queue, showing that the change is visible to
        // other members and not just locally.
        val other = NimCloud.`as`("other").service(ChatRoomService::class.java)
        other.enterChatRoomEx(EnterChatRoomData("nim1001"), 1)

        val vm = ChatRoomInfoVM()
        // The three callback values are packed into a Triple so idleFor can return them as one
        // result.
        val enter = idleFor<Triple<ChatRoom, String, ChatRoomSeatResp>>("enter data") { done ->
            vm.prepareEnterRoom("1001", async(), { room, token, seats -> done(Triple(room, token, seats)) }, { error(it.message) })
        }
        assertEquals("喵语交友厅", enter.first.name)
        assertEquals("nim1001", enter.first.nimRoomId)
        assertTrue(enter.second.isNotEmpty())
        idleFor<Unit>("join") { done -> vm.joinRoom("1001", null, async(), { done(Unit) }, { error(it.message) }) }

        // The queue position is passed as the Int 3, while changeSeat below takes the seat as the
        // String "3".
        idleFor<Unit>("queue") { done -> vm.addToQueue("1001", 3, async(), { done(Unit) }, { error(it.message) }) }
        val queue = idleFor<List<String>>("other's queue") { done -> other.fetchQueue("nim1001").setCallback(object :
            com.netease.nimlib.sdk.RequestCallback<List<com.netease.nimlib.sdk.util.Entry<String, String>>> {
            override fun onSuccess(param: List<com.netease.nimlib.sdk.util.Entry<String, String>>) = done(param.map { it.key })
            override fun onFailed(code: Int) = error("fetchQueue $code")
            override fun onException(exception: Throwable) = throw exception
        }) }
        // The queue must hold exactly one key, the signed-in user's uid.
        assertEquals(listOf(me.uid), queue)

        idleFor<Unit>("seat") { done -> vm.changeSeat("1001", "3", async(), { done(Unit) }, { error(it.message) }) }
        val seats = idleFor<ChatRoomSeatResp>("seats") { done -> vm.getSeatsInfo("1001", async(), done, { error(it.message) }) }
        // The seat data must place this user at anchors index 3, matching the seat requested
        // above.
        assertEquals(me.uid, seats.anchors[3]?.uid)

        // leaveRoom gives no callback, so completion is detected by this user's uid disappearing
        // from the room's members map in the server data.
        vm.leaveRoom("1001")
        val end = System.currentTimeMillis() + 10_000
        while (StubServer.data.getAsJsonObject("rooms").getAsJsonObject("1001").getAsJsonObject("members").has(me.uid)) {
            check(System.currentTimeMillis() < end) { "timed out: quit" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
        // Leaving must also clear every anchor seat in the server data, not only the membership.
        assertTrue(StubServer.data.getAsJsonObject("rooms").getAsJsonObject("1001").getAsJsonObject("seats").getAsJsonObject("anchor").entrySet().isEmpty())
    }

    private companion object { val NONE = Any() }
}
