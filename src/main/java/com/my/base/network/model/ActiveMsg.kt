/*
 * Models one notification tied to a moment. It holds the related type and its display text, the
 * moment itself, an optional comment, the acting user and a formatted time.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ActiveMsg : BaseModel() {

    //消息id
    var id:Int=0;

    /**
     * 关联类型
     */
    @SerializedName("related_type")
    var relatedType = "";

    //关联类型描述
    @SerializedName("feed_type_format")
    var relatedTypeFormat = "";

    //动态信息
    var moment:ActiveDetails?=null;

    //评论信息
    @SerializedName("moment_comment")
    var momentComment:MomentComment?=null;

    //用户
    var user:UserInfoExt?=null;

    /**
     * As in the other models, the creation time is kept only as the server's formatted string.
     */
    @SerializedName("created_at_format")
    var createdAtFormat = "";

}
