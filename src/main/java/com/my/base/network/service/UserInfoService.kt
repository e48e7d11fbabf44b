package com.my.base.network.service

import com.google.gson.JsonObject
import com.my.base.network.model.AccompanyInfo
import com.my.base.network.model.AccompanyItem
import com.my.base.network.model.AuctionList
import com.my.base.network.model.AvatarDecorate
import com.my.base.network.model.CanBeChat
import com.my.base.network.model.ChatPlayerPrice
import com.my.base.network.model.ChatUpFast
import com.my.base.network.model.ColorAttributes
import com.my.base.network.model.CurrentRoom
import com.my.base.network.model.DressLinearItem
import com.my.base.network.model.DressTab
import com.my.base.network.model.JWDetails
import com.my.base.network.model.LUIAuctionList
import com.my.base.network.model.OrderList
import com.my.base.network.model.P2PNotice
import com.my.base.network.model.UploadSingleImageResult
import com.my.base.network.model.UploadSingleLog
import com.my.base.network.model.UserBehavior
import com.my.base.network.model.UserFollowers
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserList
import com.my.base.network.model.UserSecret
import com.my.base.network.model.UserSquare
import com.my.base.network.model.VideoList
import com.my.base.network.model.Voice
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户模块
 */
@JvmSuppressWildcards
interface UserInfoService {


    /**
     * 获取用户信息
     */
    @GET("user")
    fun getOtherUserInfo(
        @Query("uid") uid: String
    ): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 获取用户信息
     */
    @GET("user")
    fun getOtherUserInfoForNumber(
        @Query("number") number: String,
        @Query("with") with: String
    ): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 获取用户信息
     */
    @GET("user")
    fun getOtherUserInfoForWith(
        @Query("uid") uid: String,
        @Query("with") with: String
    ): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 获取自己的用户信息
     */
    @GET("user")
    fun getMineUserInfo(
        @Query("with") with: String
    ): Flowable<BaseResponse<UserInfoExt?>>

    /**
     * 设置服务免打扰状态
     */
    @POST("user/service")
    fun setServiceQuietHoursStatus(@Body map: Map<String, Int>): Flowable<BaseResponse<RxVoid>>

    /**
     * 修改上传头像/背景图/个人信息
     */
    @PUT("user")
    fun modifyUserInfo(
        @Body params: Map<String, Any?>
    ): Flowable<BaseResponse<RxVoid>>

    /**
     * 图片上传
     */
    @Multipart
    @POST("upload/single")
    fun uploadSingleImage(
        @Query("type") type: String, @Part file: MultipartBody.Part
    ): Flowable<BaseResponse<UploadSingleImageResult>>

    /**
     * 批量图片上传
     */
    @POST("user/image")
    fun modifyUserImage(
        @Query("type") type: String,
        @Body json: RequestBody
    ): Flowable<BaseResponse<RxVoid>>


    /**
     * 上传日志
     */
    @Multipart
    @POST("upload/log")
    fun uploadLog(
        @Query("type") type: String,
        @Part channel: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Flowable<BaseResponse<UploadSingleLog>>

    /**
     * 根据订单状态获取订单信息
     */
    @GET("user/service/order")
    fun getOrderList(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Flowable<BaseResponse<OrderList?>>
    /**
     * 根据订单号获取订单信息
     */
    @GET("order/service/{orderNo}")
    fun getOrderInfoForOrderNo(
        @Path("orderNo") orderNo: String
    ): Flowable<BaseResponse<OrderList.OrderInfo?>>


    /**
     * 根据订单号设置订单状态
     */
    @PUT("user/service/order")
    fun setOrderStatus(
        @Query("type") type: String,
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<RxVoid>>


    /**
     * 根据uid获取其正在进行中的订单
     */
    @GET("user/service/order?type=alive")
    fun getSingleOrderForUid(
        @Query("uid") uid: String
    ): Flowable<BaseResponse<OrderList.OrderInfo?>>
    /***
     * 根据用户id 判断是否可以相互聊天
     */
    @GET("auth/approve?with=mutual_fans_chat")
    fun canBeChatWithU(@Query("uid") uid: String): Flowable<BaseResponse<Map<String, Int>>>

    /**
     * 获取与用户之间的聊天权限
     */
    @GET("user/{user}/each_powers")
    fun getCanBeChat(@Path("user") uid: String): Flowable<BaseResponse<CanBeChat>>

    /**
     * 向用户发送快捷打招呼
     */
    @POST("user/quick_chat/{uid}")
    fun chatUpSayHi(@Path("uid") uid: String): Flowable<BaseResponse<RxVoid>>

    /***
     * 获取用户进行中套餐
     */
    @GET("user/{uid}/service")
    fun getAccompanyPayList(
        @Path("uid") uid: String
    ): Flowable<BaseResponse<List<AccompanyInfo>>>

    /***
     * 获取用户的陪同服务列表
     */
    @GET("user/{uid}/service")
    fun getBuyAccompanyOption(
        @Path("uid") uid: String,
        @Query("type") type: String
    ): Flowable<BaseResponse<List<AccompanyItem>>>

    /**
     * 获取私聊提示信息
     */
    @GET("user/notice")
    fun getP2pNotice(
        @Query("with") with: String,
        @Query("uid") uid: String,
        @Query("send_msg") sendMsg: String?
    ): Flowable<BaseResponse<P2PNotice>>
    /**
     * 获取用户通知
     */
    @GET("user/notice")
    fun getUserNotice(): Flowable<BaseResponse<Map<String, JsonObject>>>

    /**
     * 通知用户
     */
    @POST("notify/user")
    fun notifyUser(@Query("type") type: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 推送官方充值消息
     */
    @POST("push/official_recharge")
    fun pushChargeMsg(@Body map: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 修改用户推送开关
     */
    @POST("user/switch")
    fun modifySwitch(
        @Body map: Map<String, String>
    ): Flowable<BaseResponse<Map<String, String>>>

    /**
     * 获取声网秘钥
     */
    @POST("user/secret?type=ag_channel_key")
    fun getAgoraSecret(
        @Body params: Map<String, Any?>
    ): Flowable<BaseResponse<UserSecret>>

    /**
     * 获取用户列表
     */
    @GET("user/list")
    fun getUserList(
        @Query("type") type: String,
        @Query("page") page: Int
    ): Flowable<BaseResponse<UserList?>>

    /**
     * 获取粉丝还是关注
     */
    @GET("user/{type}?with=is_top_up")
    fun getFansOrFollow(
        @Path("type") type: String,
        @Query("page") page: String,
        @Query("sort_by") sortBy: String?
    ): Flowable<BaseResponse<UserFollowers?>>

    /**
     * 获取关系成员列表
     */
    @GET("user/relation/member")
    fun getAuctionList(
        @Query("uid") uid: String,
        @Query("tag_id") tagID: String ,
        @Query("page") page: String
    ): Flowable<BaseResponse<AuctionList?>>

    /**
     * 获取我的粉丝
     */
    @GET("user/followed")
    fun getMyFans(
        @Query("page") page: Int,
    ): Flowable<BaseResponse<UserFollowers?>>


    /**
     * 获取我的关注
     */
    @GET("user/follow")
    fun getMyFollow(
        @Query("page") page: Int,
    ): Flowable<BaseResponse<UserFollowers?>>


    /**
     * 获取用户行为信息
     */
    @GET("auth/approve?with=bind_mobile,first_free_call")
    fun getUserBehavior(): Flowable<BaseResponse<UserBehavior?>>

    /**
     * 关注或取消关注
     */
    @POST("user/{uid}/follow")
    fun followOrUnFollow(@Path("uid") uid: String): Flowable<BaseResponse<Map<String, String>>>

    /**
     * 关注或取消关注
     */
    @POST("user/{uid}/follow")
    fun followUnFollow(
        @Path("uid") uid: String,
        @Body params: Map<String, Any?>
    ): Flowable<BaseResponse<RxVoid>>


    /**
     * 获取自己等级
     */
    @GET("user/grade")
    fun getJWDetails(): Flowable<BaseResponse<JWDetails?>>

    /**
     * 上传语音
     */
    @Multipart
    @POST("upload/single")
    fun uploadVoiceShow(
        @Query("type") type: String,
        @Part file: MultipartBody.Part
    ): Flowable<BaseResponse<Voice?>>


    /**
     * 获取快捷搭讪数据
     */
    @GET("user/quick_chat")
    fun getChatUpFastData(): Flowable<BaseResponse<List<ChatUpFast>?>>

    /**
     * 上传快捷搭讪数据
     */
    @POST("user/quick_chat")
    fun uploadChatUpFastData(@Body params: Map<String, Any?>): Flowable<BaseResponse<RxVoid>>


    /**
     * 获取用户关系列表
     */
    @GET("user/relation")
    fun getLUIAuctionList(
        @Query("uid") uid: String,
        @Query("page") page: String
    ): Flowable<BaseResponse<LUIAuctionList?>>

    /**
     * 获取语聊计费方式
     */
    @GET("voice/price")
    fun getChatPlayerPriceList(): Flowable<BaseResponse<List<ChatPlayerPrice>?>>
    /**
     * 获取视频聊天计费方式
     */
    @GET("chat_video/price")
    fun getChatVideoPlayerPriceList(): Flowable<BaseResponse<List<ChatPlayerPrice>?>>

    /**
     * 更换语聊计价
     */
    @PUT("voice/price")
    fun changeChatPlayerPrice(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 更换视频聊天计价
     */
    @PUT("chat_video/price")
    fun changeChatVideoPlayerPrice(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取我的装扮菜单
     */
    @GET("mall/menu")
    fun getDressTabsList(): Flowable<BaseResponse<List<DressTab>?>>

    /**
     * 获取装扮列表
     */
    @GET("mall/adorn")
    fun getDressList(
        @Query("type") type: String,
        @Query("with") with: String
    ): Flowable<BaseResponse<List<DressLinearItem>?>>

    /**
     * 获取我的色彩属性装扮
     */
    @GET("user/adorn")
    fun getUserAdorn(): Flowable<BaseResponse<ColorAttributes?>>


    /**
     * 获取我的装扮列表
     */
    @GET("mall/adorn_mine")
    fun getMineDressList(@Query("type") type: String): Flowable<BaseResponse<List<DressLinearItem>?>>

    /**
     * 获取头像挂饰列表
     */
    @GET("headwears")
    fun getAvatarDecorateList(@Query("with") with: String): Flowable<BaseResponse<List<AvatarDecorate>>>

    /**
     * 设置头像挂饰
     */
    @POST("headwear/{decorateID}/set")
    fun saveAvatarDecorate(@Path("decorateID") decorateID: String): Flowable<BaseResponse<Map<String, String>?>>

    /**
     * 保存装备属性
     */
    @POST("mall/adorn/pick")
    fun saveDress(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 取消装配属性
     */
    @POST("mall/adorn/cancel")
    fun cancelDress(@Body map: Map<String, String>): Flowable<BaseResponse<RxVoid>>
    /**
     * 注销账号
     */
    @POST("user/unregister")
    fun unRegister(@Body params: Map<String,Any?>): Flowable<BaseResponse<UserInfoExt?>>
    /**
     * 屏蔽或者取消屏蔽用户
     */
    @POST("user/{uid}/blacklist")
    fun blockOrUnBlock(@Path("uid") uid: String): Flowable<BaseResponse<Map<String, String>?>>
    /**
     * 举报用户
     */
    @POST("user/report/{uid}")
    fun report(
        @Path("uid") uid: String,
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<RxVoid>>



    /**
     * 设置密码
     */
    @POST("user/password")
    fun settingPassword(@Body params: Map<String, Any?>): Flowable<BaseResponse<RxVoid>>
    /**
     * 获取用户当前所在房间
     */
    @GET("users/{uid}/room")
    fun getCurrentRoomIdByNumber(@Path("uid") uid: String): Flowable<BaseResponse<CurrentRoom?>>
    /**
     * 是否是充值用户
     */
    @GET("auth/approve?with=is_top_up")
    fun isRecharge(): Flowable<BaseResponse<UserBehavior?>>


    //-------------------------------------- Video --------------------------------------------

    /**
     * 获取用户的视频数据
     */
    @GET("user/{uid}/video?type=show")
    fun getUserVideoList(@Path("uid") uid: String, @Query("page") page: Int): Flowable<BaseResponse<VideoList>>

    //-------------------------------------- User --------------------------------------------

    /**
     * 校验密码
     */
    @POST("user/check_password")
    fun checkPassword(@Body params: Map<String, Any?>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取广场页数据
     */
    @GET("user/nearby")
    fun userSquare(
        @Query("filter") filter: String,
        @Query("type") type: String,
        @Query("page") page: String
    ): Flowable<BaseResponse<UserSquare>>

    /**
     * 添加备注
     */
    @POST("user/remark/{uid}")
    fun setRemarks(@Path("uid") uid: String, @Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取备注
     */
    @GET("/user/remarks")
    fun fetchRemarks(): Flowable<BaseResponse<Map<String, String>>>

    /**
     * 标记不喜欢该用户
     */
    @POST("user/dislike")
    fun dislikeUser(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>
}
