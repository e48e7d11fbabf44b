/*
 * Creates a new Handler on each call, tied to the calling thread's Looper.
 */
package com.my.miaoyu.component.call.manager

import android.os.Handler

internal object SignallingManagerMHandlerClosure2 : () -> Handler {

    override fun invoke(): Handler = Handler()

}
