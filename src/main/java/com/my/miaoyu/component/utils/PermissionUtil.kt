/*
 * Asks for runtime permissions from a FragmentActivity and reports the outcome through one of two
 * callbacks. requestPermissions stores the request code and both callbacks on the shared instance.
 * It then either fires the granted callback at once or prompts for the missing permissions. The
 * activity must forward its result to onRequestPermissionsResult on the same instance, which
 * matches the stored code and picks a callback. A newer request overwrites the callbacks of an
 * earlier one.
 */
package com.my.miaoyu.component.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionUtil {

    companion object {
        private var instance: PermissionUtil? = null

        fun instance(): PermissionUtil {
            if (instance == null)
                instance = PermissionUtil()
            return instance!!
        }
    }

    private var mRequestCode = 0
    private var mDoNotAskAgainOrDenied: () -> Unit = {}
    private var mAllGranted: () -> Unit = {}

    fun requestPermissions(
        context: FragmentActivity,
        requestCode: Int,
        doNotAskAgainOrDenied: () -> Unit,
        allGranted: () -> Unit,
        vararg permissions: String
    ) {
        mRequestCode = requestCode
        mDoNotAskAgainOrDenied = doNotAskAgainOrDenied
        mAllGranted = allGranted
        // Only permissions not yet granted are asked for: with camera granted and microphone not,
        // the list holds just the microphone.
        val apply = filterMultiplePermissionToDenied(context, *permissions)
        if (apply.isEmpty())
            mAllGranted()
        else
            context.requestPermissions(apply.toTypedArray(), requestCode)
    }

    private fun filterMultiplePermissionToDenied(context: Context, vararg permissions: String): List<String> {
        val apply = mutableListOf<String>()
        permissions.forEach { s ->
            if (!checkPermission(context, s))
                apply.add(s)
        }
        return apply
    }

    private fun checkPermission(context: Context, permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored, so other requests handled by the same
        // activity pass through untouched.
        if (requestCode != mRequestCode) return
        // A single denied entry picks the denied callback; an empty grantResults array filters to
        // empty and calls the granted callback.
        val result = grantResults.filter { it == PackageManager.PERMISSION_DENIED }
        if (result.isEmpty()) mAllGranted()
        else mDoNotAskAgainOrDenied()
    }

}
