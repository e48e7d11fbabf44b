/*
 * Holds wallet amounts as observable strings in one lazily created shared object, and deducts gift
 * prices from the balance.
 */
package com.my.miaoyu.component.utils

import androidx.lifecycle.MutableLiveData
import java.util.Locale

fun Double.toTwoDecimals(): String {
    // Locale.US keeps a dot as decimal separator whatever the device locale.
    return String.format(Locale.US, "%.2f", this)
}

class WalletObs {
    companion object {
        private object WalletObsHolder {
            val instance: WalletObs by lazy {
                WalletObs()
            }
        }

        val instance: WalletObs
            get() = WalletObsHolder.instance
    }

    val mIncomeObs = MutableLiveData<String>("0")
    val mBalanceObs = MutableLiveData<String>("0")
    val mRedPacketBalance = MutableLiveData<String>("0")

    /**
     * 用户发出礼物价格，减去钱包对应数字
     */
    fun sendGift(price: Int) {
        val diamond = (mBalanceObs.value?.toDouble() ?: 0.0) - price
        mBalanceObs.value = if (diamond < 0) "0" else diamond.toTwoDecimals()
    }
}
