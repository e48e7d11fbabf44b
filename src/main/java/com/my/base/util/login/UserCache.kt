/*
 * Reads, saves and clears one user record under the fixed key "userCache" through BaseCacheUtils,
 * behind a lazily created singleton. LoginContext reads it only when its in-memory user is null,
 * and writes it on every saveUser.
 */
package com.my.base.util.login

import com.my.base.network.model.UserInfoExt
import com.my.base.util.BaseCacheUtils

class UserCache private constructor() {
    companion object {
        private const val key = "userCache"

        fun getInstance(): UserCache = UserCacheHolder.instance
    }

    private object UserCacheHolder {
        val instance: UserCache by lazy { UserCache() }
    }

    fun getUser(): UserInfoExt? {
        return BaseCacheUtils.getCache(key, UserInfoExt::class.java)
    }

    fun saveUser(userInfo: UserInfoExt) {
        BaseCacheUtils.saveCache(key,userInfo)
    }

    fun clearUser() {
        BaseCacheUtils.clearCache(key)
    }
}
