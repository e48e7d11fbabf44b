/*
 * One event for NimObs: code picks a constant below and defaults to -1, and data carries an
 * untyped payload.
 */
package com.netease.nim.uikit.miaoyu.rxbus

data class NimObsModel(var code: Int = -1, var data: Any? = null) {
    companion object {
        /**
         * 接订单
         */
        const val NIM_RECEIVE_ORDER = 1

        /**
         * 关注用户
         */
        const val NIM_USER_FOLLOWED = 2

        /**
         * 全站礼物播放
         */
        const val NIM_GLOBAL_GIFT = 3
    }
}
