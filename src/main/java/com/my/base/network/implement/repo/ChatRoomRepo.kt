/*
 * Declares the chat-room contract: joining and leaving rooms, seats and the queue, mic control,
 * room settings, wealth rankings and home lists such as banners, tabs and party rooms. Every
 * method returns an RxJava Flowable, and several take an open Map whose keys are left to caller
 * and implementation. Defaults declared here, such as uid in downFromSeat or limit in
 * getRoomWealthList, carry over to every implementation, because Kotlin forbids overrides from
 * restating default values.
 */
package com.my.base.network.implement.repo

import com.google.gson.JsonObject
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

import io.reactivex.Flowable

interface ChatRoomRepo {
    /**
     * pwd is nullable, so a caller may pass null instead of a password.
     */
    fun joinRoom(roomId: String, pwd: String?): Flowable<RxVoid>

    /**
     * Unlike most calls here, this returns a raw Gson JsonObject, so the caller reads its fields
     * by name.
     */
    fun updateRoomLock(roomId: String, pwd: String): Flowable<JsonObject>

    fun kickUser(roomId: String, type: String, uid: String): Flowable<RxVoid>

    fun leaveRoom(roomId: String): Flowable<RxVoid>

    fun addToQueue(roomId: String, seatNo: Int): Flowable<RxVoid>

    fun removeFromQueue(roomId: String): Flowable<RxVoid>

    fun modifyRoomSettingsForOther(
        roomId: String, params: Map<String, Any>
    ): Flowable<RxVoid>

    /**
     * uid defaults to null, so a call with only roomId passes no user and leaves the meaning to
     * the implementation.
     */
    fun downFromSeat(roomId:String,uid: String? =null): Flowable<RxVoid>

    fun modifyRoomSettingsSwitch(
        roomId: String, params: Map<String, Any>
    ): Flowable<ModifyRoomSettingsSwitch>

    fun removedOnBlacklist(roomId: String, uid: String): Flowable<RxVoid>

    fun cleanIncome(roomId: String): Flowable<RxVoid>

    fun banSeat(roomId: String, seatNo: Int, value: Int): Flowable<RxVoid>

    fun switchMic(roomId: String, type: String, uid: String?, value: Int): Flowable<RxVoid>

    /**
     * The shorter overload passes only the room and the user, and the longer one also carries
     * bizKey and the target seatNo. uid is an Int here, though most other calls take it as a
     * String.
     */
    fun embraceMicrophone(roomId: String, uid: Int): Flowable<RxVoid>
    fun embraceMicrophone(roomId: String, uid: Int, bizKey: String, seatNo: Int): Flowable<RxVoid>

    /**
     * The two getRoomWealthList overloads differ in shape. This one has an optional limit and
     * returns a RoomWealthList, and the next requires page and limit and returns a bare list of
     * RoomWealthListModel.
     */
    fun getRoomWealthList(
        roomId: String, type: String, date: String, limit: Int? = null
    ): Flowable<RoomWealthList>

    fun getRoomWealthList(
        roomId: String, type: String, date: String, page: String, limit: Int
    ): Flowable<List<RoomWealthListModel>>

    fun getRoomWealthListForRoomInside(
        roomId: String, type: String, date: String
    ): Flowable<RoomWealthList>

    /**
     * limit defaults to null here and in getHomeWealthHandLucky, so callers can leave it out.
     */
    fun getRoomWealthListForCost(
        type: String, limit: Int? = null
    ): Flowable<RoomWealthList>

    fun getHomeWealthHandLucky(
        limit: Int? = null
    ): Flowable<HomeWealthHandLuckyList>

    fun getChatRoomSettings(roomId: String): Flowable<ChatRoomSettings>

    fun modifyUserTag(userId: String, params: Map<String, Any>): Flowable<RxVoid>

    fun getChatRoomBg(): Flowable<ChatRoomBgList>

    fun getRoomSeatInfo(roomId: String): Flowable<ChatRoomSeatResp>

    fun changeSeat(roomId: String, seatNo: String): Flowable<RxVoid>

    fun upToCompereSeat(roomId: String): Flowable<RxVoid>

    fun canbeLeaveAuctionRoom(roomId: String): Flowable<RxVoid>

    fun getOpenRoomList(): Flowable<List<OpenRoom>>

    fun getRewardDetails(roomId: String, page: Int): Flowable<RewardDetails>
    fun getAnchorSkillList(id: String, page: String): Flowable<UserSquare>

    /**
     * type defaults to null, so a two-argument call is valid. The result is a ChatRoom, not
     * RxVoid.
     */
    fun onOrOffRoom(
        roomId: String, params: Map<String, Any>, type: String? =null
    ): Flowable<ChatRoom>

    fun getProvinceList(keyword: String?): Flowable<List<GeneralUserInfoSelection>>

    fun getHeight(keyword: String?): Flowable<List<GeneralUserInfoSelection>>

    fun getWeight(keyword: String?): Flowable<List<GeneralUserInfoSelection>>

    fun getRoomInfo(roomId: String): Flowable<ChatRoom>

    fun getMyRoom(): Flowable<ChatRoom>

    fun getRoomType(type: String): Flowable<Tags>

    /**
     * This and getActiveStatus both return maps from a string key to BaseActiveSwitch and differ
     * only in the nullable argument they pass.
     */
    fun getShowActive(display: String?): Flowable<Map<String, BaseActiveSwitch>>

    fun getActiveStatus(type: String?): Flowable<Map<String, BaseActiveSwitch>>

    fun getCategoryTypeList(): Flowable<CategoryTypeList>

    fun getBannerList(): Flowable<BannerList>

    fun getHomeTabs(): Flowable<List<HomeTab>>

    fun getAccompanyChatRankingList(
        type: String,
        service: String
    ): Flowable<List<UserInfoExt>>

    fun getPartyRoomList(page: String): Flowable<ChatRoomList>

    fun getWallList(page: String, limit: String?): Flowable<WallList>

    /**
     * Counterpart of getPartyRoomList that takes the url explicitly, together with a page.
     */
    fun getPartyList(url: String, page:String): Flowable<ChatRoomList>

    fun getBlacklist(roomId: String, type:String, page: Int): Flowable<Blacklist>
}
