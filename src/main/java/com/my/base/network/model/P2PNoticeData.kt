package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * Flags are ints, 0 no and 1 yes. Every field has a default, so a key missing from the JSON leaves
 * its flag off.
 */
data class P2PNoticeData(
    var type: String? = null,// 消息类型 1.图片 2.音频 3.文本 4.通知 5.视频 6.弹窗 7.文本链接
    var content: String? = null, //消息内容
    @SerializedName("user_number") var userNumber: String = "", //聊天靓号
    @SerializedName("service_uid") var userServiceUid: String = "", //用户的客服 uid
    @SerializedName("is_send_picture") var canBeSendPic: Int = 0, // 是否可以发送图片  0否，1是
    @SerializedName("is_alipay_open") var alipayOpen: Int = 0,//是否打开支付宝充值 0否，1是
    @SerializedName("is_wechat_open") var wechatPayOpen: Int = 0,//是否打开微信充值 0否，1是
    @SerializedName("mutual_fans_chat") var canbeChatWith: Int = 0,// 是否可以聊天：1可以，0不行
    @SerializedName("is_agency") var agency: Int = 0,// 是否是代理
)
