package com.my.miaoyu.component.activity.moment.detail

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 动态详情 (MomentDetailAct.kt 仍在 compile-excludes.txt 中): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class MomentDetailAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context, activeId: String) {
            context.startActivity(Intent(context, MomentDetailAct::class.java)
                .putExtra("active_id", activeId))
        }
    }
}
