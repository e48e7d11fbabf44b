/*
 * Holds app-wide settings that Gson fills from a server response, one property per JSON key. Keys
 * named in @SerializedName map to differently named properties, and the rest must arrive under the
 * property name itself. Each property starts with the default shown, and that default stays when
 * the key is absent. Flags are plain Ints, while several numeric-looking values are Strings.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Setting: BaseModel() {

    //对方是否隐藏广场
    @SerializedName("is_show_square")
    var isShowSquare = 0

    var sendRoomMsgInterval = 0 //发房间公屏消息时间间隔

    @SerializedName("user_agreement")
    var userAgreementUrl = "" //注册协议链接

    @SerializedName("user_privacy")
    var userPrivacy = "https://share.example/api/privacy" //隐私政策链接

    /**
     * This is kept as a String with default "60", so callers must parse it before using it as a
     * number.
     */
    @SerializedName("call_timeout")
    var callTimeout = "60"  //呼叫超时时间

    @SerializedName("system_netease_uid")
    var systemNeteaseUid = ""
    @SerializedName("lottery_netease_notice_uid")
    var lotteryUid = "" //抢红包

    @SerializedName("customer_service_netease_uid")
    var customerServiceNeteaseUid = ""

    /**
     * Unlike callTimeout, this is an Int, with default 5.
     */
    @SerializedName("call_ht_timer")
    var callHeartbeatTimer = 5 //通话时长心跳间隔
    @SerializedName("user_level_intro_url")
    var userLevelIntroUrl = ""


    @SerializedName("attention_oa_notice")
    var attentionOaNotice = ""
    @SerializedName("send_text_msg")
    var sendCustomMsg = "1"

    @SerializedName("partner_agreement")
    var agreementPartnerUrl = ""

    @SerializedName("upload_music_url")
    var upMusicUrl = ""

    @SerializedName("voice_anchor_auth_wechat")
    var voiceAnchorAuthWechat = ""

    @SerializedName("voice_anchor_auth_url")
    var voiceAnchorAuthUrl = ""

    @SerializedName("web_grade_power")
    var webGradePower = ""

    @SerializedName("hidden_red_packet")
    var hiddenRedPacket = 1

    //免费卡新增提示:语音-单次被呼
    @SerializedName("free_call_target_tips")
    var mes1 = ""
    //免费卡新增提示:语音-单次主呼
    @SerializedName("free_call_self_tips")
    var mes2 = ""
    //免费卡新增提示:语音-连续被呼
    @SerializedName("free_calling_target_tips")
    var mes3 = ""
    //免费卡新增提示:语音-连续主呼
    @SerializedName("free_calling_self_tips")
    var mes4 = ""

    @SerializedName("anchor_auth_url")
    var anchorAuthUrl = "" //主播认证链接
}
