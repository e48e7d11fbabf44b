package com.my.miaoyu.component.activity.general.search

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 搜索 (SearchAct.kt 仍在 compile-excludes.txt 中: 缺搜索条目的绑定): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class SearchAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, SearchAct::class.java))
        }
    }
}
