/*
 * Implements ChatRoomRepo by forwarding each request to ChatRoomService and adapting the returned
 * Flowable before handing it to the caller. Most methods chain flatMap(BaseResponseFunc()) onto
 * the service result; a few use map with a fixed converter object instead. Methods that take ids,
 * passwords, seat numbers or user ids first build a parameter map or JSON body, adding optional
 * keys only when the input passes a check. The class keeps no mutable state of its own, and
 * callers reach the single shared object through instance.
 */
package com.my.base.network.implement

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.my.base.network.implement.repo.ChatRoomRepo
import com.my.base.network.model.BannerList
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.Blacklist
import com.my.base.network.model.CategoryTypeList
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomBgList
import com.my.base.network.model.ChatRoomList
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.ChatRoomSettings
import com.my.base.network.model.GeneralUserInfoSelection
import com.my.base.network.model.HomeTab
import com.my.base.network.model.HomeWealthHandLuckyList
import com.my.base.network.model.ModifyRoomSettingsSwitch
import com.my.base.network.model.OpenRoom
import com.my.base.network.model.RewardDetails
import com.my.base.network.model.RoomWealthList
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.Tags
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserSquare
import com.my.base.network.model.WallList
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.ChatRoomService
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChatRoomRepoImpl : ChatRoomRepo {
    /**
     * Kotlin initializes a nested object on first access, so the repository is created only when
     * instance is first read, and JVM class initialization ensures that happens once even under
     * concurrent reads.
     */
    private object ChatRoomRepoImplHolder {
        internal val holder = ChatRoomRepoImpl()
    }

    companion object {

        /**
         * Every read returns the same holder object; the class constructor stays public, so this
         * property is the only thing that makes the instance shared.
         */
        val instance: ChatRoomRepoImpl get() = ChatRoomRepoImplHolder.holder

    }

    /**
     * A getter with no backing field, so it is evaluated again on every access: each repository
     * method makes its own ChatRoomRepoImplMServiceClosure2() call and nothing is cached here.
     */
    private val mService: ChatRoomService get() = ChatRoomRepoImplMServiceClosure2()

    /**
     * 获取陪聊排行列表
     */
    override fun getAccompanyChatRankingList(
        type: String,
        service: String,
    ): Flowable<List<UserInfoExt>> {
        // The usual pattern in this class: a new BaseResponseFunc is created per call and applied
        // with flatMap, so each service emission is turned into a stream of the declared result
        // type.
        return mService.getAccompanyChatRankingList(type, service).flatMap(BaseResponseFunc())
    }

    /**
     * 获取身高列表
     */
    override fun getHeight(keyword: String?): Flowable<List<GeneralUserInfoSelection>> {
        return mService.getHeight(keyword).flatMap(BaseResponseFunc())
    }

    /**
     * 获取体重列表
     */
    override fun getWeight(keyword: String?): Flowable<List<GeneralUserInfoSelection>> {
        return mService.getWeight(keyword).flatMap(BaseResponseFunc())
    }

    /**
     * 获取省份列表
     */
    override fun getProvinceList(keyword: String?): Flowable<List<GeneralUserInfoSelection>> {
        return mService.getProvinceList(keyword).flatMap(BaseResponseFunc())
    }

    /**
     * 是否可以离开拍卖房间
     */
    override fun canbeLeaveAuctionRoom(roomId: String): Flowable<RxVoid> {
        // The room id is sent under the key room_number, not roomId.
        return mService.canbeLeaveAuctionRoom(mutableMapOf("room_number" to roomId)).flatMap(BaseResponseFunc())
    }

    /**
     *
     * 动态列表（瀑布流）
     */
    override fun getAnchorSkillList(id: String, page: String): Flowable<UserSquare> {
        return mService.getAnchorSkillList(id, page).flatMap(BaseResponseFunc())
    }

    /**
     * 代开房分类
     */
    override fun getCategoryTypeList(): Flowable<CategoryTypeList> {
        // Uses map with a fixed converter object rather than flatMap(BaseResponseFunc()), so each
        // service emission is converted one to one into a CategoryTypeList and never replaced by
        // another stream.
        return mService.getCategoryTypeList().map(ChatRoomRepoImplGetCategoryTypeListClosure)
    }

    /**
     * 送给房间的礼物列表
     */
    override fun getRoomWealthListForRoomInside(
        roomId: String,
        type: String,
        date: String,
    ): Flowable<RoomWealthList> {
        return mService.getRoomWealthList(roomId, type, date).map(ChatRoomRepoImplGetRoomWealthListForRoomInsideClosure)
    }

    /**
     * 获取当前登录用户拥有的房间信息
     */
    override fun getMyRoom(): Flowable<ChatRoom> {
        return mService.getMyRoom().flatMap(BaseResponseFunc())
    }

    /**
     * 聊天室轮播图
     */
    override fun getBannerList(): Flowable<BannerList> {
        return mService.getBannerList().map(ChatRoomRepoImplGetBannerListClosure)
    }

    /**
     * 房间信息
     */
    override fun getRoomInfo(roomId: String): Flowable<ChatRoom> {
        return mService.getRoomInfo(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 房间背景图
     */
    override fun getChatRoomBg(): Flowable<ChatRoomBgList> {
        return mService.getChatRoomBg().map(ChatRoomRepoImplGetChatRoomBgClosure)
    }

    /**
     * 进入房间
     */
    override fun joinRoom(roomId: String, pwd: String?): Flowable<RxVoid> {
        val params = mutableMapOf<String, Any>()
        // A null, empty or whitespace-only password leaves the map empty; for example "  " sends
        // {} and "1234" sends {"password":"1234"}.
        if (!pwd.isNullOrBlank()) {
            params["password"] = pwd
        }
        return mService.joinRoom(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 离开房间
     */
    override fun leaveRoom(roomId: String): Flowable<RxVoid> {
        return mService.leaveRoom(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 房间麦位信息
     */
    override fun getRoomSeatInfo(roomId: String): Flowable<ChatRoomSeatResp> {
        return mService.getRoomSeatInfo(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 上麦
     */
    override fun addToQueue(roomId: String, seatNo: Int): Flowable<RxVoid> {
        val params = mutableMapOf<String, Any>()
        // Only seats 1 through 8 are sent; any other value, such as 0 or 9, produces an empty map
        // and the seat choice is left out of the request.
        if (seatNo in 1..8) {
            params["seat_no"] = seatNo
        }
        return mService.addToQueue(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 下麦
     */
    override fun removeFromQueue(roomId: String): Flowable<RxVoid> {
        return mService.removeFromQueue(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 抱上主持麦
     */
    override fun upToCompereSeat(roomId: String): Flowable<RxVoid> {
        return mService.upToCompereSeat(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 房间改变座位
     * @param seatNo  目标座位号
     */
    override fun changeSeat(roomId: String, seatNo: String): Flowable<RxVoid> {
        // The target seat is sent as a string under seat_no, while the overloads below send Int
        // values.
        return mService.changeSeat(roomId, mutableMapOf("seat_no" to seatNo)).flatMap(BaseResponseFunc())
    }

    /**
     * 抱其他上麦
     * @param uid 用户id
     */
    override fun embraceMicrophone(roomId: String, uid: Int): Flowable<RxVoid> {
        // Shares the changeSeat service call with changeSeat; only the map differs, holding just
        // uid with no seat_no.
        return mService.changeSeat(roomId, mutableMapOf("uid" to uid)).flatMap(BaseResponseFunc())
    }

    /**
     * 抱其他上麦
     * @param uid 用户id
     * @param bizKey  抱麦成功，接受抱麦提示文案 key
     * @param seatNo  抱麦座位号
     */
    override fun embraceMicrophone(
        roomId: String,
        uid: Int,
        bizKey: String,
        seatNo: Int,
    ): Flowable<RxVoid> {
        // All three keys are always present, so the request names the user, the seat and the
        // prompt key together.
        val params = mutableMapOf<String, Any>()
        params["uid"] = uid
        params["biz_key"] = bizKey
        params["seat_no"] = seatNo
        return mService.changeSeat(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 将用户踢下麦位
     * @param uid 用户id
     */
    override fun downFromSeat(roomId: String, uid: String?): Flowable<RxVoid> {
        val params = mutableMapOf<String, Any>()
        // The elvis fallback only keeps the map value non-null; the map is serialized only when
        // uid is non-blank, so the empty string is never sent.
        params["uid"] = uid ?: ""
        // For uid "42" this yields the JSON body {"uid":"42"} with a UTF-8 JSON media type; for
        // null or blank uid, body is null.
        val body = if (uid.isNullOrBlank()) null else {
            val gson = Gson().toJson(params)
            gson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
        // Picks the service overload by whether a body exists: with a body the given user is
        // removed, without one the no-body overload is called.
        return if (body != null) mService.downFromSeat(roomId, body).flatMap(BaseResponseFunc())
        else mService.downFromSeat(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 聊天室页面数据
     */
    override fun getChatRoomSettings(roomId: String): Flowable<ChatRoomSettings> {
        return mService.getChatRoomSettings(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 修改房间设置信息
     */
    override fun modifyRoomSettingsSwitch(
        roomId: String,
        params: Map<String, Any>,
    ): Flowable<ModifyRoomSettingsSwitch> {
        return mService.modifyRoomSettingsSwitch(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 修改管理自己房间房间设置信息
     */
    override fun modifyRoomSettingsForOther(
        roomId: String,
        params: Map<String, Any>,
    ): Flowable<RxVoid> {
        return mService.modifyRoomSettingsForOther(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 房间标签
     */
    override fun getRoomType(type: String): Flowable<Tags> {
        return mService.getRoomType(type).map(ChatRoomRepoImplGetRoomTypeClosure)
    }

    /**
     * 用户/房间上周/本周/总榜单
     */
    override fun getRoomWealthList(
        roomId: String,
        type: String,
        date: String,
        limit: Int?,
    ): Flowable<RoomWealthList> {
        // Only type, date and limit are forwarded to getRoomWealthListForCharm, and the result
        // goes through a converter object with map rather than BaseResponseFunc.
        return mService.getRoomWealthListForCharm(type, date, limit).map(ChatRoomRepoImplGetRoomWealthListClosure)
    }

    /**
     * 我消费的礼物列表
     */
    override fun getRoomWealthListForCost(type: String, limit: Int?): Flowable<RoomWealthList> {
        return mService.getRoomWealthListForCost(type, limit).map(ChatRoomRepoImplGetRoomWealthListForCostClosure)
    }

    /**
     * 房间内贡獻、收益、支出列表
     */
    override fun getRoomWealthList(
        roomId: String,
        type: String,
        date: String,
        page: String,
        limit: Int,
    ): Flowable<List<RoomWealthListModel>> {
        // This five-argument overload calls a different getRoomWealthListForCharm overload that
        // takes roomId and page, and uses flatMap(BaseResponseFunc()) to yield a list of
        // RoomWealthListModel.
        return mService.getRoomWealthListForCharm(roomId, type, date, page, limit).flatMap(BaseResponseFunc())
    }

    /**
     * 首页右侧幸运用户列表
     */
    override fun getHomeWealthHandLucky(limit: Int?): Flowable<HomeWealthHandLuckyList> {
        return mService.getHomeWealthHandLucky(limit).map(ChatRoomRepoImplGetHomeWealthHandLuckyClosure)
    }

    /**
     * 清空本场收益
     */
    override fun cleanIncome(roomId: String): Flowable<RxVoid> {
        return mService.cleanIncome(roomId).flatMap(BaseResponseFunc())
    }

    /**
     * 获取房间内黑名单、闭麦列表
     */
    override fun getBlacklist(
        roomId: String,
        type: String,
        page: Int,
    ): Flowable<Blacklist> {
        return mService.getBlacklist(roomId, type, page).flatMap(BaseResponseFunc())
    }

    /**
     * 房间内黑名单移除
     */
    override fun removedOnBlacklist(roomId: String, uid: String): Flowable<RxVoid> {
        return mService.removedOnBlacklist(roomId, mutableMapOf("uid" to uid)).flatMap(BaseResponseFunc())
    }

    /**
     * 房间內踢人
     */
    override fun kickUser(roomId: String, type: String, uid: String): Flowable<RxVoid> {
        return mService.kickUser(roomId, type, mutableMapOf("uid" to uid)).flatMap(BaseResponseFunc())
    }

    /**
     * 麦克风，喇叭开关
     */
    override fun switchMic(roomId: String, type: String, uid: String?, value: Int): Flowable<RxVoid> {
        val params = mutableMapOf<String, Any>()
        // uid is optional and added only when non-null, while value is always sent; for example
        // uid null and value 1 gives {"value":1}.
        if (uid != null) {
            params["uid"] = uid
        }
        params["value"] = value
        return mService.switchMic(roomId, type, params).flatMap(BaseResponseFunc())
    }

    /**
     * 聊天室开播关播
     */
    override fun onOrOffRoom(
        roomId: String,
        params: Map<String, Any>,
        type: String?,
    ): Flowable<ChatRoom> {
        return mService.onOrOffRoom(roomId, params, type).flatMap(BaseResponseFunc())
    }

    /**
     * 打赏详情
     */
    override fun getRewardDetails(
        roomId: String,
        page: Int,
    ): Flowable<RewardDetails> {
        return mService.getRewardDetails(roomId, page).flatMap(BaseResponseFunc())
    }

    override fun banSeat(roomId: String, seatNo: Int, value: Int): Flowable<RxVoid> {
        // Both the seat number and the value are always included.
        val map = mutableMapOf<String, Any>("seat_no" to seatNo, "value" to value)
        return mService.banSeat(roomId, map).flatMap(BaseResponseFunc())
    }

    /**
     * 获取互动弹窗活动按钮展示
     */
    override fun getActiveStatus(type: String?): Flowable<Map<String, BaseActiveSwitch>> {
        return mService.getActiveStatus(type).flatMap(BaseResponseFunc())
    }

    /**
     * 获取互动弹窗活动按钮展示
     */
    override fun getShowActive(display: String?): Flowable<Map<String, BaseActiveSwitch>> {
        return mService.getShowActive(display).flatMap(BaseResponseFunc())
    }

    /**
     * 上锁
     */
    override fun updateRoomLock(roomId: String, pwd: String): Flowable<JsonObject> {
        val params = mutableMapOf<String, Any>()
        // Unlike joinRoom, the password is sent even when it is empty or blank.
        params["password"] = pwd
        return mService.updateRoomLock(roomId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 首页tab栏接口
     */
    override fun getHomeTabs(): Flowable<List<HomeTab>> {
        return mService.getHomeTabs().flatMap(BaseResponseFunc())
    }

    /**
     *  http wall_list
     */
    override fun getWallList(page: String, limit: String?): Flowable<WallList> {
        return mService.getWallList(page, limit).flatMap(BaseResponseFunc())
    }

    /**
     *  修改用户tag card信息
     */
    override fun modifyUserTag(userId: String, params: Map<String, Any>): Flowable<RxVoid> {
        return mService.modifyUserTag(userId, params).flatMap(BaseResponseFunc())
    }

    /**
     * 获取公开派对房间列表
     */
    override fun getOpenRoomList(): Flowable<List<OpenRoom>> {
        return mService.getOpenRoomList().flatMap(BaseResponseFunc())
    }

    /**
     * 获取派对房间列表
     */
    override fun getPartyRoomList(page: String): Flowable<ChatRoomList> {
        return mService.getPartyRoomList(page).flatMap(BaseResponseFunc())
    }

    /**
     * 获取派对房间列表
     */
    override fun getPartyList(url: String, page: String): Flowable<ChatRoomList> {
        // The caller supplies the endpoint path, which is passed through as given together with
        // the page.
        return mService.getPartyList(url, page).flatMap(BaseResponseFunc())
    }
}
