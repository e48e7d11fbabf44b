/*
 * Posts local notifications on the NOW_PLAYING_CHANNEL channel, creating that channel on Android
 * 8.0 and later when it is absent. buildNotification first posts a text-only notification. It then
 * lets Glide load the icon URL and reposts under the same id with the bitmap as large icon. Every
 * notification opens SplashAct with K_LAUNCH_MODE set to T_MODE_CURRENT.
 */
package com.my.miaoyu.component.utils.jpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.splash.SplashAct
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class NotificationBuilder(private val context: Context) {
    private val iconWH: Int = ScreenUtil.dip2px(70F)
    private val platformNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Extra key and value put on launch intents here and in JPushMsgReceiver.
     */
    companion object {

        const val T_MODE_CURRENT = "current"

        const val K_LAUNCH_MODE = "launchmode"
    }

    fun buildNotification(id:Int, title: String, content: String, icon: String) {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }
        // Shown at once so the user does not wait on the image; if the load never succeeds this
        // version stays.
        showNotify(id,title,content,null)
        Glide.with(context).asBitmap()
            .load(icon)
            .placeholder(R.drawable.ic_default_rect_gray)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    icon: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Same id, so the platform replaces the text-only notification instead of
                    // adding a second one.
                    showNotify(id, title, content, icon)

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun showNotify(id: Int,title: String,content: String,icon: Bitmap? = null) {
        val notification = NotificationManagerCompat.from(context)
        val build = NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)
                .setContentIntent(getActivityPendingIntent())
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_logo_2)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
        if (icon!=null)
            build.setLargeIcon(icon)
        build.setPriority(NotificationCompat.PRIORITY_HIGH)//设置优先级
        build.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notification.notify(id, build.build())
    }

    private fun getActivityPendingIntent(): PendingIntent {
        val newIntent = Intent(context, SplashAct::class.java)
        newIntent.putExtra(K_LAUNCH_MODE, T_MODE_CURRENT)
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Every call uses request code 0 and an equal intent, so FLAG_CANCEL_CURRENT cancels the
        // PendingIntent held by earlier notifications and issues a new one.
        return PendingIntent.getActivity(
                context,
                0, newIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
        )

    }

    /**
     * Channels exist only from Android 8.0; the lookup keeps an existing channel, whose settings
     * users may have changed, from being re-created.
     */
    private fun shouldCreateNowPlayingChannel() =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun nowPlayingChannelExists() =
            platformNotificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // Importance is fixed when a channel is first created, so IMPORTANCE_HIGH applies only to
        // a new channel.
        val notificationChannel = NotificationChannel(NOW_PLAYING_CHANNEL,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.app_name)
        }
        platformNotificationManager.createNotificationChannel(notificationChannel)
    }

}
