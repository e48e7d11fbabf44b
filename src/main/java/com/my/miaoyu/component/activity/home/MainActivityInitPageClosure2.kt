/*
 * Singleton no-argument function whose invoke body is empty, so calling it does nothing.
 */
package com.my.miaoyu.component.activity.home

object MainActivityInitPageClosure2 : () -> Unit {
    override fun invoke() {
    }
}
