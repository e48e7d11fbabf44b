package com.my.miaoyu.component.activity.moment.publish

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 发布动态 (MomentPublishAct.kt 仍在 compile-excludes.txt 中): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class MomentPublishAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, MomentPublishAct::class.java))
        }
    }
}
