/*
 * Adapter click callback that passes each clicked position and item on to the fragment held by the
 * wrapped DressListFragMAdapterClosure2.
 */
package com.my.miaoyu.component.activity.play.dress.list

import com.my.base.network.model.DressLinearItem

internal class DressListFragMAdapterClosure2x1(private val closure: DressListFragMAdapterClosure2) : (Int, DressLinearItem) -> Unit {
    override fun invoke(position: Int, data: DressLinearItem) {
        closure.frag.onAdapterItemClick(position, data)
    }
}
