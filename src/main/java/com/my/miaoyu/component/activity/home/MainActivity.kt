/*
 * Hosts the five home tabs and keeps the app-wide NIM observers alive for as long as this activity
 * exists. On entrance it registers the NIM and signalling observers, then calls getSetting. When
 * getSetting invokes its first callback, the bottom nav clicks are wired and navIndex is observed,
 * which maps each index to a fragment shown by tag. onDestroy unregisters the same observers
 * through the same calls with false and leaves the chat. Incoming custom messages are routed by
 * attachment type to a dialog, the NimObs bus, the user adorn, the moment cache or a hang-up, and
 * each handled message is deleted from chat history.
 */
package com.my.miaoyu.component.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.view.BaseFragmentActivity
import com.my.base.view.act.DialogAct
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.discover.DiscoverFrag
import com.my.miaoyu.component.activity.home.moment.MomentFrag
import com.my.miaoyu.component.activity.home.moment.MomentNewsCache
import com.my.miaoyu.component.activity.home.msg.MsgFrag
import com.my.miaoyu.component.activity.home.my.MyFrag
import com.my.miaoyu.component.activity.home.party.PartyFrag
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.ActivityMainBinding
import com.netease.nim.uikit.miaoyu.attachment.AdornExceedAttachment
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.GradeProtectAttachment
import com.netease.nim.uikit.miaoyu.attachment.GradeUpgradeAttachment
import com.netease.nim.uikit.miaoyu.attachment.MomentNewsUpgradeAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pHeartbeatTimeout
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimObs
import com.netease.nim.uikit.miaoyu.rxbus.NimObsModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.tencent.bugly.beta.Beta

class MainActivity : BaseFragmentActivity<ActivityMainBinding>() {

    companion object {

        /**
         * Starts MainActivity from any context with no extras.
         */
        fun entrance(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
            )
        }

        private const val TAG = "MainActivity"

    }

    override fun layoutId() = R.layout.activity_main

    /**
     * Scoped to this activity through viewModels(), so navIndex survives configuration changes and
     * is shared by the nav click handlers and the nav observer.
     */
    private val mainActivityVM: MainActivityVM by viewModels()

    /**
     * Gives the layout the view model so data binding expressions can read it.
     */
    override fun bindViewModel(binding: ActivityMainBinding) {
        binding.mainActivityVM = mainActivityVM
    }

    /**
     * Passing false removes observers by instance, so loginObserver, incomingMessageObserver and
     * messageObserver must still be the objects that were registered in entrance.
     */
    override fun onDestroy() {
        super.onDestroy()
        bindNimObs(false)
        Chat.leaveChat()
        SignallingManager.instance.registerObs(false)
    }

    /**
     * Observers are registered before initPage, so messages that arrive while settings are loading
     * are still handled.
     */
    override fun entrance(savedInstanceState: Bundle?) {
        bindNimObs(true)
        SignallingManager.instance.registerObs(true)
        // The refresh button in the network include calls initPage again after a failed load.
        mBinding.includeNetwork.tvRefresh.setOnClickListener { initPage() }
        initPage()
        // 初始化动态消息缓存
        MomentNewsCache.setup()
        // 检测版本更新
        Beta.checkAppUpgrade(false, false)
    }

    /**
     * Indexes outside 0 to 4 match no branch and leave the current fragment in place; the tag
     * passed to showFrag is different for each tab.
     */
    private fun observeNavIndex() {
        mainActivityVM.navIndex.observe(this, {
            when (it) {
                0 -> switchFragment("homeFrag", PartyFrag::class.java)
                1 -> switchFragment("MsgFrag", MsgFrag::class.java)
                2 -> switchFragment("myFrag", MyFrag::class.java)
                3 -> switchFragment("DiscoverFrag", DiscoverFrag::class.java)
                4 -> switchFragment("MomentFrag", MomentFrag::class.java)
            }
        })
    }

    private fun initPage() {
        // The first lambda runs loadViews and then observeNavIndex, and
        // MainActivityInitPageClosure2 is passed as the second argument.
        mainActivityVM.getSetting({
            loadViews()
            observeNavIndex()
        }, MainActivityInitPageClosure2)
    }

    private fun loadViews() {

        mBinding.includeNavParty.root.setOnClickListener {
            // postValue delivers on the main thread later, so several taps made before delivery
            // result in only the last index being observed.
            mainActivityVM.navIndex.postValue(0)
        }
        mBinding.includeNavMsg.root.setOnClickListener {
            mainActivityVM.navIndex.postValue(1)
        }
        mBinding.includeNavMy.root.setOnClickListener {
            mainActivityVM.navIndex.postValue(2)
        }
        mBinding.includeNavDiscover.root.setOnClickListener {
            mainActivityVM.navIndex.postValue(3)
        }
        mBinding.includeNavMoment.root.setOnClickListener {
            mainActivityVM.navIndex.postValue(4)
        }

    }

    private fun <T : Fragment> switchFragment(tag: String, fragClazz: Class<T>) {
        supportFragmentManager.showFrag(
            R.id.fragment_container_view, fragClazz, tag, false
        )
    }

    override fun onBackPressed() {
        // With false, the task is sent to the background only when this activity is the root of
        // its task, and the activity is not finished, so its observers stay registered.
        moveTaskToBack(false)
    }

    // 云信的登录状态
    private val loginObserver = Observer<StatusCode> {
        // For statuses where the SDK won't log in again by itself, a toast is chosen and
        // MainActivityLoginObserverClosure1x1 runs 2000 ms later; for example KICK_BY_OTHER_CLIENT
        // and any unlisted status get the same text as KICKOUT.
        loggerD(TAG, "云信的登录状态变更, code:${it}")

        if (it.wontAutoLogin()) {
            val message = when (it) {
                StatusCode.FORBIDDEN -> getString(R.string.main_str_account_has_been_blackened_contact_admin)
                StatusCode.PWD_ERROR -> getString(R.string.main_str_account_error_contact_admin)
                StatusCode.KICKOUT -> getString(R.string.main_str_account_logged_on_other_devices)
                StatusCode.KICK_BY_OTHER_CLIENT -> getString(R.string.main_str_account_logged_on_other_devices)
                else -> getString(R.string.main_str_account_logged_on_other_devices)
            }
            showToast(message)
            Handler().postDelayed(MainActivityLoginObserverClosure1x1, 2000)
            return@Observer
        }
        when (it) {
            StatusCode.UNLOGIN -> {

            }
            StatusCode.LOGINED -> {

            }
            else -> {

            }
        }
    }

    private var incomingMessageObserver = object : Observer<List<IMMessage>> {
        // Each message in the batch is checked, and only custom messages are routed by the type of
        // their CustomAttachment.
        override fun onEvent(msgs: List<IMMessage>) {
            for (msg in msgs) {
                if (msg.msgType == MsgTypeEnum.custom) {
                    if (msg.attachment == null) {
                        return
                    }
                    when ((msg.attachment as CustomAttachment).type) {
                        14 -> {
                            // 消息双方停止联系一段时间
                            val attach = msg.attachment as? P2pHeartbeatTimeout
                            ChatLogUtil.log("MainActivity.dealCustomMsg(): 收到了 P2P_HEARTBEAT_TIMEOUT ${attach?.message} 消息")
                            attach?.let { delayHangup(it, msg = msg, log = "P2P_HEARTBEAT_TIMEOUT") }
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        32 -> {
                            // 收到升级等级消息
                            loggerD("CustomAttachmentType", "收到升级消息1")
                            val attach = msg.attachment as? GradeUpgradeAttachment
                            // The safe cast gives empty strings for icon, title and body when the
                            // attachment is not a GradeUpgradeAttachment, so the dialog still
                            // opens.
                            DialogAct.launch("DT_LEVEL_UP", mutableMapOf(
                                "icon" to attach?.icon.orEmpty(),
                                "title" to attach?.title.orEmpty(),
                                "body" to attach?.body.orEmpty(),
                                "type" to "grade",
                            ))
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        33 -> {
                            // 收到保级等级消息
                            loggerD("CustomAttachmentType", "收到保级消息1")
                            val attach = msg.attachment as? GradeProtectAttachment
                            // This uses the same dialog key as the upgrade case, and only the
                            // "type" entry tells the two cases apart.
                            DialogAct.launch("DT_LEVEL_UP", mutableMapOf(
                                "icon" to attach?.icon.orEmpty(),
                                "title" to attach?.title.orEmpty(),
                                "body" to attach?.body.orEmpty(),
                                "type" to "protect",
                            ))
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        38 -> {
                            // 收到全局礼物特效消息
                            loggerD("CustomAttachmentType", "ROOM_GLOBAL_GIFT_WALL")
                            val attach = msg.attachment as? RoomGlobalGiftWallAttachment
                            // The NimObs bus is posted to only when the attachment has a non-null
                            // model.
                            attach?.model?.let {
                                NimObs.instance.post(NimObsModel(3, it))
                            }
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        34 -> {
                            // 收到更新装扮消息
                            val attach = msg.attachment as? AdornExceedAttachment
                            // adornAsset may be null here if the cast or the model fails.
                            LoginContext.instance.updateUserAdorn(attach?.model?.adornAsset)
                            loggerD("MainActivity", "更新装扮成功")
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        35 -> {
                            loggerD("CustomAttachmentType", "MOMENT_NEWS")
                            // 收到MOMENT_NEWS
                            val attach = msg.attachment as? MomentNewsUpgradeAttachment
                            // The model is passed on even when it is null.
                            MomentNewsCache.save(attach?.model)
                            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * A single flag both registers and unregisters all three observers, so entrance and onDestroy
     * stay in step.
     */
    private fun bindNimObs(isRegister: Boolean) {
        // 1. 监听云信登录 TAG 状态
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginObserver, isRegister)
        // 2. 监听云信接收消息
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingMessageObserver, isRegister)
        // 3. 监听云信最近消息
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(messageObserver, isRegister)
    }

    /**
     * As a val, this holds the same MainActivityMessageObserverClosure instance at registration
     * and at removal.
     */
    private val messageObserver: Observer<List<RecentContact>> = MainActivityMessageObserverClosure

    /**
     * Deletes the message, then shows a toast when the text contains the first keyword, or when it
     * is non-blank and contains neither of the other two keywords. For example, a blank message
     * shows no toast.
     */
    private fun delayHangup(attach: P2pAttachment, delay: Long = 0L, msg: IMMessage, log: String = ""): Any {
        val message = attach.message
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
        loggerD("delayHangup", "time:${msg.time} log:${log}")
        if (message.contains("违规")) {
            showToast(attach.message)
        } else if (message.isNotBlank() && (!message.contains("挂断") && !message.contains("结束"))) {
            showToast(attach.message)
        }
        // With delay above zero, the value is the Boolean from postDelayed for
        // MainActivityDelayHangupClosure1x1; otherwise the hang-up runs at once and the value is
        // Unit.
        return if (delay > 0) {
            Handler().postDelayed(MainActivityDelayHangupClosure1x1, delay)
        } else {
            Chat.doAction("hang_up")
            Unit
        }
    }

}
