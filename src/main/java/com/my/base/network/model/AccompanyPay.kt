/*
 * Wraps a list of AccompanyInfo groups, which stays empty until it is deserialized.
 */
package com.my.base.network.model

class AccompanyPay: BaseModel() {

    var list : List<AccompanyInfo> = ArrayList()
}
