/*
 * Describes one named switch. Its integer status defaults to 0, and the class is Serializable.
 */
package com.my.base.network.model

import java.io.Serializable

class Switch : BaseModel(), Serializable {
    var status = 0
    var name = ""
    var key = ""
}
