package com.my.base.network.exception

/**
 * 接口错误: 服务端返回的错误码与提示
 */
data class RxError(var code: Int, override var message: String) : Throwable(message)
