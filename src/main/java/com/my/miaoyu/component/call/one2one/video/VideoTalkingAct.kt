/*
 * Abstract base screen for a one-to-one video call, built on shared call state in Chat.viewModel
 * (sender, receiver, duration, other uid). setup runs setupUserInfo, setupVM, setAgora and
 * setupView in that order, then the parent setup. The isDefault flag records which of the two
 * video containers the layout currently uses, and every blur helper reads it to pick a container.
 * On destroy it may show a rating dialog, then leaves the chat. Subclasses supply signalling, blur
 * switching and the hook run after each video swap.
 */
package com.my.miaoyu.component.call.one2one.video

import android.text.format.DateUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.my.base.emoji.Emoji
import com.my.base.network.model.UserInfoForCall
import com.my.base.util.SettingUtil
import com.my.base.util.alertDialog
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.activity.chatroom2.p2pdialog.P2PRecentDialog
import com.my.miaoyu.component.call.manager.AgoraManage
import com.my.miaoyu.component.call.one2one.common.NimMessageExt
import com.my.miaoyu.component.call.one2one.common.TalkingAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.VideoTalkingActBinding

/**
 * VideoTalkingAct.kt - 视频电话通话界面（所有视频通话界面的父 Act）
 */
abstract class VideoTalkingAct : TalkingAct<VideoTalkingActBinding, VideoTalkingActVM>() {

    companion object {
        private const val TAG = "VideoTalkingAct"
    }
    override fun getClazz(): Class<VideoTalkingActVM> = VideoTalkingActVM::class.java

    /**
     * Passed to setupVideo by setAgora, so a subclass override takes effect on the first video
     * layout.
     */
    protected open var isDefaultBlur = false
    protected var isBlur = false //是否被虚化
    private var mReceiver: UserInfoForCall? = null
    private lateinit var mSender: UserInfoForCall
    /**
     * Flipped by every setupVideo call. It starts false, so the setupVideo call in setAgora makes
     * it true.
     */
    protected var isDefault = false
    private var mChannel: String = ""
    abstract fun setSignalling()
    abstract fun onBlurrySomeone(checked: Boolean)
    abstract fun afterSwitchVideo()
    /**
     * Evaluated once, on first use, by checking whether this instance is a VideoSenderAct.
     */
    private val senderCheck : Boolean by lazy { this is VideoSenderAct }
    override fun initNimMessageExt() {
        // On free-time timeout, only the sender calls turnoff(true), which blurs the container
        // that switchBlurOther also targets. On recharge during free time, turnoff(false) removes
        // that blur.
        mNimMessageExt =  NimMessageExt(
            1,
            Chat.viewModel.otherImId,
            findViewById<RecyclerView>(R.id.recycler_nim_message_list),
            { loadHistory() },
            { toHangUp() },
            { msg ->
                alertDialog(content = msg, rightTxt = getStrFromRes(R.string.call_got_it))
            },
            { _, _, _ -> },
            { msg ->
                viewModel.handleFreeTimeOut(msg,isSender())
                if (isSender()) turnoff(true)
            },
            { text ->
                viewModel.handleRechargeInFreeTime(text)
                if (isSender()) turnoff(false)
            },
            findViewById(R.id.new_msg_btn)
        ).apply { init(this@VideoTalkingAct, findViewById(R.id.iv_svga_anim)) }

    }


    override fun getLayoutId(): Int = R.layout.video_talking_act

    override fun getVariableId(): Int = 66

    /**
     * setupUserInfo must run first because setupView reads the lateinit mSender.
     */
    protected override fun setup() {
        setupUserInfo()
        setupVM()
        setAgora()
        setupView()
        super.setup()
        binding.setVariable(8, Chat.viewModel)
        Chat.doAction("refreshMesCount")
    }

    override fun onDestroy() {
        // Rating is offered only when the sender's evaUid is the logged-in user. rate() then also
        // checks the channel and the call length.
        if (mSender.evaUid != null && mSender.evaUid == LoginContext.instance.user?.uid) {
            rate()
        }
        Chat.leaveChat()
        super.onDestroy()
    }

    //设置数据
    private fun setupUserInfo() {
        mSender = Chat.viewModel.sender
        mReceiver = Chat.viewModel.receiver
        mChannel = mSender.channel
    }
    //设置数据控制
    protected open fun setupVM() {
        // An order call has a countdown. The progress bar counts up the elapsed seconds and the
        // text shows the time left; for example, with count_down 600 and duration 45 the bar is at
        // 45 and the text reads 09:15. Once the time left would go negative, the text is not
        // updated again.
        if (Chat.viewModel.sender.is_order == 1) {
            val countDownTime = Chat.viewModel.sender.count_down
            viewModel.progressMax.value = countDownTime
            viewModel.progressValue.value = 0
            viewModel.progressTextFormat.value = DateUtils.formatElapsedTime(countDownTime.toLong())
            Chat.viewModel.duration.observe(this, Observer<Long> { i ->
                viewModel.progressValue.postValue(i.toInt())
                ((countDownTime - i).takeIf { it >= 0 })?.let {
                    viewModel.progressTextFormat.postValue(DateUtils.formatElapsedTime(it))
                }
            })
        }
        // This observer is registered for every call. It keeps mTalkingDuration current for
        // rate().
        Chat.viewModel.duration.observe(this, Observer<Long> { i ->
            viewModel.duration.postValue(DateUtils.formatElapsedTime(i))
            mTalkingDuration = i
        })
    }

    //设置页面显示组件内容
    protected open fun setupView() {
        // Both branches set the same free-time flag and differ only in the message: the sender
        // gets mes4 and the receiver gets mes3. Any other subclass gets neither.
        if (this is VideoSenderAct) {
            viewModel.isFreeTimeStart.value = mSender.is_free_call_new == 1
            viewModel.htmlFreeStartMsg(SettingUtil.setting.mes4)
        } else if (this is VideoReceiverAct) {
            viewModel.isFreeTimeStart.value = mSender.is_free_call_new == 1
            viewModel.htmlFreeStartMsg(SettingUtil.setting.mes3)
        }

        //翻转摄像头
        findViewById<ImageView>(R.id.iv_flip_camera).setOnClickListener {
            AgoraManage.instance.onSwitchCameraClicked()
        }
        //对方虚化\本方虚化
        findViewById<SwitchCompat>(R.id.switch_blurry).setOnCheckedChangeListener { _, isChecked ->
            onBlurrySomeone(isChecked)
        }
        //切换大小窗口
        findViewById<FrameLayout>(R.id.container_small_floating_video)
            .setOnClickListener { setupVideo() }
        //点击输入框
        findViewById<TextView>(R.id.tv_input_text).setOnClickListener(VideoTalkingActSetupViewClosure4(this))
        //点击表情
        findViewById<ImageButton>(R.id.btn_send_emoji).setOnClickListener(VideoTalkingActSetupViewClosure5(this))
        //点击礼物
        findViewById<ImageButton>(R.id.btn_send_gift).setOnClickListener {
            sendGift()
        }
        //切换语音
        findViewById<ImageView>(R.id.btn_change_voice).setOnClickListener {
            Chat.doAction("enable_voice")
        }
        //挂断
        findViewById<ImageView>(R.id.iv_close_video).setOnClickListener(VideoTalkingActSetupViewClosure7(this))

        //去充值
        findViewById<Button>(R.id.btn_renewal_chat).setOnClickListener {
            WalletAct.entrance(this@VideoTalkingAct)
        }
        findViewById<TextView>(R.id.tv_free_time_start_tips).setOnClickListener {
            WalletAct.entrance(this@VideoTalkingAct)
        }
        findViewById<FrameLayout>(R.id.mes_con).setOnClickListener {
            P2PRecentDialog.start(this)
        }
    }
    override fun onBackPressed() {
        ChatLogUtil.log("VideoTalkingAct.btn_hang_up.onClick(): 用户点击了返回键")
        // The call hangs up only from the dialog's confirm button; the other button just closes
        // the dialog.
        alertDialog(
            content = getStrFromRes(R.string.call_leave_tips),
            leftTxt = getStrFromRes(R.string.call_think_again),
            rightTxt = getStrFromRes(R.string.call_end_call)
        ) {
            ChatLogUtil.log("VideoTalkingAct.btn_hang_up.onClick(): 按返回键挂断")
            toHangUp()
        }
    }
    // 通话时长达到 180 秒后弹出评价框
    private fun rate() {
        // Needs a non-blank channel and at least 180 seconds of talk. For example, 179 seconds
        // shows no dialog.
        if (mChannel.isNotBlank() && mTalkingDuration >= 180)
            showEvalDia(mChannel)
    }

    fun toHangUp() {
        loggerD("VideoTalkingAct => toHangUp")
        finish()
        Chat.doAction("hang_up")
    }

    /**
     * Toggles the layout first and then wires the video. When isDefault is true, the small
     * container is passed first and the large one second; blur passes null instead of the large
     * container. The other case reverses the two containers and ignores blur.
     */
    protected fun setupVideo(blur: Boolean = false) {
        isDefault = !isDefault
        if(isDefault){
            // If otherUid is not numeric, the uid passed is 0.
            AgoraManage.instance.setupRemoteVideo(
                findViewById<FrameLayout>(R.id.container_small_floating_video),
                Chat.viewModel.otherUid.toIntOrNull() ?: 0,
                if (blur) null else findViewById<FrameLayout>(R.id.container_large_fixed_video),
                isDefault
            )
        }else{
            AgoraManage.instance.setupRemoteVideo(
                findViewById<FrameLayout>(R.id.container_large_fixed_video),
                Chat.viewModel.otherUid.toIntOrNull() ?: 0,
                findViewById<FrameLayout>(R.id.container_small_floating_video),
                isDefault
            )
        }

        // Runs after every swap so subclasses can reapply their state to the new container
        // mapping.
        afterSwitchVideo()
    }

    /**
     * Uses the same container choice as switchBlurOther.
     */
    private fun turnoff(flag:Boolean){
        AgoraManage.instance.onBlurrySomeone(
            if (isDefault) findViewById(R.id.container_large_fixed_video)
            else findViewById(R.id.container_small_floating_video)
            ,flag
        )
    }
    //设置本方是否虚化
    protected fun switchBlurSelf(check: Boolean) {
        isBlur = check
        viewModel.isShowCameraTips.value = check
        AgoraManage.instance.onBlurrySomeone(
            if (isDefault) findViewById(R.id.container_small_floating_video)
            else findViewById(R.id.container_large_fixed_video)
            ,check
        )

    }
    //设置对方否虚化
    protected fun switchBlurOther(check: Boolean) {
        isBlur = check
        AgoraManage.instance.onBlurrySomeone(
            if (isDefault) findViewById(R.id.container_large_fixed_video)
            else findViewById(R.id.container_small_floating_video)
            ,check
        )

    }

    /**
     * setupVideo is called only here during setup, so isDefault is true once setup finishes.
     */
    protected open fun setAgora() {
        setupVideo(isDefaultBlur)
        viewModel.isShowCameraTips.value = isDefaultBlur

    }
    private fun isSender(): Boolean = senderCheck

    // 供外部回调调用父类的发送方法
    internal fun superSendEmoji(emoji: Emoji) {
        super.sendEmoji(emoji)
    }

    internal fun superSendText(text: String) {
        super.sendText(text)
    }
}
