/*
 * Grade badge with an optional role; icon returns values containing "http" unchanged and otherwise
 * prefixes adornBaseUrl.
 */
package com.my.base.network.model

import com.my.base.util.login.LoginContext

class ColorAttrGrade : BaseModel() {

    var icon = ""
        get() {
            if (field.contains("http")) {
                return field
            } else {
                return LoginContext.getInstance().adornBaseUrl + field
            }
        }
    var role: String? = null
}
