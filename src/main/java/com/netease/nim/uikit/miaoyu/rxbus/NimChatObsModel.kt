/*
 * Carries one chat-room bus event. code picks one of the constants below, and data holds whatever
 * payload the poster attaches. Because data is typed as Any, receivers must cast it for the code
 * they handle.
 */
package com.netease.nim.uikit.miaoyu.rxbus

/**
 * The defaults give code -1, which matches no constant, and a null payload.
 */
data class NimChatObsModel(var code: Int = -1, var data: Any? = null) {
    companion object {
        const val CHAT_ROOM_QUEUE_CHANGED = 1
        const val CHAT_ROOM_SEAT_CHANGED = 2
        const val CHAT_ROOM_ANIM_GIFT = 3
        const val CHAT_ROOM_RECEIVER_GIFT = 4
        /**
         * The message view holders post this code with a UserInfoExt whose uid is the tapped
         * sender's.
         */
        const val CHAT_ROOM_NICK_CLICK = 5
        const val CHAT_ROOM_INFO_UPDATED = 6
        const val CHAT_ROOM_BG_CHANGED = 7
        const val CHAT_ROOM_SWITCH_CHANGED = 8
        const val BEKICK = 9
        const val CHAT_ROOM_EMOJI_PLAYING = 10
        /**
         * 聊天室当前激活开关发生变更
         */
        const val CHAT_ACTIVE_SWITCH = 11
        const val LOTTERY_PRIZE = 12
        const val SHOW_FIRST_RECHARGEDF = 13

        const val START_AUCTION = 14

        const val STOP_AUCTION: Int = 15

        /**
         * 拍卖结束
         */
        const val AUCTION_RESULT: Int = 16

        const val ENTER_ROOM: Int = 17
        const val CHAT_ROOM_SEAT_UPDATE: Int = 18

        /**
         * 聊天室用户信息修改
         */
        const val CHAT_ROOM_USERINFO_UPDATE: Int = 19
        const val CHAT_ROOM_CONFIG_CHANGED = 20
        const val CHAT_ROOM_GLOBAL_GIFT_WALL = 21
    }
}
