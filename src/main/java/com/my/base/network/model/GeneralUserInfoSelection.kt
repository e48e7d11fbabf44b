/*
 * Profile option model with name and title strings, both defaulting to empty.
 */
package com.my.base.network.model

/**
 * 资料选项: 省份、身高、体重
 */
class GeneralUserInfoSelection : BaseModel() {
    var name: String = ""
    var title: String = ""
}
