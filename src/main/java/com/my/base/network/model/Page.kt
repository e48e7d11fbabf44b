/*
 * Holds a page number as a string, "0" until set.
 */
package com.my.base.network.model

class Page: BaseModel() {
    var page = "0"
}
