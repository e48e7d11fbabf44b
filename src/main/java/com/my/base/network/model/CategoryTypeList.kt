/*
 * Wraps a list of CategoryType entries, empty by default.
 */
package com.my.base.network.model

class CategoryTypeList : BaseModel() {
    var list: List<CategoryType> = mutableListOf()
}
