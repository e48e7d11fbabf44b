package com.my.miaoyu.component.activity.user.user

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 个人主页 (缺失: 其宿主 UserInfoFrag/InfoFrag/UserInfoActVM 尚未进入构建): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class UserInfoAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context, uid: String) {
            context.startActivity(Intent(context, UserInfoAct::class.java)
                .putExtra("intent_uid", uid))
        }
    }
}
