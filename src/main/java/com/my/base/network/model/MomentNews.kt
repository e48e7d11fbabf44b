/*
 * Open model for new-moment notices: a list of avatars, a count and a message.
 */
package com.my.base.network.model

/**
 * 动态新消息: 消息人的头像、条数、提示
 */
open class MomentNews : BaseModel() {
    var avatars: List<String> = mutableListOf()
    var count: Int = 0
    var msg: String = ""
}
