package com.my.miaoyu.component.activity.moment.thumb

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 动态点赞 (MomentThumbAct.kt 仍在 compile-excludes.txt 中): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class MomentThumbAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, MomentThumbAct::class.java))
        }
    }
}
