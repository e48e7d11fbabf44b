/*
 * Wraps Android runtime-permission checks and requests, and hands permanent-denial checks and
 * result dispatch to EasyPermissions. A caller usually gets the denied list from hasPermissions,
 * passes it to requestPermissions for an activity or fragment, and then forwards the system result
 * to onPermissionsResult. That call routes the result to a receiver implementing the callbacks.
 * Below API 23 both checks report every permission as granted. The object holds no state.
 */
package com.my.base.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

object PermissionUtil2 {


    /**
     * Returns the permissions that are not granted, so an empty list means everything asked for is
     * held; e.g. CAMERA and RECORD_AUDIO with only CAMERA granted yields [RECORD_AUDIO].
     */
    fun hasPermissions(context: Context, vararg permissions: String): MutableList<String> {
        val deniedList = mutableListOf<String>()
        // Before Marshmallow permissions are granted at install time, so nothing is reported as
        // denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return deniedList
        permissions.forEach { if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) deniedList.add(it) }
        return deniedList
    }

    fun hasPermissions(context: Context, permission: String):Boolean{
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true
        else { ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }
    }


    fun requestPermissions(host: AppCompatActivity, requestCode: Int, vararg perms:String){
        ActivityCompat.requestPermissions(host, perms, requestCode)
    }

    fun requestPermissions(host: Fragment, requestCode: Int, vararg perms: String){
        host.requestPermissions(perms, requestCode)
    }

    /**
     * Only meaningful after a request was denied, since EasyPermissions judges "never ask again"
     * from whether a rationale should still be shown.
     */
    fun somePermissionPermanentlyDenied(host:AppCompatActivity, deniedPermissions:MutableList<String>):Boolean{
       return EasyPermissions.somePermissionPermanentlyDenied(host, deniedPermissions)
    }

    fun somePermissionPermanentlyDenied(host:Fragment, deniedPermissions:MutableList<String>):Boolean{
        return EasyPermissions.somePermissionPermanentlyDenied(host, deniedPermissions)
    }

    /**
     * Forward the arguments unchanged from the host's onRequestPermissionsResult so
     * EasyPermissions can split granted and denied permissions for the receiver.
     */
    fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantedRequest: IntArray, receiver:Any){
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantedRequest, receiver)
    }

    /**
     * Lets hosts implement the EasyPermissions callbacks through this type to receive what
     * onPermissionsResult dispatches.
     */
    interface IPermissionCallBacks:EasyPermissions.PermissionCallbacks


}
