/*
 * Application entry that starts the NIM client, then SessionHelper, then the router. Routes are
 * registered by hand: the router's own group, an app group with the login and forced-update
 * activities, and an lq group with the level activity and four fragment routes. ARouter.init is
 * called after all groups are added. Every RouteMeta here passes the same priority and extra
 * values, -1 and Int.MIN_VALUE.
 */
package com.my.miaoyu

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.my.base.BaseApplication
import com.my.miaoyu.component.activity.account.bindphone.BindPhoneDF
import com.my.miaoyu.component.activity.account.login.LoginAct
import com.my.miaoyu.component.activity.chatroom2.gift.SendGiftWithActionsDF
import com.my.miaoyu.component.activity.general.update.ForcedUpdateAct
import com.my.miaoyu.component.activity.share.ShareFrg
import com.my.miaoyu.component.activity.share.ShareFrgForChtr
import com.my.miaoyu.component.activity.user.level.LevelAct
import com.my.miaoyu.component.utils.nim.SessionHelper
import com.netease.nimlib.sdk.NIMClient

class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        NIMClient.init(this, null)
        SessionHelper.init()
        initRouter()
    }

    /**
     * 路由: 没有编译期生成的路由表, 启动时把各路径登记进去
     */
    private fun initRouter() {
        // ARouter 自带的拦截器服务, 平时由扫描 dex 找到
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // Each lambda fills its group's route map. Each path starts with its group name, because
        // ARouter takes the default group from the first path segment.
        LogisticsCenter.addRouteGroupDynamic("app") { atlas ->
            listOf(
                "/app/account/login/login_act" to LoginAct::class.java,
                "/app/forcedupdate/ForcedUpdateAct" to ForcedUpdateAct::class.java
            ).forEach { (path, act) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, act, path, "app", null, -1, Int.MIN_VALUE)
            }
        }
        LogisticsCenter.addRouteGroupDynamic("lq") { atlas ->
            val path = "/lq/yz/yuyinfang/level/LevelAct"
            atlas[path] = RouteMeta.build(RouteType.ACTIVITY, LevelAct::class.java, path, "lq", null, -1, Int.MIN_VALUE)
            val bindPhone = "/lq/yz/yuyinfang/account/bindphone"
            // Fragment routes point at dialog fragment classes. The router only creates them, and
            // callers show them.
            atlas[bindPhone] = RouteMeta.build(RouteType.FRAGMENT, BindPhoneDF::class.java, bindPhone, "lq", null, -1, Int.MIN_VALUE)
            val sendGift = "/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF"
            atlas[sendGift] = RouteMeta.build(RouteType.FRAGMENT, SendGiftWithActionsDF::class.java, sendGift, "lq", null, -1, Int.MIN_VALUE)
            listOf("/lq/yz/yuyinfang/share/sharefrg" to ShareFrg::class.java, "/lq/yz/yuyinfang/share/sharefrgforchtr" to ShareFrgForChtr::class.java)
                .forEach { (p, frg) -> atlas[p] = RouteMeta.build(RouteType.FRAGMENT, frg, p, "lq", null, -1, Int.MIN_VALUE) }
        }
        // Init runs last, once every group has been added.
        ARouter.init(this)
    }

    companion object {
        /**
         * A computed getter, so each read returns the current BaseApplication.context instead of a
         * cached copy.
         */
        val context: BaseApplication
            get() = BaseApplication.context
    }
}
