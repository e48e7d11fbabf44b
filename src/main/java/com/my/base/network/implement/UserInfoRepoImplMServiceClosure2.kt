/*
 * Function0 that builds a Retrofit UserInfoService from RetrofitBuilder on each invoke, usable as
 * a lazy initializer.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.service.UserInfoService

internal object UserInfoRepoImplMServiceClosure2 : Function0<UserInfoService> {

    override fun invoke(): UserInfoService {
        return RetrofitBuilder.getInstance().create(UserInfoService::class.java)
    }

}
