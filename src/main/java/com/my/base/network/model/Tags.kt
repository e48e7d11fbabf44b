/*
 * Wraps a list of Tag under the JSON key "data". The list is empty by default.
 */
package com.my.base.network.model

class Tags : BaseModel() {
    var data: List<Tag> = ArrayList()
}
