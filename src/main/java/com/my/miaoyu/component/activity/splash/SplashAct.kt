/*
 * Chains two view-model requests through callbacks, so the settings request only starts after the
 * domain request succeeds. Either failure callback just finishes the activity, and full success
 * hands off to next, which picks the target screen from LoginContext.
 */
package com.my.miaoyu.component.activity.splash

import android.os.Bundle
import androidx.activity.viewModels
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.databinding.ActivitySplashBinding

/**
 * 启动页: 取接口域名, 再取配置, 然后已登录进首页, 未登录进登录引导页; 任一步失败 (已提示) 则关闭
 */
class SplashAct : BaseActivity<ActivitySplashBinding>() {

    private val mSplashActVM by viewModels<SplashActVM>()

    override fun layoutId() = R.layout.activity_splash

    override fun bindViewModel(binding: ActivitySplashBinding) {
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mSplashActVM.getDomain({
            mSplashActVM.getSetting({ next() }, { finish() })
        }, { finish() })
    }

    /**
     * Finishing after starting the target removes the splash from the back stack, so Back from
     * that screen does not return here.
     */
    private fun next() {
        if (LoginContext.instance.isLogin()) {
            MainActivity.entrance(this)
        } else {
            LoginGuideActivity.entrance(this)
        }
        finish()
    }
}
