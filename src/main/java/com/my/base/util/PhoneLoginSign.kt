/*
 * Supplies a persistent sign string and writes it back to BaseCacheUtils on every getSign call.
 * The value comes from the in-memory field, or else from the cache. When neither has a usable
 * value, a new one is built from random bits and the current time, hashed with toMd5.
 */
package com.my.base.util

import android.os.Environment
import com.my.base.constants.AppConstants
import java.io.File
import kotlin.random.Random

object PhoneLoginSign {


    private val PHONE_LOGIN_SIGN = "phone_login_sign"

    var BASE_SETTING_FOLDER_PATH = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${AppConstants.APP_ALIAS_NAME}${File.separator}setting${File.separator}"
    val BASE_SETTING_FILE_PATH = "${BASE_SETTING_FOLDER_PATH}sign.sign"

    private var sign:String? = null

    fun getSign(): String {
        // A null or blank cached value falls through to a freshly generated one.
        val str = getSettingSign().takeUnless { it.isNullOrBlank() } ?: random()
        save(str)
        return str
    }

    private fun random():String{
        // nextBits(20) gives a value in [0, 2^20), which is joined with the millisecond clock text
        // before hashing.
        val random = Random.nextBits(20)
        val randomStr = "$random${System.currentTimeMillis()}"
        return randomStr.toMd5()
    }

    private fun save(sign:String){
        BaseCacheUtils.saveCache(PHONE_LOGIN_SIGN, sign)
    }

    private fun getSettingSign(): String? {
        if(!sign.isNullOrBlank()){

            return sign
        }
        sign = BaseCacheUtils.getCache(PHONE_LOGIN_SIGN, String::class.java)
        // A cached value is accepted only if it is exactly 32 characters long; anything else makes
        // getSign generate a new one.
        if (sign != null && sign?.length == 32) {
            return sign
        }
        return null
    }

    private fun getFile(): File{
        val settingFolder = File(BASE_SETTING_FOLDER_PATH)
        if (!settingFolder.exists()) settingFolder.mkdirs()
        val file = File(BASE_SETTING_FILE_PATH)
        if (!file.exists()) file.createNewFile()
        return file
    }



}
