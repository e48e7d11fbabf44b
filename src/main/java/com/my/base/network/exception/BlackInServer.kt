/*
 * Ban response data: a code and message, plus nullable details that hold time and reason strings.
 */
package com.my.base.network.exception

/**
 * 被服务器拉黑: 拉黑时间与理由
 */
data class BlackInServer(var code: Int, var message: String, var details: BlackInServerDetails?)

data class BlackInServerDetails(var time: String, var reason: String)
