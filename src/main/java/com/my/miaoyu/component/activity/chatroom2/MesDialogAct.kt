/*
 * Activity with no layout that builds one confirm dialog about leaving the room giving up the
 * auction. Either button finishes it, and transitions are turned off when it opens and closes.
 * Confirming leaves the current chat and reopens ChatRoomAct for a non-blank roomId.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.my.base.util.alertDialog
import com.my.base.view.BaseAct3
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

class MesDialogAct : BaseAct3() {
    override fun getLayoutId(): Int = 0

    override fun setup() {
        buildMsgDialog(submitTxt = "确定", cancelTxt = "取消", mes = "退出房间视为放弃本场拍卖") {
            Chat.leaveChatRestartOther("", "friend", true)
            val roomId = intent?.extras?.getString("roomId","").orEmpty()
            val type = intent?.extras?.getString("type").orEmpty()
            // A blank roomId, which is launch's default, skips reopening, so the user only leaves.
            if (roomId.isNotBlank()) {
                ChatRoomAct.launch(this, roomId , "" , type)
            }
        }
    }

    private var dialog: AlertDialog? = null


    protected fun buildMsgDialog(
            title: String = "" + getString(R.string.cs_notify),
            submitTxt: String = "" + getString(R.string.cs_confirm),
            cancelTxt: String? = null,
            mes: String,
            submit: () -> Unit = {},
            cancel: () -> Unit = {}
    ) {
        // Dismisses any earlier dialog first, so a repeated call does not stack two dialogs.
        dialog?.dismiss()
        dialog = alertDialog(this, title, mes, cancelTxt, {
            cancel()
            finish()}, submitTxt) {
            submit()
            finish()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        fun launch(roomId : String = "", type : String = "friend") {
            val intent = Intent(AppApplication.context.applicationContext, MesDialogAct::class.java)
            intent.putExtra("roomId" , roomId)
            intent.putExtra("type" , type)
            // Needed because the activity is started from the application context rather than from
            // an activity.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            AppApplication.context.applicationContext.startActivity(intent)
        }
    }
}
