/*
 * Runs a voice chat room screen on top of a single hosted ChatRoomMessageFragment. entrance wires
 * the gift and enter-room helpers, points the view model's seat navigator at this activity,
 * attaches observers to the shared Chat.viewModel LiveData and to the chat-room event stream, and
 * only then starts the room session through Chat.with(this).asRoom(). Mic, queue and compere
 * actions first check RECORD_AUDIO, then call Chat.doAction by action name, and a result code of 0
 * counts as success. Per-user menus get their labels from the viewer's role and the target's role,
 * and the label of the pressed button chooses the server call. Subclasses supply the banner, gift
 * panel, gift animation container and global gift view, and fill in the open setup hooks.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.my.base.network.exception.RxError
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.ChatRoomSeat
import com.my.base.network.model.FirstRechargeSwitch
import com.my.base.network.model.UserInfoForGift
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.WebActiveSwitch
import com.my.base.network.model.convertToChatRoomSeat
import com.my.base.network.model.convertToUserInfo
import com.my.base.util.FloatWindowUtil
import com.my.base.util.PermissionUtil2
import com.my.base.util.RoleManager
import com.my.base.util.alertDialog
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showPasswordDialog
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseDialogFrg
import com.my.base.view.BaseSingleFrgObsAct
import com.my.base.view.dialog.WebViewDiaFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom.ChatRoomActVM
import com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView
import com.my.miaoyu.component.activity.chatroom.widget.GlobalWallForRoomView
import com.my.miaoyu.component.activity.chatroom2.dialog.seat.SeatSettingDF
import com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDF
import com.my.miaoyu.component.activity.chatroom2.dialog.user.RoomUserInfoDF
import com.my.miaoyu.component.activity.chatroom2.gift.SendGiftBuilder
import com.my.miaoyu.component.activity.chatroom2.p2pdialog.P2PRecentDialog
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatRoomOption
import com.my.miaoyu.component.utils.chat.ChatroomPrizeUtil
import com.my.miaoyu.component.utils.chat.EnterRoomHelper
import com.my.miaoyu.component.utils.chat.IChatRoomCallback
import com.my.miaoyu.component.utils.chat.room.ChatingRoom
import com.my.miaoyu.component.utils.chat.room.SendTxtHelper
import com.my.miaoyu.component.utils.gift.GiftHelper
import com.my.miaoyu.component.utils.gift.GiftPanel
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Subclasses must provide banner, getGiftPanel, giftAnimCon, getGlobalGiftView and chatRoomType.
 * The empty open setup methods are optional extension points that entrance and setupListener call
 * in a fixed order.
 */
abstract class BaseChatRoomAct<B : ViewDataBinding> : BaseSingleFrgObsAct<B>(), PermissionUtil2.IPermissionCallBacks {
    /**
     * Read from the intent in loadParams. When it is null, the seat, gift and user-info paths that
     * need a room id return without doing anything.
     */
    protected var roomId: String? = null
    /**
     * Passed to the message fragment's init in initMessageFragment. Nothing in this class assigns
     * it.
     */
    internal var nimRoomId: String? = null
    /**
     * Assigned in setupChat and reused by enterWithPwd to retry startChat after a password is
     * entered. onDestroy clears it.
     */
    private var chatingRoom: ChatingRoom? = null
    /**
     * The one message dialog this activity tracks. buildMsgDialog dismisses the previous one
     * before it replaces it, so only the latest stays open.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set by both the banner click path and the SHOW_FIRST_RECHARGEDF event. Once it is non-null,
     * later SHOW_FIRST_RECHARGEDF events do not open another dialog.
     */
    private var firstRechargeDf: BaseDialogFrg? = null

    abstract val banner: Banner

    protected val giftHelper: GiftHelper by lazy(BaseChatRoomActGiftHelperClosure2)
    protected val enterRoomHelper: EnterRoomHelper by lazy(BaseChatRoomActEnterRoomHelperClosure2)

    val lotteryPrizeHelper by lazy {
        ChatroomPrizeUtil(this)
    }

    internal val sendTxtHelper: SendTxtHelper by lazy(BaseChatRoomActSendTxtHelperClosure2)


    val chatRoomActVM: ChatRoomActVM by ViewModelLazy(ChatRoomActVM::class,
            BaseChatRoomActSpecialInlinedViewModelsClosure2(this),
            BaseChatRoomActSpecialInlinedViewModelsClosure(this))


    abstract val getGiftPanel: GiftPanel

    protected abstract val giftAnimCon: ViewGroup

    internal var loadingDialog: QMUITipDialog? = null


    private val chatRoomCallback = BaseChatRoomActChatRoomCallbackClosure(this)
    var index = 0
    //房间类型
    abstract var chatRoomType: String
    override fun getFragment(): Fragment = ChatRoomMessageFragment()
    override val containerId: Int
        get() = R.id.chat_room_msg_container
    override val frgTag: String
        get() = ChatRoomMessageFragment::class.java.name

    /**
     * Takes the room id from the K_ROOMID extra after the base class has loaded its own
     * parameters.
     */
    override fun loadParams() {
        super.loadParams()
        intent?.let {
            roomId = it.getStringExtra(K_ROOMID)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Every denied permission request shows the same microphone toast, whatever its request code.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        showToast(getString(R.string.cs_need_mic_permission))
    }
    /**
     * Holds the seat chosen in the seat sheet until addToQueue uses it. A value of -1 means no
     * seat is pending, and addToQueue restores -1 once the queue request answers.
     */
    internal var clickSeatType = -1

    internal fun setupSendTxtHelper(){
        sendTxtHelper.onCreate(this)
    }

    /**
     * Opens the routed share dialog only when both maps are non-empty. Each map is serialized to
     * JSON with Gson and passed as a string extra. The route result is cast to BaseDialogFrg, so a
     * route that produces another type throws.
     */
    protected fun showActionSheet(
            args1: Map<String, Any>?,
            args2: Map<String, Any>?
    ) {
        if (args1.isNullOrEmpty() || args2.isNullOrEmpty()) return
        val a1 = Gson().toJson(args1)
        val a2 = Gson().toJson(args2)
        (ARouter.getInstance().build("/lq/yz/yuyinfang/share/sharefrgforchtr")
                .withString("args1", a1)
                .withString("args2", a2)
                .navigation() as BaseDialogFrg).show(this)
    }


    /**
     * Shows a loading tip, asks the view model for the switch stored under key k, and dismisses
     * the tip in both the success and the error callback. A null switch, or a switch whose isOpen
     * is not 1, ends in the closed toast. A type other than the two handled ones ends in the
     * type-error toast.
     */
    protected fun activeBtnClickListener(k: String) {
        showLoading(getString(R.string.cs_load_active_status))
        chatRoomActVM.getActiveStatus(k, {
            loadingDialog?.dismiss()
            if (it == null) {
                showToast(getString(R.string.cs_active_closed))
                return@getActiveStatus
            }
            if (it is WebActiveSwitch) {
                if (it.isOpen == 1) {
                    // The dialog keeps the activity's aspect ratio at full screen width. For
                    // example, height 300 and width 750 give h = 0.4, and a 1080 px screen then
                    // gets a 432 px tall web dialog. The float conversion stops integer division
                    // from truncating h to 0.
                    val h = it.height.toFloat() / it.width
                    loggerD("WebActiveSwitch", "${it.height} ${it.width} $h")
                    val height = (ScreenUtil.screenWidth * h).toInt()
                    WebViewDiaFrg.newInstance(it.url
                            ?: "", height, roomId ?: "0").show(this)
                } else {
                    showToast(getString(R.string.cs_active_closed))
                }
            } else if (it is FirstRechargeSwitch) {
                if (it.isOpen == 1) {
                    // Keeps the reference so that onDestroy can dismiss it and the
                    // SHOW_FIRST_RECHARGEDF handler can see that one is already shown.
                    firstRechargeDf = ActiveScDF.newInstance(it.url).show(this)
                } else {
                    showToast(getString(R.string.cs_active_closed))
                }
            } else {
                showToast(getString(R.string.cs_active_type_error))
            }
        }, {
            loadingDialog?.dismiss()
            showToast(it.message)
        })
    }

    open fun setupActive(){
    }

    /**
     * A session that is still active for a different room is left before the new room is built, so
     * two rooms are never joined together. When the active room id already matches, the session is
     * not left and startChat is called again for the same room.
     */
    private fun setupChat(){
        loggerD(TAG, "isChatting ${Chat.viewModel.roomId}  $roomId")
        if(Chat.isChatting && Chat.viewModel.roomId != roomId){
            loggerD(TAG, "isChatting")
            Chat.leaveChat()
        }
        // The option carries this activity's room id, callback and room type, so chatRoomType must
        // already hold its value when entrance reaches setupChat.
        chatingRoom = Chat.with(this)
                .asRoom()
                .apply(ChatRoomOption<IChatRoomCallback>().apply {
                    this.roomId = this@BaseChatRoomAct.roomId
                    this.chatRoomCallback = this@BaseChatRoomAct.chatRoomCallback
                    this.type = this@BaseChatRoomAct.chatRoomType
                })

        chatingRoom?.startChat()
    }


    /**
     * The entered password is stored on Chat.viewModel before startChat is retried on the existing
     * chatingRoom, so setupChat must have run first. Cancelling leaves the chat and closes the
     * screen.
     */
    internal fun enterWithPwd(){
        showPasswordDialog({ _, pwd: String ->
            Chat.viewModel.pwd = pwd
            showLoading(getString(R.string.cs_entering_room))
            chatingRoom?.startChat()
        }, {
            Chat.leaveChat()
            finish()
        })
    }

    companion object {
        private const val TAG = "ChatRoomAct"
        const val K_ROOMID = "roomid"
        const val K_NIMROOM_ID = "nimroomid"
        const val RC_PERMISSION_QUEUE = 999
        const val RC_PERMISSION_COMPERE = 998
        const val RC_PERMISSION_VOICECHANGE = 997
        const val RC_PERMISSION_PLAYMUSIC = 996
    }

    open fun setupVoiceBtn() {

    }

    open fun setupGiftHelper(){

    }
    open fun setupEnterRoomHelper(){

    }

    open fun setupMusic() {

    }

    open fun setupNavigator() {

    }

    open fun setupChatRoomBg() {

    }

    open fun setupOwnerClick() {

    }

    open fun setupShare() {

    }

    open fun setupShowRank() {

    }

    open fun setupNoticeBtn() {

    }

    open fun setupHeaderEndBtn() {

    }

    open fun setupTvShowVoiceList() {

    }

    /**
     * chatRoomActNavigator is a property initialized when the object is constructed, so it is
     * already set when entrance calls this method. Seat clicks reported by the view model are then
     * routed through it.
     */
    private fun initVM() {
        chatRoomActVM.chatRoomActNavigator = chatRoomActNavigator
    }

    /**
     * Runs the subclass view hooks in this fixed order. Each hook is empty in this class.
     */
    private fun setupListener() {
        setupChatRoomBg()
        setupTvShowVoiceList()
        setupNavigator()
        setupHeaderEndBtn()
        setupOwnerClick()
        setupVoiceBtn()
        setupNoticeBtn()
        setupShowRank()
    }

    /**
     * Dismisses any earlier loading tip before it builds a new one, so loadingDialog always points
     * at the tip that is on screen. That is the one the callbacks and onDestroy dismiss.
     */
    internal fun showLoading(mes: String) {
        loadingDialog?.dismiss()
        loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mes)
                .create()

        loadingDialog?.show()
    }

    abstract fun getGlobalGiftView(): GlobalWallForRoomView
    /**
     * Toggles the user's own voice only while they are not banned from speaking. A null or false
     * enableMyVoice becomes true and is reported to the server as 1, and true becomes false and is
     * reported as 0. When banned, nothing changes apart from the log line.
     */
    private fun changeVoiceBtnStatus() {
        if (Chat.viewModel.isMeBanSpeak.value != true) {
            val status = Chat.viewModel.enableMyVoice.value != true
            Chat.viewModel.enableMyVoice.value = status
            roomId?.let {
                chatRoomActVM.switchMic(it, "switch", if(status) 1 else 0)
            }
        }
        loggerD(TAG, "switch status ${Chat.viewModel.enableMyVoice.value} ${Chat.viewModel.enableRoomVoice.value} ${Chat.viewModel.isMeBanSpeak.value}")
    }

    /**
     * The confirm button runs onBackPressed, which repeats the float-window permission check. The
     * cancel button leaves the chat and finishes the screen. The message text is empty.
     */
    protected fun showLeaveDialog() {
        buildMsgDialog(this.getString(R.string.cs_notify), this.getString(R.string.cs_pop_lis), this.getString(R.string.cs_leave_room), "", {
            onBackPressed()
        }, {
            Chat.leaveChat()
            finish()
        })
    }

    /**
     * Without the float-window permission, back only shows the permission dialog, and that
     * dialog's callback leaves the chat and finishes. Otherwise the message fragment may consume
     * the press first. The path that reaches super does not call Chat.leaveChat.
     */
    override fun onBackPressed() {
        if (!FloatWindowUtil.checkPermission(this)) {
            FloatWindowUtil.showApplyPermissionDialog(this, getStrFromRes(R.string.base_pop_no_permission_mes)) {
                Chat.leaveChat()
                finish()
            }
            return
        }
        // The cast assumes that a non-null frg is always a ChatRoomMessageFragment.
        if (frg != null && (frg as ChatRoomMessageFragment).onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Only a ChatRoomMessageFragment gets initialized with nimRoomId. registerNimObs runs in every
     * case, including when frg is null or of another type.
     */
    internal fun initMessageFragment() {
        val fragment = frg
        if (fragment != null) {
            if (fragment is ChatRoomMessageFragment) {
                loggerD(TAG, "fragment is ChatRoomMessageFragment")
                fragment.init(nimRoomId, BaseChatRoomActInitMessageFragmentInlinedRunLambda1(fragment, this))
            } else {
                loggerD(TAG, "frg is ${fragment.javaClass.simpleName}")
            }
        }
        registerNimObs()
    }

    /**
     * Each of the three observers recomputes the microphone icon from the current values of all
     * three LiveData, and a null value counts as false. A change to any one of them therefore
     * always yields a consistent icon.
     */
    internal fun observeMicStatus() {
        Chat.viewModel.run {
            this.isInSeat.observe(this@BaseChatRoomAct, Observer {
                changeRoomMicrophoneStatus(this.isInSeat.value == true, this.enableMyVoice.value == true, this.isMeBanSpeak.value == true)
            })
            this.enableMyVoice.observe(this@BaseChatRoomAct, Observer {
                changeRoomMicrophoneStatus(this.isInSeat.value == true, this.enableMyVoice.value == true, this.isMeBanSpeak.value == true)

            })
            this.isMeBanSpeak.observe(this@BaseChatRoomAct, Observer {
                changeRoomMicrophoneStatus(this.isInSeat.value == true, this.enableMyVoice.value == true, this.isMeBanSpeak.value == true)
            })
        }
    }

    /**
     * Does nothing unless the hosted fragment is a ChatRoomMessageFragment.
     */
    private fun changeRoomMicrophoneStatus(inSeat: Boolean, turnOn: Boolean, ban: Boolean) {
        if (frg != null && frg is ChatRoomMessageFragment) {
            (frg as ChatRoomMessageFragment).setIvMicrophoneIcon(inSeat, turnOn, ban)
        }
    }

    internal fun setupUnreadMesCount(){
        Chat.doAction("refreshMesCount", emptyArray())
    }

    /**
     * Attaches the gift, emoji, mic, recent private chat and microphone handlers to the given
     * fragment, plus a text message listener built from it.
     */
    internal fun setupNimListener(chatRoomMessageFragment: ChatRoomMessageFragment) {
        loggerD(TAG, "setupNimListener")
        setupGiftBtn(chatRoomMessageFragment)
        setupEmojiClick(chatRoomMessageFragment)
        setupMicBtn(chatRoomMessageFragment)
        setupP2pRecentDialogFrgBtn(chatRoomMessageFragment)
        setupMicrophoneClick(chatRoomMessageFragment)
        chatRoomMessageFragment.setTxtMesMessageLis(BaseChatRoomActSetupNimListenerClosure(this, chatRoomMessageFragment))
    }

    private fun setupP2pRecentDialogFrgBtn(chatRoomMessageFragment: ChatRoomMessageFragment) {
        chatRoomMessageFragment.setP2pRecentListener {
            P2PRecentDialog.start(this)
        }
    }

    private fun setupMicrophoneClick(chatRoomMessageFragment: ChatRoomMessageFragment) {
        chatRoomMessageFragment.setIvMicrophoneListener {
            validVoicePermission()
        }
    }

    /**
     * The mic button's behaviour lives in BaseChatRoomActSetupMicBtnClosure, which is built with
     * this activity.
     */
    private fun setupMicBtn(chatRoomMessageFragment: ChatRoomMessageFragment) {
        loggerD(TAG, "setupMicBtn")
        chatRoomMessageFragment.setMicListener(BaseChatRoomActSetupMicBtnClosure(this))
    }

    /**
     * Builds the list of gift recipients in this order: owner, then compere, then seat holders.
     * Each user appears once, and blank uids are skipped. For example, with owner uid 10, compere
     * uid 10 and anchors {1: 10, 2: 22, 3: blank}, the list holds only owner 10 and the seat-2
     * user 22.
     */
    private fun setupGiftBtn(chatRoomMessageFragment: ChatRoomMessageFragment) {
        chatRoomMessageFragment.setGiftListener {
            val list: MutableList<UserInfoExt> = ArrayList()
            var owner: String = ""
            var compere: String = ""
            val ownerSeat = Chat.viewModel.owner.value
            if (ownerSeat != null && ownerSeat.uid.isNotBlank()) {
                val uie = convertToUserInfo(ownerSeat)
                uie.seatTag = "房主"
                list.add(uie)
                owner = ownerSeat.uid
            }
            val compereSeat = Chat.viewModel.compere.value
            // When the compere is the owner, compere stays empty and that user is not added a
            // second time.
            if (compereSeat != null && compereSeat.uid.isNotBlank() && compereSeat.uid != owner) {
                val uie = convertToUserInfo(compereSeat)
                uie.seatTag = "主持"
                list.add(uie)
                compere = compereSeat.uid
            }
            if (Chat.viewModel.anchors.value != null) {
                for ((key, value) in Chat.viewModel.anchors.value!!) {
                    // Each seat holder's tag is their seat key as text. In auction rooms, seat key
                    // 8 is always left out.
                    if (value.uid != owner && value.uid != compere && value.uid.isNotBlank() && !(chatRoomType == "auction" && key == 8)) {
                        val uie = convertToUserInfo(value)
                        uie.seatTag = key.toString()
                        list.add(uie)
                    }
                }
            }
            if (list.isEmpty()) {
                showToast(getString(R.string.cs_no_compere_now))
            }
            for (userInfoExt in list) {
                loggerD(TAG, "build to many:" + userInfoExt.uid + "avatar :" + userInfoExt.avatar)
                loggerD(TAG, "gift => [nickname:" + userInfoExt.nickname + "] [seatTag:" + userInfoExt.seatTag + "]")
            }
            roomId?.let { roomId ->
                SendGiftBuilder.buildToMany(roomId, list).show(this)
            }
        }
    }

    private fun setupEmojiClick(frg: ChatRoomMessageFragment) {
        Chat.viewModel.enableChatPanel.observe(this, BaseChatRoomActSetupEmojiClickClosure(frg))
        frg.setEmojiListener(BaseChatRoomActSetupEmojiClickClosure2(this, frg))
    }

    /**
     * A change to either the queue count or the in-seat flag refreshes the up-voice button.
     */
    private fun registerNimObs() {
        Chat.viewModel.myQueueCount.observe(this, Observer {
            refreshUpVoiceBtnStatus()
        })
        Chat.viewModel.isInSeat.observe(this, Observer {
            refreshUpVoiceBtnStatus()
        })
    }

    open fun doNimObsAction(obj: NimChatObsModel){}
    /**
     * A missing queue count is passed as -1 and a missing in-seat flag as false.
     */
    private fun refreshUpVoiceBtnStatus() {
        if (frg is ChatRoomMessageFragment) {
            (frg as ChatRoomMessageFragment).setUpVoiceBg(Chat.instance().chatViewModel.myQueueCount.value ?: -1, Chat.instance().chatViewModel.isInSeat.value
                    ?: false)
        }
    }

    private val joinCompereSeat: () -> Unit = BaseChatRoomActJoinCompereSeatClosure(this)
    /**
     * Only ChatSeatView clicks are handled. The view receives three handlers, for joining the
     * compere seat, joining its anchor seat, and opening the seat user's info, and it decides
     * which one to invoke.
     */
    private fun onSeatClick(view: View) {

        if (view is ChatSeatView) {
            view.callbackClick(joinCompereSeat, {
                joinAnchorSeat(view)
            }, {
                seeUserInfo(it)
            }
            )
        }
    }

    protected open fun applyForAuction(){}

    /**
     * In auction rooms, a ChatSeatView whose seatType is 1 goes to applyForAuction, which does
     * nothing unless a subclass overrides it. Every other click goes to onSeatClick. The room type
     * is read from Chat.viewModel here, not from chatRoomType.
     */
    private val chatRoomActNavigator = object : ChatRoomActVM.ChatRoomActNavigator {
        override fun onSeatClick(view: View?) {
            view?.let {
                if(Chat.viewModel.type == "auction"){
                    if(it is ChatSeatView && it.seatType == 1){
                        applyForAuction()
                        return@onSeatClick
                    }else{
                        this@BaseChatRoomAct.onSeatClick(it)
                    }
                }else{
                    this@BaseChatRoomAct.onSeatClick(it)
                }
            }
        }
    }

    private val joinAnchorSeat: (ChatSeatView) -> Unit = BaseChatRoomActJoinAnchorSeatClosure(this)


    /**
     * Opens the user card with menu labels from buildUserDFBtn. A card callback value of 1 opens
     * the single-user gift sheet, and menu presses go to handlerUserDFBtnCallback2.
     */
    protected fun seeUserInfo(seat: ChatRoomSeat?) {
        if (seat == null) return
        if (roomId == null) {
            return
        }
        RoomUserInfoDF.entrance(convertToUserInfo(seat).uid,
                buildUserDFBtn(seat), {
            if(it == 1){
                sendGiftToOne(seat)
            }
        }, { a: String, b: View, c: UserInfoForGift ->
            handlerUserDFBtnCallback2(a, c, b)
        }).show(this)
    }

    /**
     * Opens the gift sheet for one seat holder. That sheet's menu presses go to
     * handlerUserDFBtnCallback, which expects an AppCompatButton.
     */
    private fun sendGiftToOne(seat: ChatRoomSeat?){
        if (seat == null) return
        roomId?.let {
            SendGiftBuilder.buildToOne(it, convertToUserInfo(seat),
                    buildUserDFBtn(seat), { a: String, b: View, c: UserInfoForGift ->
                handlerUserDFBtnCallback(a, c, b)
            }).show(this)
        }
    }

    /**
     * Updates the label first, before the request, so the button already shows the opposite
     * action. Each failure callback restores the old label. The branch is chosen by the button's
     * current text when the view is an AppCompatButton, and by str otherwise.
     */
    private fun handlerUserDFBtnCallback(str: String, info: UserInfoForGift, view: View) {
        val uid = info.uid
        val bt = view as? AppCompatButton
        var b2 = if (bt == null) str else bt?.text ?: str
        if (b2 == "踢麦") {
            bt?.text = "抱麦"
            downFromSeat(uid) { res, err ->
                if (res == 0) {
                    showToast(getString(R.string.cs_kick_mic_success))
                } else {
                    bt?.text = "踢麦"
                    if (err is RxError) {
                        showToast(err.message)
                    } else {
                        showToast(getString(R.string.cs_kick_mic_failed))
                    }
                }
            }
        } else if (b2 == "开麦") {
            // Only failure has a callback here, so a successful unban shows no toast.
            bt?.text = "禁麦"
            roomId?.let {
                chatRoomActVM.switchMic(it, "ban", 0, uid) {
                    showToast(getString(R.string.cs_unban_mic_failed))
                    bt?.text = "开麦"

                }
            }

        } else if (b2 == "禁麦") {
            bt?.text = "开麦"
            roomId?.let {
                chatRoomActVM.switchMic(it, "ban", 1, uid) {
                    showToast(getString(R.string.cs_ban_mic_failed))
                    bt?.text = "禁麦"
                }
            }
        } else if (b2 == "语音私聊") {
            showToast("voice talking")
        } else if (b2 == "踢出房间") {
            // In this dialog, the confirm button kicks the user for good ("always") and the cancel
            // button kicks for "five_minute". A null roomId is sent as an empty string.
            buildMsgDialog(getString(R.string.cs_notify), getString(R.string.cs_kick_always), getString(R.string.cs_kick_5_min),
                    getString(R.string.cs_kick_mes), {
                chatRoomActVM.kickUser(roomId ?: "", "always", uid, BaseChatRoomActHandlerUserDFBtnCallbackClosure4x1)
            }, {
                chatRoomActVM.kickUser(roomId ?: "", "five_minute", uid, BaseChatRoomActHandlerUserDFBtnCallbackClosure5x1)
            })
        } else if (b2 == "抱麦") {
            // The target's role is read before the request, because the success callback uses it
            // to hide the button when the role is 4.
            val ci = Chat.getUserRoleInCurrRoom(uid)
            bt?.text = "踢麦"    // 踢麦
            roomId?.let {
                // uid.toInt() throws NumberFormatException for a uid that is not numeric. In that
                // case no request is sent, but the label has already been switched.
                chatRoomActVM.upUserToMic(it, uid.toInt(), {
                    showToast(getString(R.string.cs_up_user_mic_success))
                    if(ci == 4){
                        bt?.visibility = View.GONE
                    }
                }, {
                    bt?.text = "抱麦"
                })
            }
        }
    }

    /**
     * Follows the same label-driven flow as handlerUserDFBtnCallback, but casts the view to
     * TextView. RoomUserInfoDF uses this version.
     */
    private fun handlerUserDFBtnCallback2(str: String, info: UserInfoForGift, view: View){
        val uid = info.uid
        val bt = view as? TextView
        var b2 = if (bt == null) str else bt?.text ?: str
        if (b2 == "踢麦") {
            bt?.text = "抱麦"
            downFromSeat(uid) { res, err ->
                if (res == 0) {
                    showToast(getString(R.string.cs_kick_mic_success))
                } else {
                    bt?.text = "踢麦"
                    if (err is RxError) {
                        showToast(err.message)
                    } else {
                        showToast(getString(R.string.cs_kick_mic_failed))
                    }
                }
            }
        } else if (b2 == "开麦") {
            bt?.text = "禁麦"
            roomId?.let {
                chatRoomActVM.switchMic(it, "ban", 0, uid) {
                    showToast(getString(R.string.cs_unban_mic_failed))
                    bt?.text = "开麦"

                }
            }

        } else if (b2 == "禁麦") {
            bt?.text = "开麦"
            roomId?.let {
                chatRoomActVM.switchMic(it, "ban", 1, uid) {
                    showToast(getString(R.string.cs_ban_mic_failed))
                    bt?.text = "禁麦"
                }
            }
        } else if (b2 == "语音私聊") {
            showToast("voice talking")
        } else if (b2 == "踢出房间") {
            buildMsgDialog(getString(R.string.cs_notify), getString(R.string.cs_kick_always), getString(R.string.cs_kick_5_min),
                    getString(R.string.cs_kick_mes), {
                chatRoomActVM.kickUser(roomId ?: "", "always", uid, BaseChatRoomActHandlerUserDFBtnCallback2Closure4x1)
            }, {
                chatRoomActVM.kickUser(roomId ?: "", "five_minute", uid, BaseChatRoomActHandlerUserDFBtnCallback2Closure5x1)
            })
        } else if (b2 == "抱麦") {
            val ci = Chat.getUserRoleInCurrRoom(uid)
            bt?.text = "踢麦"    // 踢麦
            roomId?.let {
                chatRoomActVM.upUserToMic(it, uid.toInt(), {
                    showToast(getString(R.string.cs_up_user_mic_success))
                    if(ci == 4){
                        bt?.visibility = View.GONE
                    }
                }, {
                    bt?.text = "抱麦"
                })
            }
        }
    }


    /**
     * Returns no actions for the user's own card. Otherwise the labels depend on whether the
     * viewer is compere or owner, the target's role code from Chat.getUserRoleInCurrRoom, and
     * whether the target holds a seat. Every list passes through filterAction.
     */
    private fun buildUserDFBtn(seat: ChatRoomSeat): Array<String> {
        val uid = seat.uid
        val user = LoginContext.instance.user
        if (user?.uid == uid) {
            return emptyArray()
        } else {
            val ci = Chat.getUserRoleInCurrRoom(uid)
            val isInSeat = Chat.isInSeat(uid)
            // As compere: role 1 gets nothing. Role 3 gets seat actions, and the ban label follows
            // banSpeak, with 0 offering the ban. Role 4 ends up with an empty list after
            // filtering. Any other role falls through to the final empty array.
            if (Chat.viewModel.isMeCompere.value == true) {
                if (ci == 1) {
                    return emptyArray()
                } else if (ci == 3) {
                    return if (isInSeat) {
                        filterAction(arrayOf("踢麦", if (seat.banSpeak == 0) "禁麦" else "开麦", "语音私聊", "踢出房间"))
                    } else {
                        filterAction(arrayOf("抱麦", "语音私聊", "踢出房间"))
                    }
                } else if (ci == 4) {
                    return filterAction(arrayOf("语音私聊"))
                }
            } else if (Chat.viewModel.isMeOwner.value == true) {
                // As owner, a target who is in a seat or has role 1 can be removed from the mic
                // and kicked. Roles 3 and 4 can only be kicked.
                return if (isInSeat || ci == 1) {
                    filterAction(arrayOf("语音私聊", "踢麦", "踢出房间"))
                } else if (ci == 3 || ci == 4) {
                    filterAction(arrayOf("语音私聊", "踢出房间"))
                } else {
                    emptyArray()
                }
            } else {
                // For other viewers, both branches yield an empty array once filterAction removes
                // the single entry.
                return if (RoleManager.showAudioCallBtnInChatroom()) {
                    filterAction(arrayOf("语音私聊"))
                } else {
                    emptyArray()
                }
            }
        }
        return emptyArray()
    }

    /**
     * Removes the 语音私聊 entry from every list, so no menu built here ever offers it.
     */
    private fun filterAction(array: Array<String>): Array<String> {
        val result = array.toMutableList()
        result.remove("语音私聊")
        return result.toTypedArray()
    }

    /**
     * Sends the pending clickSeatType to the "addToQueue" action. The result callback resets the
     * pending seat and re-enables the mic button on both success and failure. The cast throws
     * unless frg is a ChatRoomMessageFragment.
     */
    private fun addToQueue() {
        Chat.doAction("addToQueue", arrayOf(clickSeatType), result = { res, err ->
            clickSeatType = -1
            val f = frg as ChatRoomMessageFragment
            f.setMicEnable(false)

            if(res == 0){
                loggerD(TAG, "排麦成功")
                f.setMicEnable(true)
            }else{
                if (err is RxError) {
                    showToast(err.message)
                } else {
                    showToast(this.getString(R.string.cs_enter_queue_failed))
                }
                f.setMicEnable(true)
            }
        })
    }

    /**
     * Only a non-zero result gets a toast, which matches the 0-means-success convention the other
     * doAction callbacks use.
     */
    fun removeFromQueue() {
        Chat.doAction("removeFromQueue", arrayOf(), result = {res, err ->
            if(res  != 0){
                showToast(this.getString(R.string.cs_leave_queue_failed))
            }
        })
    }

    /**
     * A null uid is sent as an empty string. The caller's callback receives the raw result code
     * and error.
     */
    internal fun downFromSeat(uid: String? = null, callback: (Int, Any?) -> Unit) {
        Chat.doAction("downFromSeat", arrayOf(uid ?: ""), callback)
    }

    /**
     * A shortcut that maps leftText to the submit button, rightText to the cancel button and
     * message to the body, and keeps the default title and cancel action.
     */
    internal fun buildMsgDialog(leftText: String, rightText: String? = null, message: String, leftListener: () -> Unit = {}) =
            buildMsgDialog(submitTxt = leftText, cancelTxt = rightText, mes = message, submit = leftListener)

    /**
     * Any open dialog is dismissed before the new one is created, so the dialog field always holds
     * the latest one. The submit and cancel actions are wrapped before they are handed to
     * alertDialog.
     */
    internal fun  buildMsgDialog(title: String = getString(R.string.cs_notify),
                                submitTxt: String = getString(R.string.cs_confirm),
                                cancelTxt: String? = null,
                                mes: String,
                                submit: (() -> Unit) = BaseChatRoomActBuildMsgDialogClosure,
                                cancel: (() -> Unit) = BaseChatRoomActBuildMsgDialogClosure2) {
        dialog?.dismiss()
        dialog = alertDialog(this
                , title, mes, cancelTxt, BaseChatRoomActBuildMsgDialogClosure3(cancel), submitTxt, BaseChatRoomActBuildMsgDialogClosure4(submit))
    }

    private fun registerObs() {
        Chat.viewModel.enableMyVoice.observe(this, Observer {
            // When voice is switched on while the record-audio check reports the permission
            // missing, the value is forced back to false. The observers in observeMicStatus then
            // see voice as off.
            if (it == true && !PermissionUtil2.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                Chat.viewModel.enableMyVoice.value = false
            }
        })



        // The unread message count is passed on only while the hosted fragment is a
        // ChatRoomMessageFragment.
        Chat.viewModel.messageCountObs.observe(this, Observer {
            ((frg as? ChatRoomMessageFragment))?.updateMesCount(it)
        })
        Chat.viewModel.showActiveSwitch.observe(this, Observer {
            setupBanner(it)
        })

        // Sends each chat-room event code to its handler. Payloads are type-checked where needed,
        // and a payload of the wrong type is ignored.
        chatRoomActVM.registerNimChatRoomObs {
            when (it.code) {
                NimChatObsModel.CHAT_ROOM_ANIM_GIFT -> {
                    giftHelper.showAnimGift(it.data)
                }
                NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT -> {
                    giftHelper.showGift(it.data, getGiftPanel)
                }
                NimChatObsModel.CHAT_ROOM_NICK_CLICK -> {
                    val vo = it.data
                    if (vo is UserInfoExt) {
                        seeUserInfo(convertToChatRoomSeat(vo))
                    }
                }
                // Leaves and closes only when the kicked uid in the payload equals the logged-in
                // user's uid. Kicks aimed at other users are ignored.
                NimChatObsModel.BEKICK -> {
                    val uid = LoginContext.instance.user?.uid
                    val vo = it.data
                    if (it.data is String && uid == vo) {
                        Chat.leaveChat()
                        finish()
                    }
                }
                NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING -> {
                    val vo = it.data
                    if (vo is String) {
                        Chat.viewModel.sendEmojier.postValue(vo)
                    }
                }
                NimChatObsModel.LOTTERY_PRIZE -> {
                    val vo = it.data
                    if (vo is LotteryPrizeAttachment){
                        loggerD("ChatroomPrizeUtil", "send1 msg")
                        lotteryPrizeHelper.add(vo)
                    }
                }
                // Shows the recharge dialog at most once for the lifetime of this activity,
                // because nothing shown here sets firstRechargeDf back to null.
                NimChatObsModel.SHOW_FIRST_RECHARGEDF -> {
                    val vo = it.data as? FirstRechargeSwitch
                    if (vo != null) {
                        if (firstRechargeDf == null) {
                            firstRechargeDf = ActiveScDF.newInstance(vo.url).show(this@BaseChatRoomAct)
                        }
                    }
                }
                // All three auction codes go to doNimObsAction. That method is a no-op in this
                // class, so subclasses must override it to react.
                NimChatObsModel.START_AUCTION, NimChatObsModel.STOP_AUCTION, NimChatObsModel.AUCTION_RESULT -> {
                    doNimObsAction(it)
                }
                NimChatObsModel.ENTER_ROOM -> {
                    enterRoomHelper.showAnim(it.data)
                }
                // Global gift wall payloads go to the same lotteryPrizeHelper queue as lottery
                // prizes.
                NimChatObsModel.CHAT_ROOM_GLOBAL_GIFT_WALL ->{
                    val vo = it.data
                    if (vo is RoomGlobalGiftWallAttachment){
                        loggerD("GlobalGiftWall", "send1 msg")
                        lotteryPrizeHelper.add(vo)
                    }
                }
            }
        }
    }

    /**
     * hasPermissions returns the permissions still missing here. An empty list means the action
     * can run. Otherwise they are requested under this method's request code, which is also the
     * code on the annotation.
     */
    @AfterPermissionGranted(RC_PERMISSION_PLAYMUSIC)
    protected fun validPlayMusicPermission(){
        val a = arrayOf(Manifest.permission.RECORD_AUDIO)
        val unPermissionList =PermissionUtil2.hasPermissions(this, *a)
        if(unPermissionList.isEmpty()){
            showPlayMusicDialog()
        }else{
            PermissionUtil2.requestPermissions(this, RC_PERMISSION_PLAYMUSIC, *(unPermissionList.toTypedArray()))
        }

    }

    private fun showPlayMusicDialog(){
    }
    /**
     * Called from the seat sheet after clickSeatType has been set. Because of this, the seat
     * choice is still pending if the method runs again after a grant.
     */
    @AfterPermissionGranted(RC_PERMISSION_QUEUE)
    internal fun validQueuePermission() {
        val a = arrayOf(Manifest.permission.RECORD_AUDIO)
        val unPermissionList =PermissionUtil2.hasPermissions(this, *a)
        if(unPermissionList.isEmpty()){
            addToQueue()
        }else{
            PermissionUtil2.requestPermissions(this, RC_PERMISSION_QUEUE, *(unPermissionList.toTypedArray()))
        }
    }

    /**
     * Once the microphone permission is held, it asks to take the compere seat. The result goes to
     * BaseChatRoomActValidComperePermissionClosure.
     */
    @AfterPermissionGranted(RC_PERMISSION_COMPERE)
    internal fun validComperePermission() {
        val a = arrayOf(Manifest.permission.RECORD_AUDIO)
        val unPermissionList = PermissionUtil2.hasPermissions(this, *a)
        if (unPermissionList.isEmpty()) {
            loggerD("validComperePermission => isEmpty")
            Chat.doAction("upToCompereSeat", arrayOf(), BaseChatRoomActValidComperePermissionClosure)
        } else {
            loggerD("validComperePermission => requestPermission")
            PermissionUtil2.requestPermissions(this, RC_PERMISSION_COMPERE, *(unPermissionList.toTypedArray()))
        }
    }

    /**
     * Toggles the user's own voice once the microphone permission is held. Note that its request
     * code is RC_PERMISSION_VOICECHANGE, not a separate mic code.
     */
    @AfterPermissionGranted(RC_PERMISSION_VOICECHANGE)
    protected fun validVoicePermission() {
        val a = arrayOf(Manifest.permission.RECORD_AUDIO)
        val list =PermissionUtil2.hasPermissions(this, *a)

        if(list.isEmpty()){
            changeVoiceBtnStatus()
        }else{
            PermissionUtil2.requestPermissions(this, RC_PERMISSION_VOICECHANGE, *(list.toTypedArray()))
        }

    }

    /**
     * Forwards results to PermissionUtil2, with this activity as the callback target. That is how
     * onPermissionsGranted and onPermissionsDenied get called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil2.onPermissionsResult(requestCode, permissions, grantResults, this)
    }

     /**
      * Option 0 stores the seat and goes through the queue permission check. Option 1 flips the
      * seat's ban state.
      */
     internal fun buildBottomSheet(seatType: Int, isBan: Boolean){
        val array = arrayOf("上麦", getString(if (isBan) R.string.cs_open_seat else R.string.cs_ban_seat))
        SeatSettingDF.entrance(array) {
            if (it == 0) {
                clickSeatType = seatType
                validQueuePermission()
            }
            if (it == 1) {
                // Inverts the current state. For example, a seat that is not banned is sent as 1
                // and a banned seat as 0.
                val ban = if (!isBan) 1 else 0
                roomId?.let {
                    chatRoomActVM.banSeat(it, seatType, ban, BaseChatRoomActBuildBottomSheetClosure1x1x1, BaseChatRoomActBuildBottomSheetClosure1x1x2)
                }
            }
        }.show(this)
    }

    /**
     * A null or empty map hides the banner. Otherwise each map key is copied into its model's
     * type, so that a click can pass that key back to activeBtnClickListener. Items appear in the
     * map's iteration order.
     */
    private fun setupBanner(activies: Map<String, BaseActiveSwitch>?) {
        if (activies == null || activies.isEmpty()) {
            banner.visibility = View.GONE
            return
        }
        val imgList = mutableListOf<BaseActiveSwitch>()
        for ((key, model) in activies.iterator()) {
            model.type = key
            imgList.add(model)
        }
        banner.visibility = View.VISIBLE
        banner.setImageLoader(ActiveBannerImageLoader())
        banner.setImages(imgList)
        banner.setOnBannerListener {
            activeBtnClickListener(imgList[it].type)
        }
        banner.setIndicatorGravity(6)
        banner.start()
    }


    /**
     * Order matters. Helpers and the navigator are set up before listeners, and observers and the
     * event handler are attached before setupChat calls startChat. After that come the subclass
     * active, music and share hooks and the global gift click.
     */
    override fun entrance(savedInstanceState: Bundle?) {
        super.entrance(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupGiftHelper()
        setupEnterRoomHelper()
        initVM()
        setupListener()
        registerObs()
        setupChat()
        setupActive()
        setupMusic()
        setupShare()
        setupGlobalGiftViewClick()
    }

    /**
     * Opens the room carried by the global gift view's model. Missing room fields are passed as
     * empty strings, and a click while the model is null does nothing.
     */
    private fun setupGlobalGiftViewClick(){
        getGlobalGiftView().setOnClickListener {
            getGlobalGiftView().model?.let {model ->
                ChatRoomAct.launch(this, model.room?.number ?: "", model.room?.nimRoomId ?: "", model.room?.type ?: "")
            }
        }
    }

    /**
     * Without share data it shows a reload toast. Otherwise it passes the p and u maps to
     * showActionSheet, which also needs both maps to be non-empty.
     */
    protected fun shareRoom() {
        if(Chat.viewModel.share == null){
            showToast("分享信息不全，请重新加载。")
            return
        }
        val s = Chat.viewModel.share
        if (s != null) {
            (showActionSheet(s.p, s.u))
        }
    }

    /**
     * Dismisses every dialog this class tracks and drops the room reference. It does not call
     * Chat.leaveChat.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        dialog?.dismiss()
        firstRechargeDf?.dismiss()
        requestMicphoneDialog?.dismiss()
        chatingRoom = null
    }

    /**
     * Loads only WebActiveSwitch icons, center-cropped with Glide. Banner items of any other type
     * leave their ImageView unchanged.
     */
    class ActiveBannerImageLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            if (imageView != null) {
                if (path is WebActiveSwitch) {
                    Glide.with(imageView)
                            .load(path.icon)
                            .centerCrop()
                            .into(imageView)
                }
            }
        }
    }

    /**
     * Set only outside this class. onDestroy dismisses it when it is set.
     */
    protected var requestMicphoneDialog: UpVoiceDF? = null
}
