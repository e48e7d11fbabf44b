/*
 * Extension helpers for truncation, MD5 hex digests, blank fallback, RC4 with the fixed key
 * AppConstants.RC4_KEY, Base64, resources and word filtering. rc4Base rebuilds the key state on
 * each call, so every call restarts the keystream and the same function decrypts what it
 * encrypted.
 */
package com.my.base.util

import android.util.Base64
import com.my.base.BaseApplication
import com.my.base.constants.AppConstants
import okhttp3.internal.and
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 扩展函数
 */
fun String.sub4(): String {
    loggerD("String.sub4()", "$this ${this.length}")
    // Only strings longer than four characters are cut: "abcdef" becomes "abcd...", while "abcd"
    // is returned unchanged.
    return if (this.length > 4)
        "${substring(0, 4)}..."
    else
        this
}

fun String.toMd5(): String {
    return try {
        //得到一个信息摘要器
        val digest = MessageDigest.getInstance("MD5")
        val result = digest.digest(this.toByteArray())
        val buffer = StringBuffer()
        // 把没一个byte 做一个与运算 0xff 是 0000 0000 0000 0000 0000 0000 1111 1111
        result.forEach {
            // 与运算
            val number = it.toInt() and 0xff
            val str: String = Integer.toHexString(number)
            // Pads single-digit hex so each byte gives two characters: byte 10 gives "a", written
            // "0a", so the 16-byte digest is always 32 characters.
            if (str.length < 2) buffer.append("0")
            buffer.append(str)
        }
        //标准的md5加密后的结果
        buffer.toString()
    } catch (e: NoSuchAlgorithmException) {
        // Returns an empty string if the platform lacks MD5.
        e.printStackTrace()
        ""
    }
}







inline fun CharSequence.getElse(default: String): String = if (isNotBlank()) toString() else default








/**
 * rc4加解密
 *
 *
 */

// 加密
fun String.toRc4Bytes(): ByteArray {
    return rc4Base(this.toByteArray(), AppConstants.RC4_KEY)?: ByteArray(0)
}

// 解密
fun ByteArray.decodeRc4(): String {
    val rc = rc4Base(this, AppConstants.RC4_KEY)?: ByteArray(0)
    return String(rc)
}

private fun rc4Base(input: ByteArray, mKkey: String): ByteArray? {
    var x = 0
    var y = 0
    val key: ByteArray = initKey(mKkey) ?: return null
    var xorIndex: Int
    val result = ByteArray(input.size)
    for (i in input.indices) {
        x = x + 1 and 0xff
        // Infix and binds looser than +, so this is (unsigned key[x] + y) masked to 0..255.
        y = (key[x] and 0xff) + y and 0xff
        val tmp = key[x]
        key[x] = key[y]
        key[y] = tmp
        xorIndex = (key[x] and 0xff) + (key[y] and 0xff) and 0xff
        // XOR with the keystream makes this its own inverse.
        result[i] = (input[i].toInt() xor key[xorIndex].toInt()).toByte()
    }
    return result
}

private fun initKey(aKey: String): ByteArray? {
    val bKey = aKey.toByteArray()
    val state = ByteArray(256)
    for (i in 0..255) {
        state[i] = i.toByte()
    }
    var index1 = 0
    var index2 = 0
    // An empty key cannot be cycled below, so null is returned.
    if (bKey.isEmpty()) {
        return null
    }
    for (i in 0..255) {
        index2 = (bKey[index1] and 0xff) + (state[i] and 0xff) + index2 and 0xff
        val tmp = state[i]
        state[i] = state[index2]
        state[index2] = tmp
        // Cycles through the key bytes: a 3-byte key is read at 0, 1, 2, 0, 1, and so on.
        index1 = (index1 + 1) % bKey.size
    }
    return state
}

fun ByteArray.toBase64(): String {
    val result = Base64.encode(this, Base64.DEFAULT)
    return result.decodeToString()
}

// 解密
fun String.decodeBase64(): ByteArray {
    val input = this.toByteArray()
    return Base64.decode(input, Base64.DEFAULT)
}


fun Int.toStringRes(): String {
    return BaseApplication.context.resources.getText(this).toString()
}

fun String.banWord(): String {
    return BanWordsUtil.replace(this)
}
