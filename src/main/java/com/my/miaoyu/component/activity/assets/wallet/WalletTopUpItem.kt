/*
 * One recharge option in the top-up list, with isChecked and supportType filled by
 * WalletActVM.getTopUpList.
 */
package com.my.miaoyu.component.activity.assets.wallet

data class WalletTopUpItem(
		var isChecked: Boolean,
		val pid: String,
		val channel: String,
		var rmb: Long = 0,
		var amount: Long = 0,
		var icon: String = "",
		var label: String = "",
		var supportType: Int = 0 // supportType 字典：1.支付宝 2.微信
)
