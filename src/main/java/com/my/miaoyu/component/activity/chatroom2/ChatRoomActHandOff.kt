package com.my.miaoyu.component.activity.chatroom2

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 语音房 (ChatRoomAct.kt 与房间引擎 Chat/ChatingRoom 仍在 compile-excludes.txt 中): 只为首页各栏的点击交接, 真实文件进入构建时删去本文件.
 */
class ChatRoomAct : AppCompatActivity() {
    companion object {
        fun launch(context: Context, roomId: String, nimRoomId: String = "", type: String = "friend") {
            context.startActivity(Intent(context, ChatRoomAct::class.java)
                .putExtra("roomid", roomId)
                .putExtra("nimroomid", nimRoomId))
        }
    }
}
