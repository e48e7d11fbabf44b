/*
 * Implements the UserInfoRepo contract by forwarding each call to UserInfoService and turning what
 * it emits into a typed RxJava Flowable. Most methods take one path: gather the arguments,
 * sometimes pack them into a map, a JSON body or a fixed value, call the matching service method,
 * then flatMap each emission through a new BaseResponseFunc. Kotlin infers that function's type
 * argument from each method's declared return type. Two methods instead map through their own
 * converter objects. The class keeps no request state between calls, and the only shared value is
 * the single repository exposed by the companion's instance property.
 */
package com.my.base.network.implement

import com.google.gson.JsonObject
import com.my.base.network.implement.repo.UserInfoRepo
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
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.UserInfoService
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Has no mutable fields. The constructor is public, but the companion exposes one shared instance
 * for callers to reuse.
 */
class UserInfoRepoImpl : UserInfoRepo {

    companion object {
        /**
         * Reads the holder object's field. The holder is initialized the first time this property
         * is read, and JVM class initialization runs once, so every read returns the same object.
         */
        val instance: UserInfoRepoImpl
            get() = UserInfoRepoImplHolder.holder
    }

    private object UserInfoRepoImplHolder {
        /**
         * Created eagerly when UserInfoRepoImplHolder initializes, which happens only on the first
         * read of instance.
         */
        internal val holder = UserInfoRepoImpl()
    }

    /**
     * This is a getter, not a stored field. Its expression runs on every access, so each
     * repository method evaluates UserInfoRepoImplMServiceClosure2() again before making its
     * service call.
     */
    private val mService: UserInfoService get() = UserInfoRepoImplMServiceClosure2()

    override fun getCanbeChat(uid: String): Flowable<CanBeChat> {
        // This is the pattern nearly every method here uses. The service Flowable's emissions are
        // flatMapped through a fresh BaseResponseFunc, and the element type is inferred from the
        // declared return type, here CanBeChat.
        return mService.getCanBeChat(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun cancelDress(dressId: String): Flowable<RxVoid> {
        // The dress id is sent under the key adorn, not dressId. Renaming this key changes the
        // request the service receives.
        val map = mutableMapOf("adorn" to dressId)
        return mService.cancelDress(map)
            .flatMap(BaseResponseFunc())
    }

    override fun getMineDressList(type: String): Flowable<List<DressLinearItem>> {
        return mService.getMineDressList(type)
            .flatMap(BaseResponseFunc())
    }

    override fun notifyUser(type: String): Flowable<RxVoid> {
        return mService.notifyUser(type)
            .flatMap(BaseResponseFunc())
    }

    override fun saveDress(params: Map<String, String>): Flowable<RxVoid> {
        return mService.saveDress(params)
            .flatMap(BaseResponseFunc())
    }

    override fun getDressList(type: String, with: String): Flowable<List<DressLinearItem>> {
        return mService.getDressList(type, with)
            .flatMap(BaseResponseFunc())
    }

    override fun getJWDetails(): Flowable<JWDetails> {
        return mService.getJWDetails()
            .flatMap(BaseResponseFunc())
    }

    override fun getDressTabsList(): Flowable<List<DressTab>> {
        return mService.getDressTabsList()
            .flatMap(BaseResponseFunc())
    }

    override fun getAuctionList(uid: String, tagID: String, page: String): Flowable<AuctionList> {
        return mService.getAuctionList(uid, tagID, page)
            .flatMap(BaseResponseFunc())
    }

    override fun getLUIAuctionList(uid: String, page: String): Flowable<LUIAuctionList> {
        return mService.getLUIAuctionList(uid, page)
            .flatMap(BaseResponseFunc())
    }

    override fun changeChatVideoPlayerPrice(number: String): Flowable<RxVoid> {
        // The price is sent as a string under number. Nothing here parses it or bounds it.
        val params = mutableMapOf("number" to number)
        return mService.changeChatVideoPlayerPrice(params)
            .flatMap(BaseResponseFunc())
    }

    override fun getChatVideoPlayerPriceList(): Flowable<List<ChatPlayerPrice>> {
        return mService.getChatVideoPlayerPriceList()
            .flatMap(BaseResponseFunc())
    }

    override fun settingPassword(password: String, password1: String): Flowable<RxVoid> {
        // Both values are sent as given, under password and password_confirmation. This method
        // does not compare them.
        return mService.settingPassword(mutableMapOf("password" to password, "password_confirmation" to password1))
            .flatMap(BaseResponseFunc())
    }

    override fun checkPassword(password: String): Flowable<RxVoid> {
        return mService.checkPassword(mutableMapOf("password" to password))
            .flatMap(BaseResponseFunc())
    }

    override fun getUserAdorn(): Flowable<ColorAttributes> {
        return mService.getUserAdorn()
            .flatMap(BaseResponseFunc())
    }

    override fun fetchRemarks(): Flowable<Map<String, String>> {
        return mService.fetchRemarks()
            .flatMap(BaseResponseFunc())
    }

    override fun setRemarks(uid: String, remarks: String): Flowable<RxVoid> {
        // The uid goes to the service as its own argument, while the text goes in a map under
        // remark. An empty remarks string is sent unchanged.
        return mService.setRemarks(uid, mutableMapOf("remark" to remarks))
            .flatMap(BaseResponseFunc())
    }

    override fun getCurrentRoomIdByNumber(uid: String): Flowable<CurrentRoom> {
        return mService.getCurrentRoomIdByNumber(uid)
            .flatMap(BaseResponseFunc())
    }

    /**
     * Values are typed Any and forwarded untouched, so callers decide their shape.
     */
    override fun uploadChatUpFastData(params: Map<String, Any>): Flowable<RxVoid> {
        return mService.uploadChatUpFastData(params)
            .flatMap(BaseResponseFunc())
    }

    override fun getChatUpFastData(): Flowable<List<ChatUpFast>> {
        return mService.getChatUpFastData()
            .flatMap(BaseResponseFunc())
    }

    override fun chatUpSayHi(uid: String): Flowable<RxVoid> {
        return mService.chatUpSayHi(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun changeChatPlayerPrice(number: String): Flowable<RxVoid> {
        val params = mutableMapOf("number" to number)
        return mService.changeChatPlayerPrice(params)
            .flatMap(BaseResponseFunc())
    }

    override fun getChatPlayerPriceList(): Flowable<List<ChatPlayerPrice>> {
        return mService.getChatPlayerPriceList()
            .flatMap(BaseResponseFunc())
    }

    override fun uploadVoiceShow(file: MultipartBody.Part): Flowable<Voice> {
        // The constant user_voice is passed ahead of the file part, so callers supply only the
        // MultipartBody.Part.
        return mService.uploadVoiceShow("user_voice", file)
            .flatMap(BaseResponseFunc())
    }

    override fun getBuyAccompanyOption(uid: String, type: String): Flowable<List<AccompanyItem>> {
        return mService.getBuyAccompanyOption(uid, type)
            .flatMap(BaseResponseFunc())
    }

    override fun dislikeUser(uid: String): Flowable<RxVoid> {
        // The uid travels in a single-entry map under uid, not as a separate argument.
        return mService.dislikeUser(mutableMapOf("uid" to uid))
            .flatMap(BaseResponseFunc())
    }

    override fun followUnFollow(uid: String, isFollow: Boolean): Flowable<RxVoid> {
        // The uid is passed twice: once as its own argument and again inside the body map.
        // isFollow picks the action string, so true sends action=follow and false sends
        // action=unfollow.
        return mService.followUnFollow(
            uid,
            mutableMapOf(
                "uid" to uid,
                "action" to if (isFollow) "follow" else "unfollow"
            )
        )
            .flatMap(BaseResponseFunc())
    }

    override fun getAccompanyPayList(uid: String): Flowable<AccompanyPay> {
        // Unlike most methods, this one uses map with UserInfoRepoImplGetAccompanyPayListClosure
        // instead of flatMap with BaseResponseFunc. Each service emission becomes exactly one
        // AccompanyPay, and BaseResponseFunc is not applied on this path.
        return mService.getAccompanyPayList(uid)
            .map(UserInfoRepoImplGetAccompanyPayListClosure)
    }

    override fun saveAvatarDecorate(decorateID: String): Flowable<Map<String, String>> {
        return mService.saveAvatarDecorate(decorateID)
            .flatMap(BaseResponseFunc())
    }

    override fun getAvatarDecorateList(with: String): Flowable<AvatarDecorateList> {
        // Follows the same map-based path as getAccompanyPayList, converting each emission through
        // UserInfoRepoImplGetAvatarDecorateListClosure.
        return mService.getAvatarDecorateList(with)
            .map(UserInfoRepoImplGetAvatarDecorateListClosure)
    }

    override fun getOtherUserInfoForNumber(number: String, with: String): Flowable<UserInfoExt> {
        return mService.getOtherUserInfoForNumber(number, with)
            .flatMap(BaseResponseFunc())
    }

    override fun pushChargeMsg(type: String, uid: String): Flowable<RxVoid> {
        // The caller's uid is sent under service_uid, next to type.
        return mService.pushChargeMsg(
            mutableMapOf(
                "type" to type,
                "service_uid" to uid
            )
        )
            .flatMap(BaseResponseFunc())
    }

    override fun getP2pNotice(with: String, uid: String, sendMsg: String?): Flowable<P2PNotice> {
        // sendMsg may be null and is passed to the service unchanged.
        return mService.getP2pNotice(with, uid, sendMsg)
            .flatMap(BaseResponseFunc())
    }

    override fun userSquare(filter: String, type: String, page: String): Flowable<UserSquare> {
        return mService.userSquare(filter, type, page)
            .flatMap(BaseResponseFunc())
    }

    override fun isRecharge(): Flowable<UserBehavior> {
        return mService.isRecharge()
            .flatMap(BaseResponseFunc())
    }

    override fun uploadLog(
        type: String,
        channel: MultipartBody.Part,
        file: MultipartBody.Part
    ): Flowable<UploadSingleLog> {
        // channel and file arrive as ready-built multipart parts. This method only forwards them
        // together with type.
        return mService.uploadLog(type, channel, file)
            .flatMap(BaseResponseFunc())
    }

    override fun getUserBehavior(): Flowable<UserBehavior> {
        return mService.getUserBehavior()
            .flatMap(BaseResponseFunc())
    }

    override fun getOrderInfoForOrderNo(orderNo: String): Flowable<OrderList.OrderInfo> {
        return mService.getOrderInfoForOrderNo(orderNo)
            .flatMap(BaseResponseFunc())
    }

    override fun getSingleOrderForUid(uid: String): Flowable<OrderList.OrderInfo> {
        return mService.getSingleOrderForUid(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun setOrderStatus(type: String, params: Map<String, String>): Flowable<RxVoid> {
        // Both the type and the params map are forwarded unchanged, so their content is set by the
        // caller.
        return mService.setOrderStatus(type, params)
            .flatMap(BaseResponseFunc())
    }

    /**
     * The values are Ints, unlike the String-valued maps used elsewhere in this class.
     */
    override fun setServiceQuietHoursStatus(map: Map<String, Int>): Flowable<RxVoid> {
        return mService.setServiceQuietHoursStatus(map)
            .flatMap(BaseResponseFunc())
    }

    override fun modifySwitch(map: Map<String, String>): Flowable<Map<String, String>> {
        return mService.modifySwitch(map)
            .flatMap(BaseResponseFunc())
    }

    override fun getOrderList(type: String, page: String): Flowable<OrderList> {
        // The third argument is the constant 20, so callers choose only type and page and cannot
        // change that value through this method.
        return mService.getOrderList(type, page, "20")
            .flatMap(BaseResponseFunc())
    }

    override fun getUserList(type: String, page: Int): Flowable<UserList> {
        return mService.getUserList(type, page)
            .flatMap(BaseResponseFunc())
    }

    override fun modifyUserImage(type: String, json: String): Flowable<RxVoid> {
        // Wraps the raw string as a request body with the content type application/json and a
        // UTF-8 charset. The string is not parsed or checked here, so it reaches the service
        // exactly as given.
        val body = json.toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
        return mService.modifyUserImage(type, body)
            .flatMap(BaseResponseFunc())
    }

    override fun getMyFans(page: Int): Flowable<UserFollowers> {
        return mService.getMyFans(page)
            .flatMap(BaseResponseFunc())
    }

    override fun getMyFollow(page: Int): Flowable<UserFollowers> {
        return mService.getMyFollow(page)
            .flatMap(BaseResponseFunc())
    }

    override fun getFansOrFollow(type: String, page: String, sortBy: String?): Flowable<UserFollowers> {
        // A null sortBy is passed through to the service as null.
        return mService.getFansOrFollow(type, page, sortBy)
            .flatMap(BaseResponseFunc())
    }

    override fun getMineUserInfo(with: String): Flowable<UserInfoExt> {
        return mService.getMineUserInfo(with)
            .flatMap(BaseResponseFunc())
    }

    override fun getOtherUserInfo(uid: String, with: String?): Flowable<UserInfoExt> {
        // A null with selects the service call that takes no such argument. Any non-null value
        // goes through getOtherUserInfoForWith instead.
        return if (with == null)
            mService.getOtherUserInfo(uid)
                .flatMap(BaseResponseFunc())
        else
            mService.getOtherUserInfoForWith(uid, with)
                .flatMap(BaseResponseFunc())
    }

    override fun getUserSecret(roomId: String): Flowable<UserSecret> {
        // The room id is sent under the key channel, and the call goes to getAgoraSecret. The
        // result is typed as UserSecret.
        val params = mutableMapOf("channel" to roomId)
        return mService.getAgoraSecret(params)
            .flatMap(BaseResponseFunc())
    }

    override fun followOrUnFollow(uid: String): Flowable<Map<String, String>> {
        return mService.followOrUnFollow(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun blockOrUnBlock(uid: String): Flowable<Map<String, String>> {
        return mService.blockOrUnBlock(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun report(uid: String, reason: String): Flowable<RxVoid> {
        // The uid is a separate argument, and the reason text goes in the body map.
        return mService.report(uid, mutableMapOf("reason" to reason))
            .flatMap(BaseResponseFunc())
    }

    override fun uploadSingleImage(type: String, file: MultipartBody.Part): Flowable<UploadSingleImageResult> {
        return mService.uploadSingleImage(type, file)
            .flatMap(BaseResponseFunc())
    }

    /**
     * Values may be null, and the map is forwarded without filtering them out.
     */
    override fun modifyUserInfo(params: Map<String, Any?>): Flowable<RxVoid> {
        return mService.modifyUserInfo(params)
            .flatMap(BaseResponseFunc())
    }

    override fun getUserVideoList(uid: String, page: Int): Flowable<VideoList> {
        return mService.getUserVideoList(uid, page)
            .flatMap(BaseResponseFunc())
    }

    override fun getUserNotice(): Flowable<Map<String, JsonObject>> {
        return mService.getUserNotice()
            .flatMap(BaseResponseFunc())
    }

    override fun canBeChatWithU(uid: String): Flowable<Map<String, Int>> {
        return mService.canBeChatWithU(uid)
            .flatMap(BaseResponseFunc())
    }

    override fun unregister(info: String): Flowable<UserInfoExt> {
        // The info text is sent under reason, and the response is typed as UserInfoExt rather than
        // RxVoid.
        return mService.unRegister(mutableMapOf("reason" to info))
            .flatMap(BaseResponseFunc())
    }

}
