/*
 * Binds a one-to-one NIM chat to a RecyclerView: it registers SDK observers for send-status
 * changes and incoming messages, keeps a message list shared with a MsgAdapter, and sends the
 * user's own text as custom attachments. Incoming custom attachments are dispatched by type to
 * appending rows, gift animations, income updates in Chat.viewModel, or the hang-up, free-time,
 * short-time and level-up callbacks from the constructor. init must run before messages can
 * arrive, because it registers the observers, attaches the adapter and schedules the history load;
 * destroy only unregisters the observers. After each receive or send, the scroll position decides
 * between following the list and showing the optional new-message button.
 */
package com.my.miaoyu.component.call.one2one.common

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.gift.GiftHelper
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.miaoyu.NimMsgCache
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachmentType
import com.netease.nim.uikit.miaoyu.attachment.P2pAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pFreeTimeOut
import com.netease.nim.uikit.miaoyu.attachment.P2pInsufficientBalance
import com.netease.nim.uikit.miaoyu.attachment.P2pLessThan3Minutes
import com.netease.nim.uikit.miaoyu.attachment.P2pRechargeInFreeTime
import com.netease.nim.uikit.miaoyu.attachment.P2pTalkingIncome
import com.netease.nim.uikit.miaoyu.attachment.P2pYellow
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserCharmLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView

/**
 * type is handed to MsgAdapter only; otherImId is the peer account used both to filter traffic and
 * as the send target. onFreeTimeOut and onRechargeInFreeTime default to no-op lambdas but may be
 * passed as null, in which case those events are silently dropped.
 */
class NimMessageExt(
        private val type: Int,
        private val otherImId: String,
        private val mRecycler: RecyclerView,
        private val loadHistory: () -> Unit,
        private val onFinish: () -> Unit = {},
        private val onLessThan3Min: (String) -> Unit = {},
        private val onLevelUp: (from: String, level: Int, type: String) -> Unit = { _, _, _ -> },
        private val onFreeTimeOut: ((msg: String) -> Unit)? = {},
        private val onRechargeInFreeTime: ((msg: String) -> Unit)? = {},
        private val newMsgBtn: View? = null
) {
    private val mSessionType = SessionTypeEnum.P2P
    private val mMessages = mutableListOf<IMMessage>()
    // The adapter is built over mMessages, so status updates that replace entries in mMessages
    // change what the adapter shows.
    private val mAdapter = MsgAdapter(mRecycler, mMessages, null, type)
    // Handler() binds to the looper of the constructing thread and throws if it has none, so this
    // object must be created on a looper thread such as the main thread.
    private val mHandler = Handler()
    // Created on first use, which is normally giftHelper.onCreate in init; a gift arriving before
    // init would build an uninitialised helper.
    private val giftHelper: GiftHelper by lazy {
        GiftHelper()
    }


    /**
     * 消息发送状态改变的回调函数
     */
    private val messageStatusObserver = Observer<IMMessage> {
        // Status changes for any other session or peer are ignored.
        if (isMyMessage(it)) {
            onMessageStatusChange(it)
        }
    }

    /**
     * 接收消息的回调函数
     */
    private val incomingMessageObserver = Observer<List<IMMessage>?> { list ->
        if (list.isNullOrEmpty()) return@Observer
        // Keeps messages sent by the peer or by the logged-in account; sessionId is not checked
        // here, unlike in the status observer.
        list.filter { it.fromAccount == otherImId || it.fromAccount == LoginContext.instance.user?.imid }.forEach {
            // A null msgType skips just that message; types other than text and custom are
            // ignored.
            when (it.msgType ?: return@forEach) {
                MsgTypeEnum.text -> dealTxt(it)
                MsgTypeEnum.custom -> dealCustomMsg(it)
                else -> {
                }
            }
        }
        // Evaluated once after the whole batch is processed, so a batch causes at most one scroll
        // or one button reveal.
        if (isSlideToBottom()) {
            doScrollToBottom()
        } else {
            newMsgBtn?.visibility = View.VISIBLE
        }
    }

    /**
     * 消息状态变化
     */
    private fun onMessageStatusChange(
            message: IMMessage //消息对象
    ) {

        // Matches by uuid; e.g. if the sent message sits at index 3, the updated copy replaces
        // entry 3 and only that row is refreshed.
        val index = mMessages.indexOfFirst { it.uuid == message.uuid } //获取这条消息的索引位置
        if (index >= 0 && mMessages.size > index) {
            mMessages[index] = message
            // The adapter notification is deferred to mHandler's thread instead of running inside
            // the SDK observer.
            mHandler.post {
                mAdapter.notifyDataItemChanged(index)
            }
        }
    }

    /**
     * Nim文字消息对接
     */
    private fun dealTxt(msg: IMMessage) {
        // Text rows go straight into the backing list followed by a full refresh, whereas custom
        // rows use appendData.
        mMessages.add(msg)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Nim自定义消息对接
     */
    private fun dealCustomMsg(msg: IMMessage) {
        val attachment = msg.attachment
        // Custom messages whose attachment is not a CustomAttachment are dropped without being
        // shown.
        if (attachment !is CustomAttachment) return
        attachment.apply {
            // 按附件类型分发
            when (type) {
                // The two level-up kinds share dealLevelUp and differ only by the tag, "caifu" or
                // "meili", forwarded to onLevelUp.
                CustomAttachmentType.ROOM_USER_LEVEL_UP -> dealLevelUp(msg, (this as RoomUserLevelUpAttachment).model, "caifu")
                CustomAttachmentType.ROOM_USER_CHARM_LEVEL_UP -> dealLevelUp(msg, (this as RoomUserCharmLevelUpAttachment).model, "meili")
                CustomAttachmentType.ROOM_EMOJI -> {
                    val emoji = this as RoomEmojiAttachment
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 emoji 表情消息(${emoji.model?.emojiName})")
                    dealEmoji(msg)
                }
                CustomAttachmentType.P2P_YELLOW_MES -> {
                    val p2pYellow = this as P2pYellow
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 P2P_YELLOW_MES ${p2pYellow.message} 消息")
                    // countDown is turned from seconds into milliseconds: countDown 5 gives a 5000
                    // ms delay before onFinish.
                    delayHangup(p2pYellow, p2pYellow.countDown.toLong() * 1000, msg = msg)
                }
                CustomAttachmentType.P2P_INSUFFICIENT_BALANCE -> {
                    val insufficient = this as P2pInsufficientBalance
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 余额不足 消息")
                    // Insufficient balance hangs up immediately, because the delay defaults to 0.
                    delayHangup(insufficient, msg = msg)
                }
                CustomAttachmentType.P2P_FREE_TIME_OUT -> {
                    val freeTimeOut = this as P2pFreeTimeOut
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 免费一分钟通话时间到 消息")
                    dealFreeTimeOut(freeTimeOut.message)
                }
                CustomAttachmentType.P2P_RECHARGE_IN_FREE_TIME -> {
                    val rechargeInFreeTime = this as P2pRechargeInFreeTime
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 免费一分钟内充值 消息")
                    dealRechargeInFreeTime(rechargeInFreeTime.message)
                }
                CustomAttachmentType.P2P_LESS_THAN_3_MINUTES -> {
                    val lessThanThreeMins = this as P2pLessThan3Minutes
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 不足3分钟 消息")
                    dealTips(lessThanThreeMins)
                }
                CustomAttachmentType.P2P_TALKING_INCOME -> {
                    val talkingIncrease = this as P2pTalkingIncome
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 更新通话中受益 消息")
                    updateUserIncome(talkingIncrease)
                }
                CustomAttachmentType.SEND_GIFT -> {
                    val giftModel = this as SendGiftAttachment
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了礼物消息(${giftModel.gift?.gName})")
                    dealGift(msg, giftModel.gift)
                }
                CustomAttachmentType.P2P_CUSTOM_TEXT -> {
                    val model = this as P2pCustomTextAttachment
                    // The log prints the attachment itself; the cast result model is not otherwise
                    // used.
                    ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 文本消息($this) 消息")
                    dealCustomText(msg)
                }
                else -> {
                }
            }
        }
    }

    private fun dealCustomText(msg: IMMessage) {
        mAdapter.appendData(msg)
    }

    private fun dealFreeTimeOut(msg: String) {
        onFreeTimeOut?.invoke(msg)
    }

    private fun dealRechargeInFreeTime(msg: String) {
        onRechargeInFreeTime?.invoke(msg)
    }

    /**
     * 限制时间
     */
    private fun dealTips(attach: P2pLessThan3Minutes) {
        // A blank message never reaches onLessThan3Min.
        if (attach.message.isNotBlank()) {
            onLessThan3Min.invoke(attach.message)
        }
    }

    /**
     * 上挂断、余额不足逻辑
     **/
    private fun delayHangup(attach: P2pAttachment, delay: Long = 0, msg: IMMessage, log: String = "") {
        val message = attach.message
        // The triggering message is removed from local chat history before any toast is shown.
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
        loggerD("delayHangup", "time:${msg.time} log:$log")
        // A message containing "违规" is always toasted; any other is toasted only if it is
        // non-blank and contains neither "挂断" nor "结束", so "通话已结束" shows nothing.
        if (message.contains("违规")) {
            showToast(attach.message)
        } else if (message.isNotBlank() && message.contains("挂断").not() && message.contains("结束").not()) {
            showToast(attach.message)
        }
        if (delay > 0L) {
            // The delayed finish goes through a new Handler rather than mHandler, and nothing in
            // this class removes it.
            Handler().postDelayed({ onFinish.invoke() }, delay)
        } else {
            onFinish.invoke()
        }
    }

    /**
     * 礼物逻辑
     */
    private fun dealGift(msg: IMMessage, gift: SendGiftAttachment.GiftAttachmentModel?) {
        // The gift row is appended even when gift is null; animation and income updates need a
        // model.
        mAdapter.appendData(msg)
        if (gift == null) return
        giftHelper.showAnimGift(gift)
        updateUserIncome(gift.incomes)
    }

    /**
     * 升级逻辑
     */
    private fun dealLevelUp(msg: IMMessage, model: RoomUserLevelUpAttachment.RoomUserLevelUpModel?, type: String) {
        // With no model, nothing is appended and onLevelUp is not called.
        if (model == null) return
        mAdapter.appendData(msg)
        onLevelUp.invoke(model.uid, model.level, type)
    }

    /**
     * 更新用户收益
     */
    private fun updateUserIncome(incomes: List<SendGiftAttachment.Income>) {
        val viewModel = Chat.viewModel
        incomes.forEach {
            // Each income entry updates the sender or the receiver LiveData by uid; entries for
            // any other uid are ignored.
            when (it.uid) {
                viewModel.sender.uid -> {
                    viewModel.senderIncome.value = it.amount
                }
                viewModel.receiver.uid -> {
                    viewModel.receiverIncome.value = it.amount
                }
            }
        }
    }

    /**
     * 更新用户收益
     */
    private fun updateUserIncome(attach: P2pAttachment) {
        val viewModel = Chat.viewModel
        // Same matching as the list version, but for the single uid and amount carried by a
        // talking-income attachment.
        when (attach.uid) {
            viewModel.sender.uid -> {
                viewModel.senderIncome.value = attach.amount
            }
            viewModel.receiver.uid -> {
                viewModel.receiverIncome.value = attach.amount
            }
        }
    }

    /**
     * emoji 消息
     */
    private fun dealEmoji(msg: IMMessage) {
        mAdapter.appendData(msg)
    }

    /**
     * 发送文本消息
     */
    fun sendTxtMessage(text: String) {
        sendCustomTxtMessage(text)
    }

    /**
     * 发送文本消息
     */
    private fun sendCustomTxtMessage(text: String) {
        val user = LoginContext.instance.user
        // Without a logged-in user nothing is sent and no row is appended.
        if (user != null) {
            val customTextAttach = P2pCustomTextAttachment().apply {
                model = P2pCustomTextAttachment.P2pCustomTextModel().apply {
                    sId = user.uid
                    sName = user.nickname
                    // A missing userLevel sends level 0.
                    sLevel = user.userLevel?.currentLevel ?: 0
                    content = text
                    colorAttributes = user.adornAsset
                }
            }
            sendCustomMessage(customTextAttach)
        }
    }

    /**
     * 发消息
     */
    fun sendCustomMessage(attachment: MsgAttachment) {
        // Content is an empty string; the attachment carries all message data.
        val customMessage = MessageBuilder.createCustomMessage(otherImId, mSessionType, "", attachment)
        sendMessage(customMessage)
    }

    /**
     * 发消息
     */
    private fun sendMessage(msg: IMMessage) {
        // Outgoing chat messages trigger no push notification and do not raise the peer's unread
        // count.
        msg.config = CustomMessageConfig().apply {
            this.enablePush = false
            this.enableUnreadCount = false
        }
        // The result callbacks are empty, so the row below is appended whatever the send outcome;
        // later status changes arrive through messageStatusObserver.
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {
            }
        })
        mAdapter.appendData(msg)
        if (isSlideToBottom()) {
            doScrollToBottom()
        } else {
            newMsgBtn?.visibility = View.VISIBLE
        }
        // Each sent message is also recorded in NimMsgCache.
        NimMsgCache.addItem(msg)
    }

    // Always jumps to the bottom after appending, regardless of the current scroll position.
    fun loadHistory(list: List<IMMessage>) {
        mAdapter.appendData(list)
        doScrollToBottom()
    }

    /**
     * 初始化
     */
    fun init(context: Context, view: SVGAImageView) {
        // Observers are registered before the adapter is attached, and the history lambda runs
        // 1000 ms later on mHandler.
        register(true)
        setupView()
        mHandler.postDelayed({ loadHistory.invoke() }, 1000)
        // The SVGA view given here is where showAnimGift plays gift animations.
        giftHelper.onCreate(context, view, null)
    }

    /**
     * 初始化View
     */
    private fun setupView() {
        mRecycler.layoutManager = LinearLayoutManager(mRecycler.context)
        mRecycler.adapter = mAdapter
        // 滑动停止且已在底部时隐藏新消息按钮
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The button is hidden only once scrolling has stopped at the bottom, not while a
                // fling is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlideToBottom() && newMsgBtn?.visibility == View.VISIBLE) {
                    newMsgBtn?.visibility = View.GONE
                }
            }
        })
        // Clicking hides the button first, then jumps to the bottom.
        newMsgBtn?.setOnClickListener { it.visibility = View.GONE;doScrollToBottom() }
    }

    /**
     * 销毁
     */
    fun destroy() {
        // Only the observers are removed; runnables already posted to mHandler or the delayed
        // hang-up Handler can still run afterwards.
        register(false)
    }

    /**
     * 注册消息监听
     */
    private fun register(isRegister: Boolean) {
        val mNimObserve = NIMClient.getService(MsgServiceObserve::class.java)
        mNimObserve.observeMsgStatus(messageStatusObserver, isRegister)// 这是对单条消息发送状态变化进行注册
        mNimObserve.observeReceiveMessage(incomingMessageObserver, isRegister)//这是用来注册消息接收广播的（也就是对方发了一条消息)
    }

    /**
     * 是否属于与对方（otherImId）的单聊会话的消息
     */
    private fun isMyMessage(
            message: IMMessage          //IMMessage是云信消息体
    ): Boolean {
        // A null sessionId never matches, even if otherImId were null.
        return message.sessionType == mSessionType && message.sessionId != null && message.sessionId == otherImId
    }

    private fun isSlideToBottom(): Boolean {
        // At the bottom when the visible extent plus the scroll offset reaches the total range:
        // extent 800, offset 1200 and range 2000 gives true; content shorter than the view also
        // gives true.
        return mRecycler.computeVerticalScrollExtent() + mRecycler.computeVerticalScrollOffset() >= mRecycler.computeVerticalScrollRange()
    }

    private fun doScrollToBottom() {
        // The target row comes from the adapter's bottomDataPosition, not from mMessages.size.
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)
    }

    companion object {
        private const val TAG = "NimMessageExt"
    }
}
