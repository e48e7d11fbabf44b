/*
 * Wraps the list of home broadcast entries found under the data key.
 */
package com.my.base.network.model

/**
 * 首页 王者广播条
 */
class HomeWealthHandLuckyList : BaseModel() {
    var data: MutableList<HomeWealthHandLucky> = mutableListOf()
}
