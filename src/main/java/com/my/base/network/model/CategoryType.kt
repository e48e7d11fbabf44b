/*
 * Room category model: an id defaulting to 0, plus name and icon strings.
 */
package com.my.base.network.model

/**
 * 房间分类
 */
class CategoryType : BaseModel() {
    var id: Int = 0
    var name: String = ""
    var icon: String = ""
}
