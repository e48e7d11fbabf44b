/*
 * Holds the result of a single log upload, reduced to the returned url string.
 */
package com.my.base.network.model

class UploadSingleLog : BaseModel() {
    var url: String = ""
}
