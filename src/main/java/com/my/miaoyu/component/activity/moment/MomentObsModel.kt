/*
 * A moment change event: code is UPDATE, INSERT, DELETE or the default -1, and data is untyped.
 */
package com.my.miaoyu.component.activity.moment

data class MomentObsModel(var code: Int = -1, var data: Any? = null) {

    companion object {
        const val UPDATE = 1
        const val INSERT = 2
        const val DELETE = 3
    }
}
