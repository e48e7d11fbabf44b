/*
 * Dress item whose resource field is parsed as ColorAttrNickname.
 */
package com.my.base.network.model

class DressLinearItemNickname : DressLinearItem() {
    // 昵称
    var resource: ColorAttrNickname? = null
}
