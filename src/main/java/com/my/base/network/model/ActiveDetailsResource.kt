/*
 * One media item of a moment: type, resource and preview strings, plus a height and width that
 * default to 0.
 */
package com.my.base.network.model

class ActiveDetailsResource : BaseModel() {
    var type: String = ""
    var resource: String = ""
    var preview: String = ""
    var height:Int=0
    var width:Int=0
}
