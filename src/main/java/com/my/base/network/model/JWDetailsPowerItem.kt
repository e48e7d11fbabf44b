/*
 * One power entry with its id, name, subtitle and icon.
 */
package com.my.base.network.model

class JWDetailsPowerItem {
    var id = 0
    var name = ""
    var subtitle = ""
    var icon = ""
}
