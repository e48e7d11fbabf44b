package com.my.miaoyu.component.call.one2one.video

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 视频通话页 (VideoReceiverAct.kt 仍在 compile-excludes.txt 中): 只为通话路由页 (CallRouterAct) 的交接, 真实文件进入构建时删去本文件.
 */
class VideoReceiverAct : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoReceiverAct::class.java))
        }

        fun restore(context: Context) {
            context.startActivity(Intent(context, VideoReceiverAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
