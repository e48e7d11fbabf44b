package com.my.miaoyu.component.activity.account.login

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 登录页: 短信登录、基本信息、标签各页的宿主 (页面由账号相关的工作补全; 这里先有入口)
 */
class LoginAct : AppCompatActivity() {

    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, LoginAct::class.java))
        }
    }
}
