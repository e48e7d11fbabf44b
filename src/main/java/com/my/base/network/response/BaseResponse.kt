/*
 * Generic response envelope with a numeric code, a message and an optional payload that
 * BaseResponseFunc unwraps.
 */
package com.my.base.network.response

data class BaseResponse<T>(var code: Int,var message:String,var data: T?)
