/*
 * Keeps one floating overlay window for an ongoing chat, owned by a lazily created singleton.
 * startChat stores the chat type and model, and onDestroy then starts a loop that ticks every 400
 * ms on the main thread. On each tick the loop adds the overlay while Chat.isChatting and the
 * foreground and permission checks all pass, and removes it otherwise. onCreate and endChat cancel
 * the loop and remove the overlay, and endChat also clears the stored state. Type 1 builds a room
 * view whose click reopens ChatRoomAct, and any other type builds a personal call view whose click
 * restores the call screen.
 */
package com.my.miaoyu.component.utils.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.FloatWindowUtil
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct
import com.my.miaoyu.component.activity.chatroom2.widget.AbsChatPopupView
import com.my.miaoyu.component.activity.chatroom2.widget.ChatPopupModel
import com.my.miaoyu.component.activity.chatroom2.widget.ChatPopupPersonalView
import com.my.miaoyu.component.activity.chatroom2.widget.ChatPopupRoomView
import com.my.miaoyu.component.call.router.CallRouterAct
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 音视频小窗
 */
class ChatPopupManager private constructor() {
    companion object {

        const val TAG = "ChatPopupManager"

        /**
         * The holder object is initialized on first access, so the single instance is created the
         * first time this is called.
         */
        fun instance(): ChatPopupManager = ChatPopupHolder.instance
    }

    private object ChatPopupHolder {
        internal val instance = ChatPopupManager()
    }

    /**
     * Non-null exactly while the view is attached to the window manager; createFloatWindow and
     * removeFloatWindow use it as that flag.
     */
    private var chatPopupView: AbsChatPopupView? = null
    /**
     * The safe cast yields null if the service is not a WindowManager, and then every add and
     * remove call below is skipped.
     */
    private val mWindowManager: WindowManager? by lazy {
        AppApplication.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    }
    /**
     * Subscription of the polling loop; null or disposed means no loop is running.
     */
    private var dispose: Disposable? = null
    private var chatPopupModel: ChatPopupModel? = null

    /**
     * -1 means no chat is registered; 1 selects the room view and any other value selects the
     * personal view.
     */
    private var type: Int = -1

    /**
     * Only records state; nothing is shown until onDestroy starts the polling loop.
     */
    fun startChat(type: Int, model: ChatPopupModel) {
        this.type = type
        chatPopupModel = model
    }

    fun endChat() {
        type = -1
        chatPopupModel = null
        stopThread()
    }

    /**
     * Restarts polling only for a registered chat whose model has a non-blank img; for example,
     * img "" or type -1 does nothing. stopThread runs first so an old loop and overlay never
     * survive the restart.
     */
    fun onDestroy() {
        if (!chatPopupModel?.img.isNullOrBlank() && type != -1) {
            stopThread()
            startThread()
        }
    }

    fun onCreate() {
        stopThread()
        loggerD(TAG, "stop thread")
    }

    private fun buildChatView(): AbsChatPopupView {
        val popupView: AbsChatPopupView = if (type == 1) {
            val room = ChatPopupRoomView(AppApplication.context)
            room.setChatPopupListener(object : ChatPopupRoomView.ChatPopupRoomListener {
                override fun onClose() {
                    Chat.leaveChat()
                }

                override fun onClick() {
                    // If the chat has ended or either room id is missing, the chat is left,
                    // polling stops and a toast is shown instead of opening the room.
                    if (!Chat.isChatting() || Chat.viewModel.roomId.isNullOrBlank() || Chat.viewModel.nimRoomId.isNullOrBlank()) {
                        Chat.leaveChat()
                        stopThread()
                        showToast(getStrFromRes(R.string.utils_has_already_left_the_chat_room))
                        return
                    }
                    val roomId = Chat.viewModel.roomId ?: ""
                    val nimRoomId = Chat.viewModel.nimRoomId ?: ""
                    val type = Chat.viewModel.type
                    AppApplication.context.applicationContext.startActivity(
                        Intent(
                            AppApplication.context.applicationContext,
                            ChatRoomAct::class.java
                        ).apply {
                            putExtra("roomid", roomId)
                            putExtra("nimroomid", nimRoomId)
                            // Required because the activity is started from the application
                            // context rather than from an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                }
            })
            room
        } else {
            val call = ChatPopupPersonalView(AppApplication.context)
            call.setChatPopupListener(object : AbsChatPopupView.ChatPopupListener {
                override fun onClick() {
                    // The call screen is restored only while chatting with a non-blank sender
                    // channel; otherwise the chat is left and the overlay removed.
                    if (Chat.isChatting() && Chat.viewModel.sender.channel.isNotBlank()) {
                        CallRouterAct.restore(AppApplication.context.applicationContext)
                    } else {
                        Chat.leaveChat()
                        stopThread()
                        showToast(getStrFromRes(R.string.utils_the_call_is_over))
                    }
                }
            })
            call
        }
        return popupView
    }

    private fun startThread() {
        // Disposing any previous subscription first keeps at most one loop running.
        dispose?.dispose()
        loggerD(TAG, "start thread")
        // The initial delay of 0 makes the first check immediate; onBackpressureDrop skips ticks
        // the main thread cannot keep up with, and observeOn puts all window changes on the main
        // thread.
        dispose = Flowable.interval(0, 400, TimeUnit.MILLISECONDS)
            .onBackpressureDrop().subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (Chat.isChatting()) {
                    if (FloatWindowUtil.isAppOnForeground() && FloatWindowUtil.checkPermission(
                            AppApplication.context.applicationContext
                        )
                    ) {
                        createFloatWindow()
                    } else {
                        removeFloatWindow()
                    }
                } else {
                    removeFloatWindow()
                }
            }.subscribe()
    }

    private fun stopThread() {
        // The overlay is removed below even when no loop was active.
        if (dispose != null && dispose?.isDisposed == false) {
            dispose?.dispose()
            dispose = null
        }
        removeFloatWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createFloatWindow() {
        // Returning early means repeated 400 ms ticks add the overlay at most once.
        if (chatPopupView != null) return
        loggerD(TAG, "createFloatWindow")
        val param = WindowManager.LayoutParams()
        // From Android 8.0 on, overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used only
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配8.0
            param.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            param.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        param.format = PixelFormat.RGBA_8888
        param.gravity = Gravity.TOP
        param.width = WindowManager.LayoutParams.WRAP_CONTENT
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Not focusable keeps key input with the windows underneath, and not touch modal lets
        // touches outside the overlay pass through to them.
        param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        val xy = FloatWindowUtil.getXY()
        param.y = xy.y
        param.x = xy.x
        //如果已经有悬浮窗, 先关闭
        chatPopupView?.let { mWindowManager?.removeView(it) }
        chatPopupView = null
        chatPopupView = buildChatView()
        mWindowManager?.addView(chatPopupView, param)
        // The model stored by startChat is applied after the view is attached.
        chatPopupModel?.let { chatPopupView?.setupData(it) }
    }

    /**
     * 更新悬浮窗数据
     */
    fun setupData(model: ChatPopupModel) {
        // Does nothing when no overlay is attached, and it does not replace the stored model, so
        // an overlay created later still shows the startChat model.
        chatPopupView?.setupData(model)
    }

    /**
     * 移除悬浮窗
     */
    private fun removeFloatWindow() {
        if (chatPopupView == null) return
        loggerD(TAG, "removeFloatWindow")
        chatPopupView?.let { mWindowManager?.removeView(it) }
        chatPopupView = null
    }

    //是否可以离开拍卖会房间
    fun canbeLeaveAuctionRoom(roomId: String, success: () -> Unit, failed: (RxError) -> Unit) {
        // Runs the request on the io scheduler and invokes success or failed on the main thread.
        RepositoryFactory.chatRoomRepo.canbeLeaveAuctionRoom(roomId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

}
