/*
 * Payment status of an order; status stays "unknown" when the response omits it.
 */
package com.my.base.network.model

class OrderPayStatus : BaseModel() {
    var status: String = "unknown"
}
