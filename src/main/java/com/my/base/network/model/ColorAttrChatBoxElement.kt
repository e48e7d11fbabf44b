/*
 * Corner element of a chat bubble. anim keeps values containing "http" and prefixes all others
 * with adornBaseUrl, worked out on each read.
 */
package com.my.base.network.model

import com.my.base.util.login.LoginContext

class ColorAttrChatBoxElement : BaseModel() {
    var type = ""
        get() {
            return field
        }

    var anim = ""
        get() {
            if (field.contains("http")) {
                return field
            } else {
                return LoginContext.getInstance().adornBaseUrl + field
            }
        }

}
