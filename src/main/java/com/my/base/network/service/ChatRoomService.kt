package com.my.base.network.service

import com.google.gson.JsonObject
import com.my.base.network.model.Banner
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.Blacklist
import com.my.base.network.model.CategoryType
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomBg
import com.my.base.network.model.ChatRoomList
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.ChatRoomSettings
import com.my.base.network.model.GeneralUserInfoSelection
import com.my.base.network.model.HomeTab
import com.my.base.network.model.HomeWealthHandLucky
import com.my.base.network.model.ModifyRoomSettingsSwitch
import com.my.base.network.model.OpenRoom
import com.my.base.network.model.RewardDetails
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.Tag
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserSquare
import com.my.base.network.model.WallList
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 聊天室相关接口
 */
@JvmSuppressWildcards
interface ChatRoomService {

    /**
     * 获取自己的聊天室模型
     * [GET]
     */
    @GET("/user/room?type=single")
    fun getMyRoom(): Flowable<BaseResponse<ChatRoom>>

    /**
     * 开启或关闭房间
     * [PUT]
     */
    @PUT("room/{roomId}/on_off")
    fun onOrOffRoom(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>,
        @Query(value = "fun_type") type: String?
    ): Flowable<BaseResponse<ChatRoom>>

    /**
     * 加入房间
     */
    @POST("room/{roomId}/join")
    fun joinRoom(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 离开房间
     */
    @DELETE("room/{roomId}/quit")
    fun leaveRoom(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 上麦
     * [POST]
     */
    @POST("room/{roomId}/seat?type=anchor")
    fun changeSeat(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     *  下麦
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/seat", hasBody = true)
    fun downFromSeat(
        @Path("roomId") roomId: String
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 聊天室 - 移入 麦序
     * @param roomId 房间ID
     * @param params 参数
     */
    @POST("room/{roomId}/line")
    fun addToQueue(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 聊天室 - 移出 麦序
     * @param roomId 房间ID
     */
    @DELETE("room/{roomId}/line")
    fun removeFromQueue(
        @Path("roomId") roomId: String
    ): Flowable<BaseResponse<RxVoid>>

    /**
     *  下麦
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/seat", hasBody = true)
    fun downFromSeat(
        @Path("roomId") roomId: String,
        @Body body: RequestBody
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 修改房间信息
     * [PUT]
     */
    @PUT("room/{roomId}")
    fun modifyRoomSettingsForOther(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 修改房间开关
     * [PUT]
     */
    @PUT("room/{roomId}/switch")
    fun modifyRoomSettingsSwitch(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<ModifyRoomSettingsSwitch>>

    /**
     * 房间主题
     */
    @GET("tag")
    fun getRoomType(@Query(value = "type") type: String): Flowable<BaseResponse<List<Tag>>>

    /**
     * 聊天室背景
     */
    @GET("room_bg")
    fun getChatRoomBg(): Flowable<BaseResponse<List<ChatRoomBg>>>

    /**
     * 分区类型
     */
    @GET("category/room")
    fun getCategoryTypeList(): Flowable<BaseResponse<List<CategoryType>>>

    /**
     * 获取聊天室设置信息
     *
     * [GET]
     */
    @GET("room/{roomId}?with=switch")
    fun getChatRoomSettings(
        @Path("roomId") roomId: String
    ): Flowable<BaseResponse<ChatRoomSettings>>

    /**
     * 我的主播聊天室 队列
     */
    @GET("room/{roomId}/seat")
    fun getRoomSeatInfo(@Path("roomId") roomId: String): Flowable<BaseResponse<ChatRoomSeatResp>>

    /**
     * 活动开关状态
     * [GET]
     */
    @GET("lottery/status")
    fun getActiveStatus(
        @Query(value = "type") type: String?
    ): Flowable<BaseResponse<Map<String, BaseActiveSwitch>>>

    /**
     * 房间锁房密码
     * [PUT]
     */
    @PUT("room/{roomId}/password")
    fun updateRoomLock(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<JsonObject>>

    /**
     * 收入榜
     * [GET]
     */
    @GET("rank/top_income")
    fun getRoomWealthListForCharm(@Query(value = "type") type: String, @Query(value = "date") date: String, @Query(value = "limit") limit: Int?): Flowable<BaseResponse<List<RoomWealthListModel>>>

    /**
     * 消费榜
     * [GET]
     */
    @GET("rank/top_cost")
    fun getRoomWealthListForCost(@Query(value = "type") type: String, @Query(value = "limit") limit: Int?): Flowable<BaseResponse<List<RoomWealthListModel>>>

    /**
     * 获取房间内黑名单/禁麦列表
     *
     * [GET]
     */
    @GET("room/{roomId}/blacklist")
    fun getBlacklist(
        @Path("roomId") roomId: String,
        @Query(value = "type") type: String,
        @Query(value = "page") page: Int
    ): Flowable<BaseResponse<Blacklist>>

    /**
     * 将用户移出黑名单/禁麦列表
     */
    @HTTP(method = "DELETE", path = "room/{roomId}/blacklist", hasBody = true)
    fun removedOnBlacklist(
        @Path("roomId") roomId: String,
        @Body params: Map<String, Any>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 房间踢人
     *
     * [POST]
     */
    @POST("room/{roomId}/blacklist")
    fun kickUser(@Path("roomId") roomId: String, @Query(value = "type") type: String, @Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 上主持麦位
     *
     * [POST]
     */
    @POST("room/{roomId}/seat?type=preside")
    fun upToCompereSeat(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 房间语音开关
     */
    @PUT("room/{roomId}/voice_switch")
    fun switchMic(@Path("roomId") roomId: String, @Query(value = "type") type: String, @Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 地区类型
     */
    @GET("config/region")
    fun getProvinceList(@Query(value = "keyword") keyword: String?): Flowable<BaseResponse<List<GeneralUserInfoSelection>>>

    /**
     * 身高类型
     */
    @GET("config/user/stature")
    fun getHeight(@Query(value = "keyword") keyword: String?): Flowable<BaseResponse<List<GeneralUserInfoSelection>>>

    /**
     * 体重类型
     */
    @GET("config/user/weight")
    fun getWeight(@Query(value = "keyword") keyword: String?): Flowable<BaseResponse<List<GeneralUserInfoSelection>>>


    /**
     * 首页标签列表
     * [GET]
     */
    @GET("v1/service")
    fun getHomeTabs(): Flowable<BaseResponse<List<HomeTab>>>

    /**
     * 首页标签 主播列表
     * [GET]
     */
    @GET("service/user")
    fun getAnchorSkillList(@Query(value = "service") id: String, @Query(value = "page") page: String): Flowable<BaseResponse<UserSquare>>


    /**
     * 首页标签 活动显示状态
     * [GET]
     */
    @GET("lottery/status")
    fun getShowActive(@Query(value = "display") display: String?): Flowable<BaseResponse<Map<String, BaseActiveSwitch>>>


    /**
     * 修改用户标签
     * [PUT]
     */
    @PUT("user/{user}/tag")
    fun modifyUserTag(@Path("user") user: String, @Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * [GET]
     * 聊天室 首页 轮播图接口
     */
    @GET("banner")
    fun getBannerList(): Flowable<BaseResponse<List<Banner>>>

    /**
     * 获取房间内打赏详情
     *
     *[GET]
     * @return BaseResponse<RewardDetails>
     *
     */
    @GET("room/{roomId}/gift_flow")
    fun getRewardDetails(
        @Path("roomId") roomId: String,
        @Query(value = "page") page: Int,
    ): Flowable<BaseResponse<RewardDetails>>

    /**
     * 房间信息
     * @param roomId 房间ID
     */
    @GET("room/{roomId}?with=switch,wx_share")
    fun getRoomInfo(
        @Path("roomId") roomId: String
    ): Flowable<BaseResponse<ChatRoom>>

    /**
     * 获取聊天室 心动墙列表
     *
     * [GET]
     */
    @GET("rank/love_wall")
    fun getWallList(
        @Query(value = "page") page: String,
        @Query(value = "limit") limit: String?,
    ): Flowable<BaseResponse<WallList>>

    /**
     * 首页 最新抽奖幸运榜
     *
     * [GET]
     */
    @GET("rank/lottery_latest")
    fun getHomeWealthHandLucky(
        @Query(value = "limit") limit: Int?,
    ): Flowable<BaseResponse<List<HomeWealthHandLucky>>>

    /**
     * 获取房间贡献榜
     *
     * [GET]
     */
    @GET("room/{roomId}/rank")
    fun getRoomWealthList(
        @Path("roomId") roomId: String,
        @Query(value = "type") type: String,
        @Query(value = "date") date: String,
    ): Flowable<BaseResponse<List<RoomWealthListModel>>>

    /**
     * 获取房间 魅力榜 (分页)
     *
     * [GET]
     */
    @GET("room/{roomId}/rank")
    fun getRoomWealthListForCharm(
        @Path("roomId") roomId: String,
        @Query(value = "type") type: String,
        @Query(value = "date") date: String,
        @Query(value = "page") page: String,
        @Query(value = "limit") limit: Int,
    ): Flowable<BaseResponse<List<RoomWealthListModel>>>


    /**
     * 派对房间列表
     */
    @GET("room?category_id=0")
    fun getPartyRoomList(
        @Query(value = "page") page: String,
    ): Flowable<BaseResponse<ChatRoomList>>

    /**
     * 按地址获取房间列表
     */
    @GET
    fun getPartyList(@Url url: String, @Query(value = "page") page: String): Flowable<BaseResponse<ChatRoomList>>

    /**
     * 开房类型列表
     */
    @GET("room/open_type")
    fun getOpenRoomList(): Flowable<BaseResponse<List<OpenRoom>>>

    /**
     * 离开 - 情侣房/陪伴房
     */
    @POST("/user/permissions?type=quit_room")
    fun canbeLeaveAuctionRoom(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 清空本场收益
     */
    @DELETE("room/{roomId}/income")
    fun cleanIncome(@Path("roomId") roomId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 设置麦位禁言
     * @return Flowable<BaseResponse<RxVoid>>
     */
    @POST("room/{roomId}/seat/banned")
    fun banSeat(@Path("roomId") roomId: String, @Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 陪聊主播收入榜
     */
    @GET("rank/top_anchor_income")
    fun getAccompanyChatRankingList(@Query(value = "type") type: String, @Query(value = "service") service: String): Flowable<BaseResponse<List<UserInfoExt>>>


}
