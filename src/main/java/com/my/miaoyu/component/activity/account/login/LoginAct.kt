/*
 * Login activity with one fragment container that shows the SMS login, basic info or label page.
 * The page is chosen by the value LoginActVM posts to pageSwitch. entrance subscribes, and only on
 * a fresh start asks for the SMS page. After recreation, the view model survives and LiveData
 * delivers its last page to the new observer.
 */
package com.my.miaoyu.component.activity.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.my.base.view.BaseActivity
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.info.BasicInfoFrag
import com.my.miaoyu.component.activity.account.login.label.LabelFrag
import com.my.miaoyu.component.activity.account.login.sms.SmsLoginFrag
import com.my.miaoyu.databinding.ActivityLoginBinding

/**
 * 登录: 短信登录, 新用户再填基础信息、选标签; 页面随 LoginActVM.pageSwitch 切换
 */
class LoginAct : BaseActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * Starts the activity with a plain intent and no extras.
         */
        fun entrance(context: Context) {
            context.startActivity(Intent(context, LoginAct::class.java))
        }
    }

    private val mLoginActVM by viewModels<LoginActVM>()

    override fun layoutId(): Int = R.layout.activity_login

    override fun bindViewModel(binding: ActivityLoginBinding) {
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // The activity is the lifecycle owner, so page switches are applied only while the
        // activity is at least started.
        mLoginActVM.pageSwitch.observe(this) { showPage(it.page) }
        if (savedInstanceState == null) {
            mLoginActVM.switchPage(LoginActPageSwitchParams(LoginActVM.PAGE_SMS_LOGIN))
        }
    }

    private fun showPage(page: String) {
        val fm = supportFragmentManager
        // Any value other than the two named pages falls back to the SMS login fragment.
        when (page) {
            LoginActVM.PAGE_BASIC_INFO ->
                fm.showFrag(R.id.fragment_container_view, BasicInfoFrag::class.java, BasicInfoFrag.TAG, false)
            LoginActVM.PAGE_LABELS ->
                fm.showFrag(R.id.fragment_container_view, LabelFrag::class.java, LabelFrag.TAG, false)
            else -> fm.showFrag(R.id.fragment_container_view, SmsLoginFrag::class.java, SmsLoginFrag.TAG, false)
        }
    }
}
