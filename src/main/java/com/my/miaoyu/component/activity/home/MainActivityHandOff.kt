package com.my.miaoyu.component.activity.home

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 首页的入口, 只为登录流程交接: MainActivity.kt 仍在 compile-excludes.txt 中 (首页那一项补齐它),
 * 它进入构建时删去本文件.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
