/*
 * Holds the result of a single image upload. url stays empty if the response omits it.
 */
package com.my.base.network.model

class UploadSingleImageResult : BaseModel() {
    var url: String = ""
}
