/*
 * Subtype chosen for JSON that has url but no count_down; width and height default to 1.
 */
package com.my.base.network.model

/**
 * 网页活动开关: 活动页地址与宽高
 */
class WebActiveSwitch : BaseActiveSwitch() {
    var url: String? = null
    var width: Int = 1
    var height: Int = 1
    var icon: String? = null
}
