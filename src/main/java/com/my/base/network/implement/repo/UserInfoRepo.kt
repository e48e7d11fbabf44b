/*
 * Declares the user-facing repository contract: the current user's and other users' profiles,
 * orders, follows and fans, chat pricing, passwords, dress items, avatar decorations and uploads.
 * Each method returns an RxJava Flowable. RxVoid stands for calls that carry back no data, and
 * plain maps or a Gson JsonObject appear where no model type is declared. Uploads take OkHttp
 * MultipartBody.Part values that the caller builds, and several reads accept a with string.
 */
package com.my.base.network.implement.repo

import com.google.gson.JsonObject
import com.my.base.network.model.AccompanyItem
import com.my.base.network.model.AccompanyPay
import com.my.base.network.model.AuctionList
import com.my.base.network.model.AvatarDecorateList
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
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

import okhttp3.MultipartBody

interface UserInfoRepo {
    /**
     * with is a required String here but nullable in getOtherUserInfo, so only that call lets
     * callers pass null.
     */
    fun getMineUserInfo(with: String): Flowable<UserInfoExt>
    fun getSingleOrderForUid(uid: String): Flowable<OrderList.OrderInfo>

    fun getOrderList(type: String, page: String): Flowable<OrderList>
    fun getOrderInfoForOrderNo(orderNo: String): Flowable<OrderList.OrderInfo>

    /**
     * sendMsg defaults to null, so callers may give only with and uid, and implementations keep
     * that default.
     */
    fun getP2pNotice(with: String, uid: String,
                     sendMsg: String? = null): Flowable<P2PNotice>

    fun getCurrentRoomIdByNumber(uid: String): Flowable<CurrentRoom>

    fun getJWDetails(): Flowable<JWDetails>

    fun getUserVideoList(uid: String, page: Int): Flowable<VideoList>

    /**
     * Looks a user up by number rather than by uid, and both forms return UserInfoExt.
     */
    fun getOtherUserInfoForNumber(number: String, with: String): Flowable<UserInfoExt>

    fun getOtherUserInfo(uid: String, with: String?): Flowable<UserInfoExt>

    fun fetchRemarks(): Flowable<Map<String, String>>

    fun setRemarks(uid: String, remarks: String): Flowable<RxVoid>

    fun report(uid: String, reason: String): Flowable<RxVoid>

    fun notifyUser(type: String): Flowable<RxVoid>

    /**
     * Two follow calls exist. This one takes the direction as isFollow and returns RxVoid, while
     * followOrUnFollow takes only uid and returns a string map.
     */
    fun followUnFollow(uid: String, isFollow: Boolean): Flowable<RxVoid>

    fun changeChatVideoPlayerPrice(number: String): Flowable<RxVoid>

    fun changeChatPlayerPrice(number: String): Flowable<RxVoid>

    fun getChatPlayerPriceList(): Flowable<List<ChatPlayerPrice>>

    fun getChatVideoPlayerPriceList(): Flowable<List<ChatPlayerPrice>>

    fun getChatUpFastData(): Flowable<List<ChatUpFast>>

    fun uploadChatUpFastData(params: Map<String, Any>): Flowable<RxVoid>

    /**
     * This returns a map of Int values, while getCanbeChat further down returns a CanBeChat model
     * for the same uid argument.
     */
    fun canBeChatWithU(uid: String): Flowable<Map<String, Int>>

    fun getUserList(type: String, page: Int): Flowable<UserList>

    fun modifySwitch(map: Map<String, String>): Flowable<Map<String, String>>

    fun setOrderStatus(type: String, params: Map<String, String>): Flowable<RxVoid>

    fun getAuctionList(uid: String, tagID: String, page: String): Flowable<AuctionList>
    fun isRecharge(): Flowable<UserBehavior>
    fun pushChargeMsg(type: String, uid: String): Flowable<RxVoid>
    fun getMyFollow(page: Int): Flowable<UserFollowers>
    fun getMyFans(page: Int): Flowable<UserFollowers>

    fun settingPassword(password: String, password1: String): Flowable<RxVoid>

    fun checkPassword(password: String): Flowable<RxVoid>

    /**
     * The status goes as a String-to-Int map, unlike the String maps used by modifySwitch and
     * setOrderStatus.
     */
    fun setServiceQuietHoursStatus(map: Map<String, Int>): Flowable<RxVoid>

    fun unregister(info: String): Flowable<UserInfoExt>


    /**
     * Takes a single prebuilt multipart part, so the caller sets its part name and media type.
     */
    fun uploadVoiceShow(file: MultipartBody.Part): Flowable<Voice>

    fun dislikeUser(uid: String): Flowable<RxVoid>

    fun getUserSecret(roomId: String): Flowable<UserSecret>

    fun chatUpSayHi(uid: String): Flowable<RxVoid>

    fun getUserNotice(): Flowable<Map<String, JsonObject>>

    fun followOrUnFollow(uid: String): Flowable<Map<String, String>>

    fun blockOrUnBlock(uid: String): Flowable<Map<String, String>>

    fun getUserAdorn(): Flowable<ColorAttributes>

    fun getAvatarDecorateList(with: String): Flowable<AvatarDecorateList>

    fun saveAvatarDecorate(decorateID: String): Flowable<Map<String, String>>

    fun getDressTabsList(): Flowable<List<DressTab>>

    fun getDressList(type: String, with: String): Flowable<List<DressLinearItem>>

    fun getMineDressList(type: String): Flowable<List<DressLinearItem>>

    fun saveDress(params: Map<String, String>): Flowable<RxVoid>

    fun cancelDress(dressId: String): Flowable<RxVoid>

    /**
     * Both channel and file are multipart parts, so even the channel value must be wrapped as a
     * MultipartBody.Part before the call.
     */
    fun uploadLog(type: String, channel: MultipartBody.Part, file: MultipartBody.Part): Flowable<UploadSingleLog>

    fun uploadSingleImage(type: String, file: MultipartBody.Part): Flowable<UploadSingleImageResult>

    /**
     * The payload goes as a json String that the caller prepares beforehand.
     */
    fun modifyUserImage(type: String, json: String): Flowable<RxVoid>

    fun userSquare(filter: String, type: String, page: String): Flowable<UserSquare>

    fun getUserBehavior(): Flowable<UserBehavior>

    /**
     * sortBy is nullable. This call takes page as a String, while getMyFollow and getMyFans take
     * an Int.
     */
    fun getFansOrFollow(type: String, page: String, sortBy: String?): Flowable<UserFollowers>

    fun getBuyAccompanyOption(uid: String,
                              type: String): Flowable<List<AccompanyItem>>

    fun getAccompanyPayList(uid: String): Flowable<AccompanyPay>

    fun getCanbeChat(uid: String): Flowable<CanBeChat>

    /**
     * Values in params may be null, unlike every other parameter map in this interface.
     */
    fun modifyUserInfo(params: Map<String, Any?>): Flowable<RxVoid>
    fun getLUIAuctionList(uid: String,page: String): Flowable<LUIAuctionList>

}
