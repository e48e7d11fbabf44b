/*
 * Builds and shows call notifications through one notification channel and opens the system
 * notification settings screens. On Android O and later the constructor registers the channel from
 * string resources. getNotification then builds against that channel id, while older versions fall
 * back to a builder with default priority. The system NotificationManager is fetched once and
 * cached in a lateinit field shared by notify and cancel. A builder from getNotification is posted
 * by passing it to notify with an id such as NOTIFICATION_CHAT_ID.
 */
package com.my.miaoyu.component.call.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.my.base.util.getStrFromRes
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.splash.SplashAct

class NotificationHelper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * 通道编号
         **/
        private val CHANNEL_ID = getStrFromRes(R.string.call_push_channel_id)
        /**
         * 通道名称
         **/
        private val CHANNEL_NAME = getStrFromRes(R.string.call_push_channel_id)
        /**
         * 通道描述
         **/
        private val CHANNEL_DESCRIPTION = getStrFromRes(R.string.call_push_channel_description)
        /**
         * 通知编号
         **/
        const val NOTIFICATION_CHAT_ID = 1006
    }

    private lateinit var mNotificationManager: NotificationManager
    /**
     * Assigned only on Android O and later; reading it on older versions would throw.
     */
    private lateinit var mNotificationChannel: NotificationChannel

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            notificationChannel.description = CHANNEL_DESCRIPTION
            val manager = getNotificationManager()
            manager?.createNotificationChannel(notificationChannel)
            mNotificationChannel = notificationChannel
        }
    }

    private fun getNotificationManager(): NotificationManager? {
        // The service is looked up once per helper and reused on later calls.
        if (!this::mNotificationManager.isInitialized) {
            mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mNotificationManager
    }

    fun getNotification(title: String, content: String): NotificationCompat.Builder {

        var builder: NotificationCompat.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            builder = NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            builder = NotificationCompat.Builder(this)
            // 设置优先级 默认
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
        }
        builder.setContentTitle(title) // 通知标题
        builder.setContentText(content) // 通知内容
        builder.setSmallIcon(R.mipmap.ic_launcher) // 通知小图标
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)) // 通知大图标

        // The notification dismisses itself when tapped.
        builder.setAutoCancel(true)
        // Tapping the notification launches SplashAct as a launcher-style main entry in a new
        // task.
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        //  此flag为设置sourceTask和targetTask栈不同的Activity复用
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClass(AppApplication.context, SplashAct::class.java)
        // Request code 1 with FLAG_UPDATE_CURRENT means every notification from this helper shares
        // one PendingIntent whose contents are replaced. FLAG_ONE_SHOT lets that intent be sent
        // only once.
        val pendingIntent = PendingIntent.getActivity(
            AppApplication.context,
            1, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
        return builder
    }

    /**
     * The notification is built from the builder at post time, so later changes to the builder
     * need another notify.
     */
    fun notify(id: Int, builder: NotificationCompat.Builder) {
        val manager = getNotificationManager()
        manager?.notify(id, builder.build())

    }

    /**
     * Opens the settings page for one channel of this app. If no activity can handle the intent,
     * nothing happens.
     */
    fun openChannelSetting(channelId: String) {
        val intent = Intent()
        intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        // 8.0 开始才有此功能
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        // 确保能正确跳转到目标应用的设置界面
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        }

    }

    /**
     * Opens this app's overall notification settings, guarded the same way by resolveActivity.
     */
    fun openNotificationSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        }
    }

    /**
     * 取消通知
     * @param id 通知编号
     */
    fun cancel(id: Int) {
        // Removes a posted notification by the same id that was given to notify.
        getNotificationManager()?.cancel(id)
    }

}
