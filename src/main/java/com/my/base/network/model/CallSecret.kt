/*
 * Describes a call session: a channel name, sender and receiver details, a countdown and a
 * free-call flag, with JSON keys mapped through Gson's SerializedName.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class CallSecret : BaseModel() {
    var channel: String = ""

    @SerializedName("evaluate_uid")
    var evaUid: String? = null
    /**
     * Both sides start as empty CallUser objects, so they are non-null by default.
     */
    var send: CallUser = CallUser()
    var receive: CallUser = CallUser()

    @SerializedName("count_down")
    var countDown: Int = 0

    @SerializedName("is_free_call_new")
    var isFreeNew: Int = 0

    class CallUser : BaseModel() {
        var uid: String = ""

        @SerializedName("ag_channel_key")
        var agChannelKey: String = ""

        @SerializedName("netease_id")
        var neteaseId: String = ""
    }
}
