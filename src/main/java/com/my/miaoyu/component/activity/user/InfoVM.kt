/*
 * A view model that wraps the user-profile network calls. Each method builds a request, sends it
 * through a repository from RepositoryFactory, runs it through applyAsync, and reports the result
 * through success and failure callbacks. Profile edits send a map keyed by the UPDATE_INFO_TYPE
 * constants. Image uploads first pass through compressImage and are then posted as a multipart
 * part, and gallery edits are sent as a JSON string. Fetching the current user also stores the
 * result in LoginContext, and other calls read the logged-in uid from there.
 */
package com.my.miaoyu.component.activity.user

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Tags
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.isSelf
import com.my.base.network.model.UploadSingleImageResult
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.ImageUtil
import io.reactivex.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale

class InfoVM(val app: Application) : BaseVM(app) {

    companion object {
        private const val TAG = "InfoVM"


        /**
         * Keys for the map given to modifyUserInfo; note that the PROVINCE constant's value is
         * "region".
         */
        const val UPDATE_INFO_TYPE_NICKNAME = "nickname"// 昵称
        const val UPDATE_INFO_TYPE_GENDER = "gender"// 性别
        const val UPDATE_INFO_TYPE_BIRTHDAY = "birthday"// 生日
        const val UPDATE_INFO_TYPE_INTRO = "intro"// 简介
        const val UPDATE_INFO_TYPE_AVATAR = "avatar"// 头像
        const val UPDATE_INFO_TYPE_PROVINCE = "region"// 地区

        /**
         * Upload category strings; no method in this class references these three.
         */
        const val RESOURCE_UPLOAD_TYPE_MOMENT = "moment"
        const val RESOURCE_UPLOAD_TYPE_AVATAR = "user_avatar"//用户头像
        const val RESOURCE_UPLOAD_TYPE_PHOTOS = "user_photo"//用户相册

    }


    fun updateUserInfoNew(
        map: Map<String, Any?>,
        success: () -> Unit,
        failed: () -> Unit,
    ) {
        // An empty map counts as success without any network call, so a form with no changes can
        // still finish its flow.
        if (map.isEmpty()) {
            success()
            return
        }
        RepositoryFactory.userInfoRepo.modifyUserInfo(map)
            .compose(this.applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }

            })
    }

    /**
     * Only non-null arguments go into the map, so null means "leave this field unchanged"; for
     * example sex = 1 with everything else null sends just {"gender": 1}.
     */
    fun submitUserInfo(
        avatarUrl: String?,
        age: String?,
        nickname: String?,
        sex: Int?,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        val map = mutableMapOf<String, Any?>()
        avatarUrl?.let {
            map[UPDATE_INFO_TYPE_AVATAR] = it
        }
        age?.let {
            map[UPDATE_INFO_TYPE_BIRTHDAY] = it
        }
        nickname?.let {
            map[UPDATE_INFO_TYPE_NICKNAME] = it
        }
        sex?.let {
            map[UPDATE_INFO_TYPE_GENDER] = it
        }
        // Unlike updateUserInfoNew, an all-null call returns here without calling either success
        // or error.
        if (map.isEmpty()) {
            return
        }
        RepositoryFactory.userInfoRepo.modifyUserInfo(map)
            .compose(this.applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    error(rxError.message)
                }

            })
    }

    fun getLabelList(
        success: (tags: Tags) -> Unit,
        failed: (RxError) -> Unit
    ) {
        // The tag list comes from the chat-room repository, requested with the room type "user".
        RepositoryFactory.chatRoomRepo.getRoomType("user")
            .compose(this.applyAsync())
            .subscribe(object : ResponseObserver<Tags>() {
                override fun onSuccess(t: Tags) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed(rxError)
                }

            })
    }

    fun uploadUserLabel(
        labelsId: List<String>,
        success: () -> Unit,
        failed: () -> Unit,
    ) {
        // With no logged-in user the uid sent is an empty string, and the label ids go as one list
        // under the "tid" key.
        RepositoryFactory.chatRoomRepo.modifyUserTag(
            LoginContext.instance.user?.uid ?: "",
            mutableMapOf("tid" to labelsId)
        ).compose(this.applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }

            })
    }

    /**
     * The with argument is a comma-separated list of extra fields to include; passing null sends
     * an empty string.
     */
    fun getUserInfo(
        with: String? = "web_withdraw_url,switch_list,web_invited_url,user_level,web_complain_url,adorn_asset,self_first_free_call",
        success: (UserInfoExt) -> Unit,
        failed: (String) -> Unit = {}
    ) {
        RepositoryFactory.userInfoRepo.getMineUserInfo(with ?: "")
            .compose(this.applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    // The user is saved before success runs, so the callback already sees the
                    // refreshed LoginContext user.
                    LoginContext.instance.saveUser(t)
                    success(t)
                }

                // This error path shows no toast; only the message string is passed on.
                override fun onError(rxError: RxError) {
                    failed(rxError.message)
                }

            })
    }

    fun getAnotherUserInfo(
        uid: String,
        with: String = "is_follow,stat_gift_quantity,switch,is_blacklist,service_list,tag,photo_feed,is_top_up,self_first_free_call,room_location,user_level,evaluate,adorn_asset",
        success: (UserInfoExt) -> Unit,
        failed: (String) -> Unit
    ) {
        // When uid belongs to the logged-in user, the "mine" endpoint is used instead. The result
        // is not saved into LoginContext here. A null current user falls through to
        // getOtherUserInfo.
        val observable = if (LoginContext.instance.user?.isSelf(uid) == true) {
            RepositoryFactory.userInfoRepo.getMineUserInfo(with)
        } else {
            RepositoryFactory.userInfoRepo.getOtherUserInfo(uid, with)
        }
        observable.compose(this.applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError.message)
                }

            })
    }

    fun uploadImage(
        type: String,
        file: File?,
        success: (url: String) -> Unit,
        error: (String) -> Unit
    ) {
        // A null file reports success with an empty url and uploads nothing.
        file ?: let {
            success("")
            return
        }
        compressImage(file.path) {
            // If compression yields null, the method stops here and neither success nor error is
            // called.
            it ?: return@compressImage
            // Every file is sent as image/jpeg in the form field "file" with the filename "image".
            val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", "image", requestFile)
            RepositoryFactory.userInfoRepo.uploadSingleImage(type, part)
                .compose(this.applyAsync())
                .subscribe(object : ResponseObserver<UploadSingleImageResult>() {
                    override fun onSuccess(t: UploadSingleImageResult) {
                        success(t.url)
                    }

                    override fun onError(rxError: RxError) {
                        error(rxError.message)
                        showToast(rxError.message)
                    }

                })
        }
    }

    /**
     * Hands the callback the file to upload. An empty path gives null. Any path containing ".gif"
     * in any letter case, such as "/x/A.GIF", is returned unchanged. Other files are compressed
     * through ImageUtil, and if compression fails the original file is returned, so any non-empty
     * path yields a non-null file.
     */
    fun compressImage(imgPath: String, compressComplete: (file: File?) -> Unit) {
        if (imgPath.isEmpty()) {
            compressComplete(null)
            return
        }
        val targetFile = File(imgPath)
        if (imgPath.lowercase(Locale.getDefault()).contains(".gif")) {
            compressComplete(targetFile)
            return
        }
        ImageUtil.get(app)
            .load(targetFile)
            .asFlowable()
            .compose(applyAsync())
            .subscribe(Consumer {
                compressComplete(it)
            }, Consumer {
                compressComplete(targetFile)
            })
    }

    fun uploadUserGallery(listPhoto: List<String>, success: () -> Unit, error: (String) -> Unit) {
        loggerD(TAG, "uploadUserGallery => list.size = ${listPhoto.size}")
        val data: String
        if (listPhoto.isNotEmpty()) {
            val images = JSONArray()
            // Each entry after the first keeps its list index as its sort value, so sort starts at
            // 1. For example, [a, b, c] gives
            // {"image":[{"url":"b","sort":1},{"url":"c","sort":2}]}, and a one-item list gives an
            // empty array.
            for ((index, item) in listPhoto.withIndex()) {
                // 第0张图不写入image字段
                if (index != 0) {
                    val obj = JSONObject()
                    obj.put("url", item)
                    obj.put("sort", index)
                    images.put(obj)
                }
            }
            val obj = JSONObject()
            obj.put("image", images)
            data = obj.toString()
        } else {
            // An empty list clears the gallery by sending an empty image array.
            data = "{\"image\":[]}"
        }
        loggerD(TAG, "uploadUserGallery => data => $data")
        // The gallery JSON is sent under the "photo" type, not one of the RESOURCE_UPLOAD_TYPE
        // constants.
        RepositoryFactory.userInfoRepo
            .modifyUserImage("photo", data)
            .compose(this.applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    error(rxError.message)
                }

            })
    }

}
