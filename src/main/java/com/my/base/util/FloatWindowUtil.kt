/*
 * Groups the app's floating-window helpers into one object that reads the application-wide context
 * from BaseApplication. It keeps the window position in BaseCacheUtils under the single CACHE_KEY,
 * so saveXY and getXY must use the same key. checkPermission picks a ROM-specific overlay check
 * only below API 23 and otherwise uses the common check. When that check fails, callers can use
 * showApplyPermissionDialog to send the user to the system overlay settings.
 */
package com.my.base.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.my.base.BaseApplication
import com.my.base.R
import com.my.base.util.rom.HuaweiUtils
import com.my.base.util.rom.MeizuUtils
import com.my.base.util.rom.MiuiUtils
import com.my.base.util.rom.QikuUtils
import com.my.base.util.rom.RomUtils

/**全局悬浮球操作相关类*/
object FloatWindowUtil {
    /**缓存key*/
    private const val CACHE_KEY: String = "floatsetting"

    /**标签*/
    private const val TAG = "FloatWindowUtil"

    /**判断程序是否在前台*/
    fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the device
        val activityManager =
            BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the process whose name equals the package name counts, so extra processes with a
        // suffixed name are never matched.
        val packageName: String = BaseApplication.context.packageName

        // A null process list is treated as being in the background.
        val appProcesses = activityManager.runningAppProcesses ?: return false

        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**保存悬浮窗的位置到缓存*/
    fun saveXY(x: Int, y: Int) {
        BaseCacheUtils.saveCache(CACHE_KEY, Point(x, y))
    }

    /**获取缓存的悬浮窗的位置*/
    fun getXY(): Point {
        val cachePoint = BaseCacheUtils.getCache(CACHE_KEY, Point::class.java)
        // Falls back to (500, 500) when nothing has been cached yet, for example on first launch.
        return cachePoint ?: Point(500, 500)
    }

    /**
     * 权限判断和申请
     */
    fun checkPermission(context: Context): Boolean {
        //6.0 版本之后由于 google 增加了对悬浮窗权限的管理，所以方式就统一了
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the ROM checks run in this order: MIUI, Flyme, EMUI, 360. A ROM that
            // matches none of them falls through to the common check, which reports true at that
            // API level.
            if (RomUtils.isMiui()) {
                return miuiPermissionCheck(context)
            } else if (RomUtils.isFlyme()) {
                return meizuPermissionCheck(context)
            } else if (RomUtils.isEmui()) {
                return huaweiPermissionCheck(context)
            } else if (RomUtils.is360()) {
                return qikuPermissionCheck(context)
            }
        }
        // From API 23 on, every ROM except Flyme is decided by Settings.canDrawOverlays.
        return commonROMPermissionCheck(context)
    }

    private fun huaweiPermissionCheck(context: Context): Boolean {
        return HuaweiUtils.checkFloatWindowPermission(context)
    }

    private fun miuiPermissionCheck(context: Context): Boolean {
        return MiuiUtils.checkFloatWindowPermission(context)
    }

    private fun meizuPermissionCheck(context: Context): Boolean {
        return MeizuUtils.checkFloatWindowPermission(context)
    }

    private fun qikuPermissionCheck(context: Context): Boolean {
        return QikuUtils.checkFloatWindowPermission(context)
    }

    private fun commonROMPermissionCheck(context: Context): Boolean {
        //魅族系统单独适配
        if (RomUtils.isFlyme()) return meizuPermissionCheck(context)

        // Starts as true, so permission counts as granted below API 23 and whenever the reflective
        // call throws.
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val clazz: Class<*> = Settings::class.java
                val canDrawOverlays =
                    clazz.getDeclaredMethod("canDrawOverlays", Context::class.java)
                // The null receiver invokes canDrawOverlays as a static method.
                result = canDrawOverlays.invoke(null, context) as Boolean

            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
            }
        }
        return result
    }

    /**
     * 若未开启悬浮窗权限开启服务后会导致崩溃
     * 故此处需要判断用户是否开启悬浮窗权限
     *
     * @param title String
     * @param close Function0<Unit>
     */
    fun showApplyPermissionDialog(context: Context, title: String, close: () -> Unit) {
        // alertDialog builds a non-cancelable dialog, so the user must press one of the two
        // buttons, and close runs only from the close button.
        context.alertDialog(
            message = title,
            cancel = "关闭",
            cancelEvent = {
                close()
            },
            confirm = "去设置",
            confirmEvent = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    // The package URI opens this app's own overlay permission page instead of the
                    // full list.
                    intent.data = Uri.parse("package:" + BaseApplication.context.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The activity is started only when something resolves the intent; otherwise
                    // pressing the button does nothing further.
                    if (isIntentAvailable(context, intent)) {
                        context.startActivity(intent)
                    }
                } else {
                    //6.0以下会进入这里
                    Toast.makeText(
                        context,
                        context.getString(R.string.base_pop_permission_mes),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        )
    }

    internal fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which an implicit
        // startActivity call needs.
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }


}
