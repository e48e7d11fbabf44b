/*
 * Wraps failed as a function whose invocation only calls failed.
 */
package com.my.miaoyu.component.call.manager

internal class SignallingManagerCallClosure2(
    private val failed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        failed.invoke()
    }

}
