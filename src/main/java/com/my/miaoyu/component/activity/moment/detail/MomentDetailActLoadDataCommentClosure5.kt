/*
 * Singleton no-argument callback whose invoke does nothing, for places that require a closure.
 */
package com.my.miaoyu.component.activity.moment.detail

internal object MomentDetailActLoadDataCommentClosure5 : () -> Unit {
    override fun invoke() {
    }
}
