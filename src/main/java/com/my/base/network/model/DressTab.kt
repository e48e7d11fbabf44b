/*
 * Holds a tab's name, icon and key as strings, each empty by default.
 */
package com.my.base.network.model

class DressTab : BaseModel() {
    var name: String = ""
    var icon: String = ""
    var key: String = ""
}
