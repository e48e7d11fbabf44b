/*
 * Holds width, height, type and url. The numbers start at 0 and the strings start empty.
 */
package com.my.base.network.model

class GuideData : BaseModel() {
    var height = 0
    var width = 0
    var type: String = ""
    var url: String = ""

}
