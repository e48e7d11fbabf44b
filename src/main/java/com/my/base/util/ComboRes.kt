/*
 * Holds the allowed combo gift quantity range, 1 to 9999 inclusive, as a LongRange.
 */
package com.my.base.util

/**
 * 连击礼物可输入的数量范围
 */
object ComboRes {
    val COMBO_RANGE = 1L..9999L
}
