/*
 * Rings a one-to-one voice or video call before it connects, for whichever side the logged-in user
 * is on. Sender and receiver come from the intent, and the lazy role, type, title, peer and
 * permission values are all derived from those two. Those values drive the background, the ring
 * and which of four Chat setups runs. setup() registers for EventBus and picks one of two closures
 * from the need_check extra. After permissions are granted, a receiver passes through ChatCheck
 * first, while a sender goes straight to initChat. Receiver callbacks hand off to AudioReceiverAct
 * or VideoReceiverAct and then finish this screen.
 */
package com.my.miaoyu.component.call.router

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.my.base.network.model.UserInfoForCall
import com.my.base.util.PermissionUtil2
import com.my.base.util.SettingUtil
import com.my.base.util.SoundUtil
import com.my.base.util.showDialog
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.util.rom.RomUtils
import com.my.base.view.BaseAct3
import com.my.base.view.BaseObsAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.call.util.ChatCheck
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.call.one2one.audio.AudioReceiverAct
import com.my.miaoyu.component.call.one2one.video.VideoReceiverAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.my.miaoyu.databinding.CallRouterActBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import android.widget.Button
import android.widget.FrameLayout
import com.my.miaoyu.component.call.widget.UserShowForCall

/**
 * Takes permission results through PermissionUtil2.IPermissionCallBacks; any denial closes the
 * screen.
 */
class CallRouterAct : BaseObsAct<CallRouterActBinding, CallRouterActVM>(),
    PermissionUtil2.IPermissionCallBacks {


    /**
     * Set to "" when the intent has no "from" extra; only the sender audio setup passes it on.
     */
    protected var callFrom: String? = null
    /**
     * Read from the "need_check" extra and false by default; it decides which setup closure runs
     * at the end of setup().
     */
    internal var isNeedChecked = false

    /**
     * Both are assigned in loadParas(); the lazy values below read them, so touching those values
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mReceiver: UserInfoForCall
    internal lateinit var mSender: UserInfoForCall

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity; onDestroy drops its what=0 messages.
     */
    internal var handler = Handler()
    private val soundUtil by lazy { SoundUtil.getInstance(this) }


    /**
     * The sender uid is tested first, so if the user is both sender and receiver the role is
     * "sender". Being lazy, it keeps its first result even if the login changes later.
     */
    internal val mRole: String by lazy {

        val uid = LoginContext.getInstance().getUser()?.uid
            ?: getStrFromRes(R.string.call_unknown_uid)

        when (uid) {
            mSender.uid -> "sender"
            mReceiver.uid -> "receiver"
            else -> getStrFromRes(R.string.call_unknown_role)
        }
    }
    /**
     * Both voice types share one title; unknown types fall back to a generic string.
     */
    private val mTitle: String by lazy {
        when (mType) {
            "chat_voice", "voice_voice_anchor" -> getStrFromRes(R.string.call_voice_talking)
            "chat_video" -> getStrFromRes(R.string.call_video_talking)
            else -> getStrFromRes(R.string.call_unknown_title)
        }
    }
    /**
     * Only the sender's type counts; the receiver's type field is never read here.
     */
    private val mType: String by lazy {
        mSender.type
    }
    /**
     * The peer whose profile is shown; it is null for an unknown role, and setupView then loads
     * nothing.
     */
    private val mOtherInfo by lazy {
        when (mRole) {
            "receiver" -> mSender
            "sender" -> mReceiver
            else -> null
        }
    }
    /**
     * Video needs camera and microphone, voice only the microphone, and no permission is asked for
     * any other type.
     */
    private val mPermission: Array<String> by lazy {
        when (mType) {
            "chat_voice", "voice_voice_anchor" -> arrayOf(RECORD_AUDIO)
            "chat_video" -> arrayOf(RECORD_AUDIO, CAMERA)
            else -> arrayOf()
        }
    }

    override fun getClazz() = CallRouterActVM::class.java

    override fun getLayoutId() = R.layout.call_router_act

    override fun getVariableId() = 5

    @Suppress("HardCodedStringLiteral")
    override fun loadParas() {
        super.loadParas()
        callFrom = intent.getStringExtra("from") ?: ""

        // A missing sender becomes an empty UserInfoForCall, and its device fields are then
        // overwritten; the receiver below gets no such fields.
        mSender = (intent.getParcelableExtra("sender") as UserInfoForCall? ?: UserInfoForCall())
            .apply {
                app_version = 3.toString()
                app_rom = RomUtils.getName().toString()
                phone_version = Build.VERSION.RELEASE
            }
        mReceiver = intent.getParcelableExtra("receiver") as UserInfoForCall? ?: UserInfoForCall()

        // KEY_IS_FROM_P2P holds "need_check", so this reads that extra.
        isNeedChecked = intent.getBooleanExtra(KEY_IS_FROM_P2P, false)
    }

    override fun onResume() {
        super.onResume()
        BaseAct3.isShowCallRouterAct = false
    }

    override fun onPause() {
        super.onPause()

    }

    override fun setup() {
        // Unlike mRole, this compares the raw uid with no fallback string.
        viewModel.isSender.value = LoginContext.getInstance().user?.uid == mSender.uid

        ChatLogUtil.log("CallRouterAct.setup()")
        dismissKeyguard()


        // EventBus throws when an object registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Any other type keeps the layout's own background.
        when (mType) {
            "chat_video" -> {
                container_local_video.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
            }
            "chat_voice", "voice_voice_anchor" -> {
                container_local_video.setBackgroundResource(R.drawable.gradient_ver_fff5a4_to_ff95c0)
            }
        }

        // The need_check extra decides which of the two closures runs.
        Companion.check({ isNeedChecked }, CallRouterActSetupClosure2(this), CallRouterActSetupClosure3(this))
    }


    /**
     * Lets the ringing screen show over the lock screen, wake the display and keep it on.
     */
    private fun dismissKeyguard() =
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )


    /**
     * Back never finishes directly; confirming clicks the hang-up button, so the same hang-up
     * listener handles both.
     */
    override fun onBackPressed() {
        ChatLogUtil.log("CallRouterAct.onBackPressed(): 用户点击了 back 按钮")
        showDialog(
            content = getStrFromRes(R.string.call_leave_tips),
            negativeText = getStrFromRes(R.string.call_think_again),
            positiveText = getStrFromRes(R.string.call_end_call),
            onPositive = {
                btn_hang_up.performClick()
            }
        )
    }


    /**
     * Stops the ring, drops pending what=0 messages and ends the EventBus registration made in
     * setup().
     */
    override fun onDestroy() {
        super.onDestroy()
        soundUtil?.stopPlay()
        handler.removeMessages(0)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    companion object {
        private const val KEY_IS_FROM_P2P = "need_check"
        private const val TAG = "CallRouterAct"

        fun start(
            context: Context,
            sender: UserInfoForCall,
            receiver: UserInfoForCall,
            from: String = ""
        ) {
            // The first closure is tested with sender and receiver; then exactly one of the two
            // start closures runs.
            check(
                CallRouterActCompanionStartClosure(sender, receiver),
                CallRouterActCompanionStartClosure2(context, receiver, sender, from),
                CallRouterActCompanionStartClosure3(context, sender, receiver, from)
            )
        }

        @Suppress("HardCodedStringLiteral")
        internal fun startAct(
            context: Context,
            sender: UserInfoForCall,
            receiver: UserInfoForCall,
            from: String = ""
        ) {
            // NEW_TASK allows starting from a non-activity context; with SINGLE_TOP, an instance
            // already on top is reused. The need_check extra is never set here, so a screen
            // started this way reads it as false.
            val intent = Intent(context, CallRouterAct::class.java).apply {
                putExtra("sender", sender)
                putExtra("receiver", receiver)
                putExtra("from", from)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }

        private const val RC_PERMISSION_CODE = 1006

        /**
         * The predicate runs first, then exactly one branch runs.
         */
        private fun check(predicate: () -> Boolean, tFuc: () -> Unit, fFuc: () -> Unit) {
            if (predicate()) tFuc() else fFuc()
        }

        /**
         * Takes the role and the type from the current Chat view model instead of from intent
         * extras.
         */
        fun restore(context: Context) {
            whenRoleAndType(
                whenRole(),
                Chat.getViewModel().sender.type,
                CallRouterActCompanionRestoreClosure(context),
                CallRouterActCompanionRestoreClosure2(context),
                CallRouterActCompanionRestoreClosure3(context),
                CallRouterActCompanionRestoreClosure4(context)
            )
        }

        // Uids left out are taken from the current chat
        internal fun whenRole(pSenderUid: String? = null, pReceiverUid: String? = null): String {
            val senderUid = pSenderUid ?: Chat.getViewModel().sender.uid
            val receiverUid = pReceiverUid ?: Chat.getViewModel().receiver.uid

            val uid = LoginContext.getInstance().getUser()?.uid
                ?: getStrFromRes(R.string.call_unknown_uid)

            // For example, a logged-in uid equal to senderUid gives "sender" even when it also
            // equals receiverUid.
            return when (uid) {
                senderUid -> "sender"
                receiverUid -> "receiver"
                else -> getStrFromRes(R.string.call_unknown_role)
            }
        }

        private fun whenRoleAndType(
            role: String,
            type: String,
            senderVoice: () -> Unit,
            receiverVoice: () -> Unit,
            senderVideo: () -> Unit,
            receiverVideo: () -> Unit
        ) {
            // Role and type are joined into one key; for example, "receiver" with "chat_video"
            // gives "receiverchat_video" and runs receiverVideo. Any other pair only logs.
            when (role + type) {
                "senderchat_voice", "sendervoice_voice_anchor" -> senderVoice()
                "receiverchat_voice", "receivervoice_voice_anchor" -> receiverVoice()
                "senderchat_video" -> senderVideo()
                "receiverchat_video" -> receiverVideo()
                else -> ChatLogUtil.log("CallRouterAct.whenRoleAndType(): role-$role , type-$type")
            }
        }
    }

    /**
     * For video, the sender mirrors Chat's isFree for as long as this activity lives, while the
     * receiver takes it once from the sender's is_free_call_new == 1. Voice calls leave freeTip
     * and isFree untouched.
     */
    internal fun updateVM() {
        viewModel.title.value = mTitle
        viewModel.role.value = mRole
        if (mType == "chat_video") {
            if (mRole == "sender") {
                viewModel.freeTip.value = SettingUtil.getSetting().mes2
                Chat.getViewModel().isFree.observe(this, {
                    viewModel.isFree.postValue(it)
                })
            } else {
                viewModel.freeTip.value = SettingUtil.getSetting().mes1
                viewModel.isFree.postValue(mSender.is_free_call_new == 1)
            }
        }

    }

    internal fun setupView() {
        mOtherInfo?.let {
            user_show_for_call.loadViews(it, true)
        }
        btn_hang_up.setOnClickListener(CallRouterActSetupViewClosure2(this))

        btn_answer.setOnClickListener(CallRouterActSetupViewClosure3(this))
    }

    internal fun onPlaySound() {
        // No ring while the user is in a seat; a null isInSeat counts as not seated.
        if (true == Chat.getViewModel().isInSeat.value) return
        soundUtil?.playRingSound()

    }


    /**
     * Only the receiver goes through the private-receiver check, which leads to initChat, to a
     * signalled reject plus finish, or to the accept closure. The sender starts at once. The
     * explicit uids keep whenRole from reading the Chat view model.
     */
    private fun onPermissionsAllGranted() {
        when {
            whenRole(mSender.uid, mReceiver.uid) == "receiver" -> {

                check({ initChat() }, {
                    SignallingManager.getInstance().reject()
                    finish()
                }, CallRouterActOnPermissionsAllGrantedClosure3(this))

            }
            else -> {
                initChat()
            }
        }
    }

    /**
     * The three actions are wrapped into one closure for ChatCheck, and ChatCheck decides which of
     * them runs.
     */
    private fun check(normal: () -> Unit, reject: () -> Unit, accept: () -> Unit) {
        ChatCheck.check2privateReceiver(CallRouterActCheckClosure(this, normal, reject, accept))
    }

    @Suppress("TestOnlyProblems")
    @AfterPermissionGranted(RC_PERMISSION_CODE)
    internal fun validPermission() {
        // The returned list holds the missing permissions, so an empty list means all are granted,
        // including when mPermission itself is empty.
        val perms = PermissionUtil2.hasPermissions(this, *mPermission)

        if (perms.isEmpty()) {
            onPermissionsAllGranted()
        } else {
            loggerD("申请权限 $perms")
            // Request code 1006 matches the @AfterPermissionGranted code on this method.
            PermissionUtil2.requestPermissions(
                this,
                RC_PERMISSION_CODE,
                *perms.toTypedArray()
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionUtil2, which calls back onPermissionsDenied or
        // onPermissionsGranted on this activity.
        PermissionUtil2.onPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ChatLogUtil.log("没赋予摄像头权限。")
        showToast(R.string.call_permissions_not_granted)
        finish()
    }

    /**
     * Granting does nothing here, so the call goes on only if validPermission runs again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    /**
     * Both voice types go to the audio setups and "chat_video" to the video setups.
     */
    internal fun initChat() {
        whenRoleAndType(
            mRole, mType,
            { initSenderAudio() },
            { initReceiverAudio() },
            { initSenderVideo() },
            { initReceiverVideo() }
        )
    }

    private val mSenderAudioCallback = CallRouterActMSenderAudioCallbackClosure(this)
    private fun initSenderAudio() {
        ChatLogUtil.log("CallRouterAct.initSenderAudio()")
        // The sender can always reject; the audio receiver leaves rejectAble as it is.
        viewModel.rejectAble.value = View.VISIBLE
        Chat.with(this)
            .asAudioSender()
            .apply(
                ChatP2POption<IChatP2PCallback>().apply {
                    this.sender = this@CallRouterAct.mSender
                    this.receiver = this@CallRouterAct.mReceiver
                    this.callback = this@CallRouterAct.mSenderAudioCallback
                    this.callFrom = this@CallRouterAct.callFrom ?: ""
                }
            )
            .startChat()
    }

    /**
     * On start it opens AudioReceiverAct with no transition and finishes, so back does not return
     * to the ring. Any finish of the chat simply closes this screen.
     */
    private val mReceiverAudioCallback = object : IChatP2PCallback {
        override fun onStartChatting() {
            loggerD("mReceiverAudioCallback -> onStartChatting")
            AudioReceiverAct.start(this@CallRouterAct)
            overridePendingTransition(0, 0)
            finish()
        }

        override fun onFinishChat(code: Int, msg: String) {
            ChatLogUtil.log("CallRouterAct.mReceiverAudioCallback.onFinishChat(): code:$code")
            finish()
        }

    }

    private fun initReceiverAudio() {
        ChatLogUtil.log("CallRouterAct.initReceiverAudio()")
        Chat.with(this)
            .asAudioReceiver()
            .apply(
                ChatP2POption<IChatP2PCallback>().apply {
                    this.sender = this@CallRouterAct.mSender
                    this.receiver = this@CallRouterAct.mReceiver
                    this.callback = this@CallRouterAct.mReceiverAudioCallback
                }
            ).startChat()
    }

    /**
     * "active" in OURINFO is true between onStart and onStop; updateUserInfo reads it.
     */
    override fun onStart() {
        super.onStart()
        val sp = getSharedPreferences("OURINFO", Context.MODE_PRIVATE).edit()
        sp.putBoolean("active", true)
        sp.apply()
    }

    override fun onStop() {
        super.onStop()
        val sp = getSharedPreferences("OURINFO", Context.MODE_PRIVATE).edit()
        sp.putBoolean("active", false)
        sp.apply()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(tag: String) {
        when (tag) {
            "room21v1-finish" -> {
                val sp = getSharedPreferences("OURINFO", Context.MODE_PRIVATE)
                val active = sp.getBoolean("active", false)
                if (active) {
                    showToast(R.string.call_sender_cancel_call_invitation)
                    finish()
                }
            }

        }
    }

    private val mSenderVideoCallback = CallRouterActMSenderVideoCallbackClosure(this)
    private fun initSenderVideo() {
        viewModel.rejectAble.value = View.VISIBLE
        ChatLogUtil.log("CallRouterAct.initSenderVideo()")
        // The local preview is drawn into container_local_video, whose background setup() made
        // black for video.
        Chat.with(this)
            .asVideoSender()
            .apply(
                ChatP2POption<IChatP2PCallback>().apply {
                    this.sender = this@CallRouterAct.mSender
                    this.receiver = this@CallRouterAct.mReceiver
                    this.callback = this@CallRouterAct.mSenderVideoCallback
                }
            )
            .container(container_local_video)
            .startChat()
    }

    private val mReceiverVideoCallback = object : IChatP2PCallback {
        override fun onStartChatting() {
            ChatLogUtil.log("CallRouterAct.mReceiverVideoCallback.onStartChatting()")
            VideoReceiverAct.start(this@CallRouterAct)
            overridePendingTransition(0, 0)
            finish()
        }

        override fun onFinishChat(code: Int, msg: String) {
            ChatLogUtil.log("CallRouterAct.mReceiverVideoCallback.onFinishChat(): code:$code msg:$msg")
            finish()
        }
    }

    private fun initReceiverVideo() {
        // The video receiver hides the reject control, unlike both sender setups.
        viewModel.rejectAble.value = View.GONE
        ChatLogUtil.log("CallRouterAct.initReceiverVideo()")
        Chat.with(this)
            .asVideoReceiver()
            .apply(
                ChatP2POption<IChatP2PCallback>().apply {
                    this.sender = this@CallRouterAct.mSender
                    this.receiver = this@CallRouterAct.mReceiver
                    this.callback = this@CallRouterAct.mReceiverVideoCallback
                }
            )
            .container(container_local_video)
            .startChat()
    }


}

/**
 * Each access calls findViewById again; a view missing from the layout fails at the moment of
 * access, because the property type is non-null.
 */
private val CallRouterAct.btn_hang_up: Button get() = findViewById(R.id.btn_hang_up)
private val CallRouterAct.btn_answer: Button get() = findViewById(R.id.btn_answer)
private val CallRouterAct.container_local_video: FrameLayout get() = findViewById(R.id.container_local_video)
private val CallRouterAct.user_show_for_call: UserShowForCall get() = findViewById(R.id.user_show_for_call)
