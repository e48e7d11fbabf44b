package com.my.miaoyu

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.my.base.BaseApplication
import com.netease.nimlib.sdk.NIMClient

class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        NIMClient.init(this, null)
        initRouter()
    }

    /**
     * 路由: 没有编译期生成的路由表, 启动时把各路径登记进去
     */
    private fun initRouter() {
        // ARouter 自带的拦截器服务, 平时由扫描 dex 找到
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
    }

    companion object {
        val context: BaseApplication
            get() = BaseApplication.context
    }
}
