/*
 * Function object that forwards each invocation to the wrapped cancel callback.
 */
package com.my.miaoyu.component.activity.moment.detail

internal class MomentDetailActDialogTalkClosure(private val cancel: () -> Unit) : () -> Unit {

    override fun invoke() {
        cancel.invoke()
    }
}
