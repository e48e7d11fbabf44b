/*
 * Suspend function object that waits countDown seconds. If the given scope is still active after
 * the wait, it posts a show-first-recharge event carrying firstReCharge to the NimChatObs bus.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.model.FirstRechargeSwitch
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ChatingRoomShowFirstRechargeDfDelayClosure(
    private val countDown: Int,
    private val firstReCharge: FirstRechargeSwitch
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // countDown is converted to Long before the multiplication, so 5 gives 5000 ms. Zero or a
        // negative value makes delay return at once.
        delay(1000 * countDown.toLong())
        if (scope.isActive) {
            NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.SHOW_FIRST_RECHARGEDF, firstReCharge))
        }
    }

}
