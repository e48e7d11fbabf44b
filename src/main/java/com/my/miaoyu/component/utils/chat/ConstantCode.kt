/*
 * Shared constants for chatroom code: server result codes for room password, lock, blacklist,
 * balance and closed-room cases, activity names, Chinese mic-action labels, room switch keys and
 * the lottery notice key.
 */
package com.my.miaoyu.component.utils.chat

object ConstantCode {
    const val S_PWD_ERROR = 4030011 //// 房间密码错误
    const val S_LOCK_ROOM = 4030010 //// 房间已上锁
    const val S_IN_BLACK_LIST = 4030201 /// 在黑名单中
    const val S_BALANCE_NOT_ENOUGH = 4030001  /// 余额不足
    const val S_OFF_LINE = 4039901 /// 直播间已关播



//首次充值             first_recharge
//限时活动             limit_time_activity
//砸金蛋                 hit_egg
//抽奖假装             fake_lottery

    const val ACTIVE_NAME_SC = "first_recharge"
    const val ACTIVE_NIMBLE = "limit_time_activity"
    const val ACTIVE_NAME_HIT_EGG = "hit_egg"
    const val ACTIVE_NAME_LOTTERY_F = "fake_lottery"


    const val K_ACTION_ALLOW_MIC = "开麦"
    const val K_ACTION_BAN_MIC = "禁麦"
    const val K_ACTION_KICK_MIC = "踢麦"
    const val K_ACTION_KICK = "踢出房间"
    const val K_ACTION_UP_MIC = "抱麦"
    const val K_ACTION_VOICE_TALKING  = "语音私聊"



//    free_mic 麦位模式
//    free_speak 发言
//    free_up 上麦
//    boss_seat 老板麦专属

    const val K_SWITCH_FREE_MIC = "free_mic"
    const val K_SWITCH_FREE_SPEAK = "free_speak"
    const val K_SWITCH_FREE_UP = "free_up"
    const val K_SWITCH_BOSS_SEAT = "boss_seat"
    const val K_SWITCH_ANCHOR_INCOME_STAT = "anchor_income_stat"

    const val K_LOTTERY_NOTICE = "lottery_notice"

}
