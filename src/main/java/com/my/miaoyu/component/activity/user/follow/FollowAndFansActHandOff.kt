package com.my.miaoyu.component.activity.user.follow

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 关注/粉丝 (缺失: FollowAndFansActVM 与列表尚未进入构建): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class FollowAndFansAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context, type: Int) {
            context.startActivity(Intent(context, FollowAndFansAct::class.java)
                .putExtra("type", type))
        }
    }
}
