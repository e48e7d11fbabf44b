/*
 * Open base for activity switches, with an is_open integer and a url_type that defaults to
 * "lottery".
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

open class BaseActiveSwitch {
    @SerializedName("is_open")
    var isOpen = 0

    /**
     * open has no backing field and only reads and writes isOpen. Because isOpen's setter is
     * already named setOpen, the JvmName openOf keeps open's accessors from clashing with it on
     * the JVM.
     */
    var open: Int @JvmName("openOf") get() = isOpen
        @JvmName("openOf") set(value) { isOpen = value }

    @SerializedName("url_type")
    var type = "lottery"
}
