/*
 * Carries room setting switches as Int flags, each mapped from a snake_case JSON key; the class
 * also implements Serializable.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 房间设置
 * 修改开关状态
 */
class ModifyRoomSettingsSwitch : BaseModel(), Serializable {
    //刷新开关
    @SerializedName("free_speak")
    var freeSpeak = 0

    //刷新麦位
    @SerializedName("free_mic")
    var freeMic = 0
    //刷新抽奖提醒
    @SerializedName("lottery_notice")
    var lotteryNotice = 0

    @SerializedName("boss_seat")
    var bossSeat = 0

    @SerializedName("anchor_income_stat")
    var anchorIncomeStat = 0

    /**
     * The free_up switch, which defaults to 0 like the others.
     */
    @SerializedName("free_up")
    var freeUp = 0
}
