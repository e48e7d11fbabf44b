/*
 * Dress item whose resource field is parsed as ColorAttrChatBox.
 */
package com.my.base.network.model

class DressLinearItemChatFrame : DressLinearItem() {
    // 聊天框
    var resource: ColorAttrChatBox? = null

}
