package com.my.base.util

/**
 * @property func rn 函数 String
 * @property args 传递方法的参数 Map<String,Any>
 */
data class NavigateModel(var func: String? = null, var args: Map<String, Any?>? = null)
