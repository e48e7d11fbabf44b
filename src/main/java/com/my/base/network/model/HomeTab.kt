package com.my.base.network.model

/**
 * 首页模块
 */
data class HomeTab(
    var id: Int = 0,
    var name: String = "",
    var icon: String = "",
    var style:String = "",//样式
    var pattern:String = "",//模式
): BaseModel()
