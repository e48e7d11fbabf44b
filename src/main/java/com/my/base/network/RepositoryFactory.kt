/*
 * Hands out one shared object per server API area, each held in a lazily initialised property that
 * reads the implementation's own instance on first access. Two properties are typed as interfaces,
 * so callers see only those contracts. The getX functions at the end expose five of the properties
 * to callers as methods.
 */
package com.my.base.network

import com.my.base.network.implement.AccountRepoImpl
import com.my.base.network.implement.ActiveRepoImpl
import com.my.base.network.implement.CallRepoImpl
import com.my.base.network.implement.ChatRoomRepoImpl
import com.my.base.network.implement.GiftRepoImpl
import com.my.base.network.implement.LotteryRepoImpl
import com.my.base.network.implement.SearchRepoImpl
import com.my.base.network.implement.SettingRepoImpl
import com.my.base.network.implement.UserInfoRepoImpl
import com.my.base.network.implement.WalletRepoImpl
import com.my.base.network.implement.repo.ActiveRepo
import com.my.base.network.implement.repo.LotteryRepo

/**
 * 生产各种Api
 */
object RepositoryFactory {

    // region  配置 一些 懒加载的 xxxRepo
    /**
     * 用户基本信息接口
     */
    @get:JvmName("userInfoRepoOf") val userInfoRepo: UserInfoRepoImpl by lazy {
        // The lazy block runs once, on first read, and the value it returns is kept for every
        // later read.
        UserInfoRepoImpl.instance
    }
    /**
     * 账号信息接口
     */
    val accountRepo: AccountRepoImpl by lazy {
        AccountRepoImpl.instance
    }
    /**
     * 房间信息接口
     */
    @get:JvmName("chatRoomRepoOf") val chatRoomRepo: ChatRoomRepoImpl by lazy {
        ChatRoomRepoImpl.instance
    }
    /**
     * 礼物信息接口
     */
    val giftRepo: GiftRepoImpl by lazy {
        GiftRepoImpl.instance
    }
    /**
     * 钱包信息接口
     */
    val walletRepo: WalletRepoImpl by lazy {
        WalletRepoImpl.instance
    }
    /**
     * 设置信息接口
     */
    @get:JvmName("settingRepoOf") val settingRepo: SettingRepoImpl by lazy {
        SettingRepoImpl.instance
    }
    /**
     * 通话接口
     */
    @get:JvmName("callRepoOf") val callRepo: CallRepoImpl by lazy {
        CallRepoImpl.instance
    }
    /**
     * 搜索接口
     */
    val searchRepo: SearchRepoImpl by lazy {
        SearchRepoImpl.instance
    }
    /**
     * 抽奖接口
     */
    val lotteryRepo: LotteryRepo by lazy {
        // Typed as the LotteryRepo interface, so callers cannot reach LotteryRepoImpl-only members
        // through this property.
        LotteryRepoImpl.instance
    }
    /**
     * 活动接口
     */
    @get:JvmName("activeRepoOf") val activeRepo: ActiveRepo by lazy {
        ActiveRepoImpl.instance
    }
    // endregion

    fun getChatRoomRepo() = chatRoomRepo
    /**
     * On the JVM these functions would clash with the properties' default getters of the same
     * name, which is why those five properties rename their getters with JvmName.
     */
    fun getUserInfoRepo() = userInfoRepo
    fun getActiveRepo() = activeRepo
    fun getSettingRepo() = settingRepo
    fun getCallRepo() = callRepo
}
