/*
 * Holds gifts under the JSON key data. The list starts empty.
 */
package com.my.base.network.model

class GiftList : BaseModel() {

    var data: List<Gift> = ArrayList()

}
