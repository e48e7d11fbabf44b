/*
 * Collects the integer codes that tell custom attachment kinds apart. Each subclass passes one to
 * the CustomAttachment constructor, which stores it as type, and toJson sends it with the payload.
 * Codes below 100 cover room, gift, lottery, auction, order, grade and meet events, while 500,
 * 501, 997 to 999, 1000 and 1025 hold text, emoji, seat, user-info, tip and announcement kinds.
 * Every primary code is distinct, so a code matches at most one primary name.
 */
package com.netease.nim.uikit.miaoyu.attachment

object CustomAttachmentType {
    /**
     * Const vals are inlined into callers at compile time, so changing a number needs every user
     * rebuilt.
     */
    const val P2P_CUSTOM_TEXT = 500             // 自定义text消息体
    const val NEW_EMOJI = 501             // 新版表情
    const val SEND_GIFT = 1                     // 发礼物 0x01
    const val GIFT_LST = 4                     // 礼物消息列表
    const val SWITCH = 5                     // 开关 0x05
    const val BE_KICK = 6                     // 踢人
    const val ROOM_EMOJI = 99                    //红包
    const val UP_VOICE = 8 //                   上麦消息
    const val ENTER_ROOM = 9 //                   进房间消息
    const val UP_VOICE_SEAT_BY_SELF = 18 //                    自己上麦
    /**
     * These three codes sit just below TIP at 1000, and CHAT_USERINFO_UPDATE is the code
     * ChatroomUserInfoUpdate uses.
     */
    const val CHAT_ROOM_SEATS_UPDATE = 998 //            麦位层级变动
    const val CHAT_USERINFO_UPDATE = 997  //            用户信息变动
    const val SEAT_CHANGED = 999  //            用户麦位变化
    const val TIP = 1000                //            打赏列表公告
    const val ROOM_ANNOUNCEMENT = 1025 //                   房间公告

    const val ROOM_USER_LEVEL_UP = 11 //            房间内用户等级提升消息
    const val ROOM_USER_CHARM_LEVEL_UP = 36 //            房间内用户魅力等级提升消息
    const val USER_FOLLOWED = 25 //                  在on-air状态下-（声音）-用户关注
    const val ACTIVE_SWITCH = 23 //            语音厅活动是否开启
    const val LOTTERY_PRIZE_INFO = 24 //            抽奖结果信息
    const val LOTTERY_PRIZE_INFO_NEW = 31 //            抽奖结果信息新版
    const val SEND_GIFT_2_WHOLE = 12 //旧版全屏礼物消息
    const val GIVE_AS_PRESENT =27 //送礼物中间界面消息
    const val AUCTION_ACTION  =29 //竞拍动作消息
    const val AUCTION_RESULT  =30 //竞拍结果通知消息
    const val SYSTEM_NOTIFICATION_LINK = 20 //            用户关注GO tv 系统消息"LINK"
    const val P2P_FREE_TIME_OUT = 21 //            免费时长时间耗尽
    const val P2P_RECHARGE_IN_FREE_TIME = 22 // 免费时长期间，用户读取充值回复消息
    const val P2P_HEARTBEAT_TIMEOUT = 14              // 3分钟未上报心跳，后台推送结束会话
    const val P2P_INSUFFICIENT_BALANCE = 15           // 余额不足
    const val P2P_TALKING_INCOME = 16                 // Talking推送收益
    const val ORDER_INFO = 13                // 订单消息
    const val P2P_LESS_THAN_3_MINUTES = 17                // 不足3分钟
    const val ROOM_GLOBAL_GIFT_WALL = 38                // 观察者模式下的全站礼物弹幕

    const val ROOM_CONFIG_CHANGED = 37                // 房间内变动（礼物、关注。麦序）

    const val GRADE_UPGRADE = 32                    // 保级成功
    const val GRADE_PROTECT = 33                    // 保级卡使用通知

    const val ADORN_EXCEED = 34                    // 用户飞屏

    const val MOMENT_NEWS = 35                    // 用户动态被赞，被评论

    const val MEET_INVITE = 39                    // 房间内发起Meet见面邀请
    const val MEET_INJECT = 40                    // 房间内判断Meet见面邀请开关
    const val MEET_ACCEPT = 41                    // 判断加入Meet见面
    const val MEET_NOTIFY = 42                    // 见面开启播放见面铃声
    const val P2P_YELLOW_MES = 28                    // 在线详情页黄条消息

    // 旧名（NimMsgHelper、NimRecentCustomizationKt 仍在用）
    const val SendGift = SEND_GIFT
    /**
     * Each alias here equals a primary code, for example SendGiftLst is 4 like GIFT_LST and
     * UserLevelUp is 32 like GRADE_UPGRADE, so one number can have two names.
     */
    const val SendGiftLst = GIFT_LST
    const val OrderPreNotice = ORDER_INFO
    const val tipMsg = TIP
    const val UserLevelUp = GRADE_UPGRADE
    const val KeepUser = GRADE_PROTECT
}
