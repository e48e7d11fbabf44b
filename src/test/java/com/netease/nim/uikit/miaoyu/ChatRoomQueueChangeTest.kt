/*
 * Sets up two IM accounts, with a room owned by the second, and enters it as both. It registers a
 * receive observer that passes each message through ChatRoomMsgHelperParseNotificationClosure and
 * then records it. After the host updates queue key seat_3 and the looper is idled, exactly one
 * recorded message must carry a queue-change attachment for that key, and the NimChatObs flowable
 * must have emitted only the queue-changed model.
 */
package com.netease.nim.uikit.miaoyu

import android.os.Looper
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A mic-seat queue change made by another member reaches this device's room observer and the chat bus (code 1). */
@RunWith(RobolectricTestRunner::class)
class ChatRoomQueueChangeTest {
    @Test
    fun queueChangeReachesTheRoomObserverAndTheChatBus() {
        // Resetting the IM cloud drops accounts and rooms left by other tests before these are
        // created.
        NimCloud.reset()
        StubServer.stop() // its next start seeds the IM cloud again
        NimCloud.createAccount("netease_1", "t1", "me", "")
        NimCloud.createAccount("netease_2", "t2", "host", "")
        NimCloud.createChatRoom("r1", "netease_2", "room", "")
        NIMClient.getService(AuthService::class.java).login(LoginInfo("netease_1", "t1"))
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData("r1"), 1)
        val host = NimCloud.`as`("netease_2").service(ChatRoomService::class.java)
        host.enterChatRoomEx(EnterChatRoomData("r1"), 1)

        // test() subscribes before the queue update so the emission is captured. assertValue later
        // requires exactly one item equal to the model.
        val bus = NimChatObs.instance.tFlowable().test()
        val received = mutableListOf<ChatRoomMessage>()
        val observer = Observer<List<ChatRoomMessage>> { list ->
            list.forEach { ChatRoomMsgHelperParseNotificationClosure(it).invoke() }
            received += list
        }
        // The observer is registered only after both members entered, so received holds just what
        // the update produced.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(observer, true)
        // The value is a JSON string stored under the queue key seat_3.
        host.updateQueue("r1", "seat_3", "{\"uid\":\"2\"}")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("seat_3", (received.single().attachment as ChatRoomQueueChangeAttachment).key)
        bus.assertValue(NimChatObsModel(NimChatObsModel.CHAT_ROOM_QUEUE_CHANGED))
    }
}
