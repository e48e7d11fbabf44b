/*
 * Throwable carrying a message, a cause, or neither.
 */
package com.my.miaoyu.component.utils.chat.exception

class ChatOptionThrowable : Throwable {
    constructor(message: String?) : super(message, null)

    /**
     * Message becomes cause.toString(), or null if cause is null.
     */
    constructor(e: Throwable?) : super(e)

    constructor() : super(null, null)
}
