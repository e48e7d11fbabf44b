/*
 * Join-animation resource filled by Gson. Its getters swap a zero or negative size for a default
 * and turn a relative anim path into a full URL.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName
import com.my.base.util.login.LoginContext

class DressLinearItemResourceJoinAnim : BaseModel() {
    @SerializedName("n_size")
    var size = 0f
    get() {
        // A size of 0 or less, as when n_size is missing, reads as 10f.
        return if (field <= 0f){
            10f
        }else{
            field
        }
    }

    var type = ""

    var anim:String = ""
    get() {
        // A value containing "http" is returned as it is. Otherwise a value such as "a/b" becomes
        // adornBaseUrl + "a/b".
        return if (field.contains("http")) {
            field
        } else {
            LoginContext.getInstance().adornBaseUrl + field
        }
    }

    @SerializedName("n_color")
    var color: String = ""

    @SerializedName("n_width")
    var width = 300
    get() {
        // Like aWidth and aHeight below, this falls back to its default (300, 658 or 159) when the
        // stored value is 0 or less.
        return if (field <= 0){
            300
        }else{
            field
        }
    }

    @SerializedName("width")
    var aWidth = 658
    get() {

        return if (field <= 0){
            658
        }else{
            field
        }
    }

    @SerializedName("height")
    var aHeight = 159
    get() {

        return if (field <= 0){
            159
        }else{
            field
        }
    }
}
