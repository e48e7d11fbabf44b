/*
 * Wraps a single voice URL string, which is empty by default.
 */
package com.my.base.network.model

data class Voice(var url:String="")
