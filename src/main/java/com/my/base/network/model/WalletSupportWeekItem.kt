/*
 * A dated row holding an Int status and string amounts for purchase, backpack and support.
 */
package com.my.base.network.model

class WalletSupportWeekItem {
    var status = 0
    var purchase = ""
    var backpack = ""
    var support = ""
    var date = ""
}
