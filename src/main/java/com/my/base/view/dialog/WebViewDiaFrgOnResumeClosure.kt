/*
 * Exposes a WebViewDiaFrg's webUtil as a property reference whose get and set cast the stored
 * receiver back to the fragment and read or write that field directly.
 */
package com.my.base.view.dialog

import com.my.base.util.WebViewUtil
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the fragment's webUtil property.
internal class WebViewDiaFrgOnResumeClosure(frg: WebViewDiaFrg) : MutablePropertyReference0Impl(
    frg,
    WebViewDiaFrg::class.java,
    "webUtil",
    "getWebUtil()Lcom/my/base/util/WebViewUtil;",
    0
) {
    override fun get(): Any? {
        return (receiver as WebViewDiaFrg).webUtil
    }

    override fun set(value: Any?) {
        (receiver as WebViewDiaFrg).webUtil = value as WebViewUtil
    }
}
