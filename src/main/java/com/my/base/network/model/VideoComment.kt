/*
 * One comment: its content text paired with a UserInfo object.
 */
package com.my.base.network.model

data class VideoComment(var content:String="",var user: UserInfo= UserInfo())
