/*
 * Receives JPush callbacks and acts on them. Custom messages become local notifications through
 * NotificationBuilder, but only while the app is in the background. System-built notifications
 * that arrive while the app is in the foreground are cleared at once. Tapping a notification
 * launches SplashAct as a new task, with the same launch-mode extra that NotificationBuilder uses.
 * The id field is state shared across onMessage calls on one instance, so each shown message gets
 * its own id.
 */
package com.my.miaoyu.component.utils.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.my.base.util.FloatWindowUtil
import com.my.base.util.loggerD
import com.my.miaoyu.component.activity.splash.SplashAct

/**
 *
 * 极光推送消息接收器
 */
class JPushMsgReceiver : JPushMessageReceiver() {


    /**
     * Starts at 10000 and is incremented after each posted custom message, so messages do not
     * replace one another's notification.
     */
    var id=10000//通知id

    //自定义消息接收事件
    override fun onMessage(p0: Context?, msg: CustomMessage?) {
        //app 是否处于前台，如果处于前台直接返回
        if (FloatWindowUtil.isAppOnForeground())return
        //解析后台推送的信息
        val msgInfo = Gson().fromJson(msg?.extra, JsonElement::class.java) as? JsonObject

        loggerD("JPushMsgReceiver", "regionId :$msg")

        p0?.apply {
            val notificationMgr = NotificationBuilder(this)
            with(notificationMgr){
                buildNotification(
                    id,
                    msg?.title ?: "",
                    msg?.message ?: "",
                    msgInfo?.get("pic")?.takeUnless { it.isJsonNull }?.asString ?: ""
                )
            }
            id++
        }
    }

    override fun onNotifyMessageArrived(p0: Context?, msg: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, msg)
        //app 处于前台时清除该通知
        if (FloatWindowUtil.isAppOnForeground()){
            //关闭信息
            JPushInterface.clearNotificationById(p0,msg?.notificationId ?: 0)
        }
    }

    override fun onRegister(p0: Context?, p1: String?) {
        super.onRegister(p0, p1)
        loggerD("JPushMsgReceiver", "regionId :$p1")
    }

    override fun onNotifyMessageOpened(p0: Context?, msg: NotificationMessage?) {
        if (p0 == null || msg == null) {
            loggerD(
                "JPushMsgReceiver",
                "onNotifyMessageOpened(context=${p0}, NotificationMessage=${msg})"
            )
            return
        }
        openNotification(p0, msg.notificationExtras)
    }

    private fun openNotification(context: Context, data: String) {
        loggerD("JPushMsgReceiver", "openNotification")
        val json:JsonObject= Gson().fromJson(data,JsonObject::class.java)
        val intent = getNewIntent(json, context)

        // NEW_TASK is needed to start an activity from a receiver context; assigning flags first
        // replaces any flags the intent already had.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(NotificationBuilder.K_LAUNCH_MODE, NotificationBuilder.T_MODE_CURRENT)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        context.startActivity(intent)
    }

    private fun getNewIntent(json: JsonObject, context: Context): Intent {
        loggerD("JPushMsgReceiver", "getNewIntent(): json->$json")

        val intent = Intent()
        intent.setClass(context, SplashAct::class.java)

        return intent
    }
}
