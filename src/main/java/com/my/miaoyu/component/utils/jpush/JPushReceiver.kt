/*
 * Builds and posts a system notification from a JPush broadcast bundle, and formats bundle
 * contents for logging. handlePush reads the message text and extra JSON, then picks vibration and
 * sound from the current ringer mode. It attaches a PendingIntent, creates the default channel on
 * Android 8.0 and later, and posts under a clock-derived id. onReceive dispatches on the JPush
 * action and routes only the notification-opened action, to openNotification.
 */
package com.my.miaoyu.component.utils.jpush

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.my.base.util.getStrFromRes
import com.my.miaoyu.R

/**
 *
 * 极光推送消息接收器
 */
class JPushReceiver : BroadcastReceiver() {
    private val TAG = "JPushReceiver"

    var NOTIFICATION_ID_WITH_PUSH_MUSIC = 0x1006

    val NOTIFICATION_CHANNEL_ID = "default"
    @TargetApi(26)
    val NOTIFICATION_CHANNEL_NAME = "Primary Channel"

    /**
     * Formats every bundle entry as a key/value line, reading the notification id as an int and
     * the connection flag as a boolean, since getString returns null for values that are not
     * strings.
     */
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            when (key) {
                JPushInterface.EXTRA_NOTIFICATION_ID -> sb.append("\nkey:")
                    .append(key).append(", value:")
                    .append(bundle.getInt(key))

                JPushInterface.EXTRA_CONNECTION_CHANGE -> sb.append("\nkey:")
                    .append(key).append(", value:")
                    .append(bundle.getBoolean(key))

                else -> sb.append("\nkey:")
                    .append(key).append(", value:")
                    .append(bundle.getString(key))

            }
        }
        return sb.toString()
    }

    private fun handlePush(bundle: Bundle, context: Context) {
        try {
            val builder: NotificationCompat.Builder
            val appName = getStrFromRes(R.string.app_name)


            val content = bundle.getString(JPushInterface.EXTRA_MESSAGE)

            //JSON字符串通过Gson把它转成对象
            val data = Gson().fromJson(
                bundle.getString(JPushInterface.EXTRA_EXTRA),
                JsonObject::class.java
            )

            val b = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            // Before Android 8.0 there are no channels, so the channel-less builder is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            } else {
                builder = NotificationCompat.Builder(context)
            }
            builder.setContentTitle(appName)
                .setContentText(content)
                .setLargeIcon(b)
                .setSmallIcon(getPushIcon())
                .setTicker(content)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val intent = getNewIntent(data, context)
                // A fresh action per call makes the intent differ from earlier ones, so with the
                // shared request code 1 each notification keeps its own PendingIntent instead of
                // overwriting the previous one's extras.
                intent.setAction(System.currentTimeMillis().toString())
                val contentIntent = PendingIntent.getActivity(
                    context.applicationContext,
                    1,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(contentIntent)
            }


            val notification = builder.build()

            //判断自定义铃声，还是静音
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The compared literals are equal, so both flags start at 1 and only the ringer mode
            // below can clear them.
            var vibrate = if ("yes" == "yes" || "yes" == "") 1 else 0
            var sound = if ("yes" == "yes" || "yes" == "") 1 else 0

            // Vibrate mode keeps vibration and drops sound, silent drops both, and normal keeps
            // both; any other mode leaves the flags as set above.
            when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_VIBRATE -> {
                    Log.e(TAG, "RINGER_MODE_VIBRATE")
                    vibrate = vibrate and 1
                    sound = sound and 0
                }
                AudioManager.RINGER_MODE_SILENT -> {
                    sound = 0
                    vibrate = 0
                    Log.e(TAG, "RINGER_MODE_SILENT")
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    Log.e(TAG, "RINGER_MODE_NORMAL")
                    vibrate = vibrate and 1
                    sound = sound and 1

                }
            }

            if (vibrate and 1 != 0) {
                notification.vibrate = longArrayOf(1000, 200, 1000)
            }

            if (sound and 1 != 0) {
                notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            } else {
                // Clears the DEFAULT_SOUND bit so the platform default sound is not played either.
                notification.defaults = notification.defaults and Notification.DEFAULT_SOUND.inv()
            }

            val thumbnail = if (data.has("thumbnail")) data["thumbnail"].asString else null


            val id = getNotificationType()
            //提交通知
            val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager

            if (notificationManager == null) {
                return
            }
            // Android 8.0 及以后
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Posting on 8.0 and later needs this channel to exist; re-creating an existing id
                // leaves its importance as first set.
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(id, notification)

        } catch (e: Exception) {
            // Any failure while reading the bundle, building or posting is printed and swallowed,
            // so no notification is shown.
            e.printStackTrace()
        }
    }

    fun getPushIcon(): Int {
        return 0
    }

    private fun openNotification(bundle: Bundle, context: Context) {


    }

    private fun getNewIntent(json: JsonObject, context: Context): Intent {

        return Intent()
    }


    /**
     * Keeps the digits of the millisecond time string from index 11 on: for a 13-digit value
     * ending in 23 the id is 23, so ids fall in 0 to 99 and repeat every 100 ms.
     */
    private fun getNotificationType(): Int {
        val stamp = System.currentTimeMillis().toString()
        return stamp.substring(11).toLong().toInt()
    }

    /**
     * Only the notification-opened action does anything; the bundle is assumed non-null there, and
     * every other listed action is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
            openNotification(bundle!!, context)
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK == intent.action) {
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action) {
        }
    }


}
