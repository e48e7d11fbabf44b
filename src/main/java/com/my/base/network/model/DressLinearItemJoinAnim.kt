/*
 * Dress item whose resource field is parsed as join-animation data.
 */
package com.my.base.network.model

class DressLinearItemJoinAnim : DressLinearItem() {
    // 入场动画
    var resource: DressLinearItemResourceJoinAnim? = null
}
