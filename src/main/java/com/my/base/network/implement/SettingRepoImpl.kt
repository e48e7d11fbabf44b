/*
 * Wraps the settings-related endpoints of SettingService as Rx Flowables. Each method builds its
 * request arguments, calls the service and flat-maps the response through BaseResponseFunc into
 * the declared result type. The single instance is created lazily on the first read of instance.
 * The service proxy is requested from RetrofitBuilder again on every call.
 */
package com.my.base.network.implement

import com.google.gson.Gson
import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.SettingRepo
import com.my.base.network.model.Setting
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.SettingService

import io.reactivex.Flowable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SettingRepoImpl private constructor() : SettingRepo {

    private val mService: SettingService
        get() = RetrofitBuilder.getInstance().create(SettingService::class.java)

    companion object {
        val instance: SettingRepoImpl
            get() = SettingRepoImplHolder.holder
    }

    private object SettingRepoImplHolder {
        /**
         * By lazy, in its default mode, synchronizes the first construction, so concurrent first
         * reads of instance all receive the same object.
         */
        val holder: SettingRepoImpl by lazy {
            SettingRepoImpl()
        }
    }

    override fun getShareMeiYuan(type: String): Flowable<Map<String, Any>> {
        return mService.getShareMeiYuan(type).flatMap(BaseResponseFunc())
    }

    override fun reportOcpc(uid: String): Flowable<RxVoid> {
        return mService.uploadOcpc(
            mutableMapOf("user_id" to uid, "data" to "")
        ).flatMap(BaseResponseFunc())
    }

    override fun getSetting(): Flowable<Setting> {
        return mService.getSetting().flatMap(BaseResponseFunc())
    }

    override fun getBanWords(): Flowable<List<String>> {
        return mService.getBanWords().flatMap(BaseResponseFunc())
    }

    override fun submitFeedback(content: String): Flowable<RxVoid> {
        val params = LinkedHashMap<String, String>()
        params["content"] = content
        // The body is a JSON object with the single key content, so content "hi" is sent as
        // {"content":"hi"} under the UTF-8 JSON media type.
        val body = RequestBody.create(
            "application/json;charset=UTF-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        return mService.submitFeedback(body).flatMap(BaseResponseFunc())
    }
}
