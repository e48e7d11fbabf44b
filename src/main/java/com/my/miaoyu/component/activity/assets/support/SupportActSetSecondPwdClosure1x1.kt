/*
 * Stateless no-op function object; invoking it has no effect.
 */
package com.my.miaoyu.component.activity.assets.support

object SupportActSetSecondPwdClosure1x1 : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
