/*
 * Wraps the account endpoints of AccountService as reactive calls. Each method builds or forwards
 * request parameters, calls the matching service method and flatMaps the resulting Flowable
 * through BaseResponseFunc, so callers receive the declared model type, or RxVoid where no body is
 * expected. Callers reach the shared object through the companion instance. The service is looked
 * up from RetrofitBuilder on each use, so the repository keeps no per-request state.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.AccountRepo
import com.my.base.network.model.UserBehavior
import com.my.base.network.model.UserInfoExt
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.AccountService
import io.reactivex.Flowable

class AccountRepoImpl : AccountRepo {

    /**
     * Custom getter with no backing field: every access calls create again, so each repository
     * method asks the current RetrofitBuilder instance for the service instead of holding one in a
     * field.
     */
    private val mService: AccountService get() = RetrofitBuilder.instance.create(AccountService::class.java)

    override fun channel(params: Map<String, String>): Flowable<RxVoid> {
        return mService.channel(params)
                .flatMap(BaseResponseFunc())
    }


    override fun getJVerificationBaseData(params: Map<String, String>): Flowable<Map<String, String>> {
        return mService.getJVerificationBaseData(params)
                .flatMap(BaseResponseFunc())
    }


    override fun verifySecondPwd(pwd: String): Flowable<RxVoid> {
        // The raw password string is sent under the single key password, with no other parameters
        // added.
        return mService.verifySecondPwd(mutableMapOf("password" to pwd))
                .flatMap(BaseResponseFunc())
    }

    override fun authApprove(params: Map<String, String>): Flowable<UserBehavior> {
        return mService.authApprove(params)
                .flatMap(BaseResponseFunc())
    }

    override fun authApproveOrderAndFollow(): Flowable<UserBehavior> {
        return mService.authApproveOrderAndFollow()
                .flatMap(BaseResponseFunc())
    }

    override fun verificationBindPhoneNum(mobile: String, code: String, token: String): Flowable<RxVoid> {
        return mService.verificationBindPhoneNum(mutableMapOf("mobile" to mobile, "code" to code))
                .flatMap(BaseResponseFunc())
    }

    override fun sendVerificationCode(mobile: String, token: String): Flowable<RxVoid> {
        return mService.sendVerificationCode(mutableMapOf("mobile" to mobile))
                .flatMap(BaseResponseFunc())
    }

    override fun loginWeChat(code: String, channel: String): Flowable<UserInfoExt> {
        return mService.wxLogin(mutableMapOf("code" to code), channel).flatMap(BaseResponseFunc())
    }

    override fun getVerCode(phoneNumber: String, key: String): Flowable<RxVoid> {
        // phoneNumber is sent as mobile and key as client_id, so renaming these map keys changes
        // the request the server sees.
        return mService.getVerCode(mutableMapOf("mobile" to phoneNumber, "client_id" to key)).flatMap(BaseResponseFunc())
    }

    override fun checkVerCode(phoneNumber: String, verCode: String): Flowable<UserInfoExt> {
        return mService.checkVerCode(mutableMapOf("mobile" to phoneNumber, "code" to verCode), "").flatMap(BaseResponseFunc())
    }

    override fun likeUsers(params: Map<String, Any>): Flowable<RxVoid> {
        return mService.likeUsers(params).flatMap(BaseResponseFunc())
    }

    /**
     * Kotlin initializes this object on first access, so the shared AccountRepoImpl is created the
     * first time instance is read.
     */
    private object AccountRepoImplHolder {
        internal val holder = AccountRepoImpl()
    }

    companion object {
        val instance: AccountRepoImpl
            get() = AccountRepoImplHolder.holder
    }
}
