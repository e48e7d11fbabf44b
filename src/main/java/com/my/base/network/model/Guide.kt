/*
 * Type of Gift.guide. It holds url and img strings, both empty by default.
 */
package com.my.base.network.model

class Guide : BaseModel() {
    var url: String = ""
    var img: String = ""

}
