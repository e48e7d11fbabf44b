package com.my.miaoyu.component.activity.chatroom2.rank

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 房内财富榜 (RoomRankAct.kt 仍在 compile-excludes.txt 中: 缺 RoomRankAdapter 等, 房内排行一项补齐): 只为语音房排行入口的交接;
 * 真实文件进入构建时删去本文件.
 */
class RoomRankAct : AppCompatActivity() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, RoomRankAct::class.java))
        }
    }
}
