/*
 * Guesses the phone vendor's system from Build fields and checks the floating-window app-op by
 * reflection. getName returns the first match in the order MIUI, EMUI, Flyme, 360, otherwise the
 * raw manufacturer. The four vendor objects all delegate to the same checkOp with its default op.
 */
package com.my.base.util.rom

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build

/**
 * 识别手机厂商的系统
 */
object RomUtils {
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", true)

    fun isEmui(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true)

    fun isFlyme(): Boolean = Build.DISPLAY.contains("Flyme", true)

    /**
     * "QiKU" is matched ignoring case, but "360" is matched exactly.
     */
    fun is360(): Boolean = Build.MANUFACTURER.contains("QiKU", true) || Build.MANUFACTURER.contains("360")

    fun getName(): String? = when {
        isMiui() -> "MIUI"
        isEmui() -> "EMUI"
        isFlyme() -> "Flyme"
        is360() -> "360"
        else -> Build.MANUFACTURER
    }

    /** 4.4 到 6.0 之间由 AppOps 的 OP_SYSTEM_ALERT_WINDOW(24) 管理悬浮窗权限 */
    internal fun checkOp(context: Context, op: Int = 24): Boolean = try {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The hidden checkOp(int, int, String) is found by reflection. Any lookup, invoke or cast
        // failure falls to the catch and returns false, so an unreadable op counts as not allowed.
        val method = AppOpsManager::class.java.getDeclaredMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
        // Outside an incoming binder call, Binder.getCallingUid() returns this process's own uid,
        // so this checks the app itself.
        method.invoke(manager, op, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }
}

object HuaweiUtils {
    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}

object MeizuUtils {
    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}

object MiuiUtils {
    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}

object QikuUtils {
    fun checkFloatWindowPermission(context: Context): Boolean = RomUtils.checkOp(context)
}
