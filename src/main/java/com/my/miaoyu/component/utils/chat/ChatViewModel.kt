package com.my.miaoyu.component.utils.chat

import androidx.collection.LruCache
import androidx.lifecycle.MutableLiveData
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeat
import com.my.base.network.model.Music
import com.my.base.network.model.RoomConfig
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.UserInfoForCall
import com.my.base.util.login.LoginContext

class ChatViewModel {

    var roomId: String? = null
    private var nimRoomId: String? = null
    private var agoraToken: String? = null
    private var pwd: String? = null
    private var share: ChatRoom.WxShare? = null
    var avatar: MutableLiveData<String> = MutableLiveData()
    val roomName = MutableLiveData<String>()
    var isCuteNumber = MutableLiveData(0)
    val notice = MutableLiveData<String>()  /*房间公告*/
    val systemNotice = MutableLiveData<String>()
    val enableChatPanel = MutableLiveData<Boolean>()
    val enableMyVoice = MutableLiveData(false)
    val enableRoomVoice = MutableLiveData<Boolean>()
    val boosseat = MutableLiveData<Boolean>()
    val freeSeat = MutableLiveData(false)
    val statistics = MutableLiveData(false)      /*麦上统计*/
    val lotteryNotice = MutableLiveData(false)    /*抽奖公告*/
    val owner = MutableLiveData<ChatRoomSeat>()
    val compere = MutableLiveData<ChatRoomSeat>()
    val anchors = MutableLiveData<Map<Int, ChatRoomSeat>>()
    val userinfos = LruCache<String, ChatRoomSeat>(18)
    val queueCount = MutableLiveData(0)
    val myQueueCount = MutableLiveData<Int>()
    val isInSeat = MutableLiveData<Boolean>()
    val roomBg = MutableLiveData<String?>()
    val speakers = MutableLiveData<List<String>>()
    val sendEmojier = MutableLiveData<String>()
    val isMeCompere = MutableLiveData<Boolean>()
    val isMeOwner = MutableLiveData<Boolean>()
    val isMeBanSpeak = MutableLiveData<Boolean>()   /*被禁言了*/
    val rankInfo = MutableLiveData<Map<Int, com.my.base.network.model.RoomWealthListModel>>()
    val activeSwitch = MutableLiveData<Map<String, BaseActiveSwitch>?>()
    val showActiveSwitch = MutableLiveData<Map<String, BaseActiveSwitch>>()
    val isLockRoom = MutableLiveData(false)
    val musicLst = mutableListOf<Music>()
    val currMusic = MutableLiveData<Music>()
    val loopType = MutableLiveData<Int>(1)
    var isPlayingMusic = MutableLiveData(0)
    private var currClientRole: Int = -1

    var messageCountObs = MutableLiveData("0")

    /*视频/语音通话业务使用*/
    private var type: String = "friend"
    private var config: RoomConfig? = null
    val senderIncome = MutableLiveData("0")
    val receiverIncome = MutableLiveData("0")
    val enableP2pVoice = MutableLiveData(true)
    val isBlurOther = MutableLiveData(false)
    var sender = UserInfoForCall()
    var receiver = UserInfoForCall()
    val duration = MutableLiveData(0L)
    val isFree = MutableLiveData(false)
    private var callFrom: String = ""

    val otherUserInfo by lazy {
        val owner = LoginContext.instance.user?.uid ?: "未知uid"
        when (owner) {
            sender.uid -> {
                receiver
            }

            receiver.uid -> {
                sender
            }

            else -> {
                //not happen
                null
            }
        }
    }
    val otherUid by lazy {
        val owner = LoginContext.instance.user?.uid ?: "未知uid"
        when (owner) {
            sender.uid -> {
                receiver.uid
            }

            receiver.uid -> {
                sender.uid
            }

            else -> {
                //not happen
                "未知uid"
            }
        }
    }
    val otherImId by lazy {
        val owner = LoginContext.instance.user?.uid ?: "未知uid"
        when (owner) {
            sender.uid -> {
                receiver.netease_id
            }

            receiver.uid -> {
                sender.netease_id
            }

            else -> {
                //not happen
                "未知imId"
            }
        }
    }
    val otherAvatar by lazy {
        val owner = LoginContext.instance.user?.uid ?: "未知uid"
        when (owner) {
            sender.uid -> {
                receiver.avatar
            }

            receiver.uid -> {
                sender.avatar
            }

            else -> {
                //not happen
                "未知avatar"
            }
        }
    }
    var auctionUser = MutableLiveData<ChatRoomSeat>() /*拍卖用户*/
    var auctionStatus = MutableLiveData(0)
    var maxPriceUser = MutableLiveData<ChatRoomSeat>()

    fun getNimRoomId(): String? {
        return nimRoomId
    }

    fun setNimRoomId(nimRoomId: String?) {
        this.nimRoomId = nimRoomId
    }


    fun getAgoraToken(): String? {
        return agoraToken
    }

    fun setAgoraToken(agoraToken: String?) {
        this.agoraToken = agoraToken
    }

    fun getPwd(): String? {
        return pwd
    }

    fun setPwd(pwd: String?) {
        this.pwd = pwd
    }

    fun getShare(): ChatRoom.WxShare? {
        return share
    }

    fun setShare(share: ChatRoom.WxShare?) {
        this.share = share
    }

    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    fun getConfig(): RoomConfig? {
        return config
    }

    fun setConfig(config: RoomConfig?) {
        this.config = config
    }

    fun getCallFrom(): String {
        return callFrom
    }

    fun setCallFrom(callFrom: String) {
        this.callFrom = callFrom
    }


    private var orderno: Int = 0

    fun getCurrClientRole(): Int {
        return currClientRole
    }

    fun setCurrClientRole(currClientRole: Int) {
        this.currClientRole = currClientRole
    }

    fun getOrderno(): Int {
        return orderno
    }

    fun setOrderno(value: Int) {
        orderno = value
    }

    fun isTimeout(): Boolean {
        val value = duration.value
        return (value == null) || (value != null && value == 0L)
    }



}
