/*
 * Groups the app's compile-time string constants with needEncodeAndDecode, a switch that returns
 * true unconditionally.
 */
package com.my.base.constants

/**
 * 应用常量: 请求签名的盐、RC4 报文加解密的密钥
 */
object AppConstants {
    const val APP_ALIAS_NAME = "miaoyu"
    const val VERSION_NAME = "1.0.0"
    const val RC4_KEY = "miaoyu_rc4_key"
    const val SIGN_SALT = "miaoyu_sign_salt"

    /** 请求体加密、响应体解密 */
    fun needEncodeAndDecode(): Boolean = true
}
