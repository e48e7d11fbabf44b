/*
 * Declares the account calls a repository must supply: login by a code, phone verification codes,
 * approval checks and binding a phone number. Each call returns an RxJava Flowable: RxVoid where
 * no payload comes back, UserInfoExt where user data does.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.UserBehavior
import com.my.base.network.model.UserInfoExt
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface AccountRepo {
    fun loginWeChat(code: String, channel: String): Flowable<UserInfoExt>
    /**
     * Both the request and the reply are plain string maps, so the keys are agreed between caller
     * and implementation, not typed here.
     */
    fun getJVerificationBaseData(params: Map<String, String>): Flowable<Map<String, String>>
    fun getVerCode(phoneNumber: String, key: String): Flowable<RxVoid>
    fun checkVerCode(phoneNumber: String, verCode: String): Flowable<UserInfoExt>
    fun channel(params: Map<String, String>): Flowable<RxVoid>
    fun authApproveOrderAndFollow(): Flowable<UserBehavior>
    fun authApprove(params: Map<String, String>): Flowable<UserBehavior>
    fun verifySecondPwd(pwd: String): Flowable<RxVoid>
    fun likeUsers(params: Map<String, Any>): Flowable<RxVoid>
    fun sendVerificationCode(mobile: String, token: String): Flowable<RxVoid>
    fun verificationBindPhoneNum(mobile: String, code: String, token: String): Flowable<RxVoid>
}
