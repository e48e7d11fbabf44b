/*
 * Function object that forwards each invocation to the wrapped confirm callback.
 */
package com.my.miaoyu.component.activity.moment.detail

internal class MomentDetailActDialogTalkClosure2(private val confirm: () -> Unit) : () -> Unit {

    override fun invoke() {
        confirm.invoke()
    }
}
