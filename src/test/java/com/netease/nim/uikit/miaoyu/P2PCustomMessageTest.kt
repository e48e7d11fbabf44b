/*
 * Signs in as netease_1 on a freshly reset IM cloud before each test, then has netease_2 send a
 * TipAttachment as a P2P custom message. One test observes incoming messages and checks the
 * attachment, the sender and an unread count of 1. The other opens P2PMessageActivity through
 * NimUIKit, lays out its message list and checks that the first row is a TipViewHolder showing the
 * text. After the screen is open, the unread count must be 0.
 */
package com.netease.nim.uikit.miaoyu

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.miaoyu.attachment.TipAttachment
import com.netease.nim.uikit.miaoyu.viewholder.TipViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Custom P2P messages from another account, parsed by the app's CustomAttachParser and shown by its registered view holder. */
@RunWith(RobolectricTestRunner::class)
class P2PCustomMessageTest {
    @Before
    fun signIn() {
        NimCloud.reset()
        StubServer.stop() // its next start seeds the IM cloud again
        NimCloud.createAccount("netease_1", "t1", "me", "")
        NimCloud.createAccount("netease_2", "t2", "her", "")
        NIMClient.getService(AuthService::class.java).login(LoginInfo("netease_1", "t1"))
    }

    /**
     * Sends through the other account's MsgService and then idles, so delivery to observers and
     * the unread count are settled before returning.
     */
    private fun sendTipAsOtherAccount(text: String) {
        val tip = TipAttachment().apply { data = TipAttachment.TipInfo(text) }
        NimCloud.`as`("netease_2").service(MsgService::class.java)
            .sendMessage(MessageBuilder.createCustomMessage("netease_1", SessionTypeEnum.P2P, tip), false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun customAttachmentReachesTheReceiverAsTheAppsClass() {
        val received = mutableListOf<IMMessage>()
        // The observer must be registered before sending; otherwise the message would already have
        // passed.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(Observer { received += it }, true)
        sendTipAsOtherAccount("她关注了你")

        // The cast fails unless the received attachment was rebuilt as the app's TipAttachment
        // class.
        val attachment = received.single().attachment as TipAttachment
        assertEquals("她关注了你", attachment.data?.message)
        assertEquals("netease_2", received.single().fromAccount)
        // The count is 1 because the session has not been opened yet.
        assertEquals(1, NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }

    @Test
    fun p2pScreenShowsTheMessageThroughTheRegisteredViewHolder() {
        // Sending first puts the message in the session history before the screen loads it.
        sendTipAsOtherAccount("她关注了你")
        val app = RuntimeEnvironment.getApplication()
        // startP2PSession only records an intent under Robolectric. The activity is built from
        // that intent and taken through setup to its resumed state.
        NimUIKit.startP2PSession(app, "netease_2")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(P2PMessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        // Measuring and laying out the RecyclerView makes it create view holders; without layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // BaseViewHolder wraps the message's own holder, which is reached through item.
        val row = list.findViewHolderForAdapterPosition(0) as BaseViewHolder
        assertTrue(row.item is TipViewHolder)
        assertEquals("她关注了你", row.itemView.findViewById<TextView>(R.id.tvContent).text.toString())
        // Opening the session takes the unread count from 1 to 0.
        assertEquals(0, NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }
}
