package com.my.miaoyu.component.call.router

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.my.base.network.model.UserInfoForCall

/**
 * 通话页的入口, 只为个人主页的语音/视频按钮: CallRouterAct.kt 仍在 compile-excludes.txt 中 (它要通话引擎
 * SignallingManager、AudioSenderAct/VideoSenderAct 与语音房 Chat), 它进入构建时删去本文件. 这里只带着双方打开页面.
 */
class CallRouterAct : AppCompatActivity() {
    companion object {
        fun start(context: Context, sender: UserInfoForCall, receiver: UserInfoForCall, from: String = "") {
            context.startActivity(Intent(context, CallRouterAct::class.java)
                .putExtra("sender", sender).putExtra("receiver", receiver).putExtra("from", from))
        }
    }
}
