/*
 * A wall entry whose object fields stay null when their JSON keys are absent; middle_msg fills
 * middleMsg.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Wall {
    var room: ChatRoom?=null
    var user:UserInfoExt?=null
    var receive:UserInfoExt?=null
    var quantity=0
    var gift:Gift?=null

    @SerializedName("middle_msg")
    var middleMsg:String?=null
}
