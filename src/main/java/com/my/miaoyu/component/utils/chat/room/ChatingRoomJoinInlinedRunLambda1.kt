/*
 * Starts room entry through the room info view model. On success it refreshes room, seat and rank
 * state and joins the Agora channel, and on failure it notifies the callback.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.util.loggerD

// 加入房间动作
internal class ChatingRoomJoinInlinedRunLambda1(private val thisRun: String, private val chatingRoom: ChatingRoom) : () -> Unit {

    override fun invoke() {
        chatingRoom.chatRoomInfoVM.prepareEnterRoom(thisRun, chatingRoom.applyAsync(), { room, agoraToken, seatInfo ->
            chatingRoom.refreshRoomInfo(room)
            chatingRoom.saveUserInfos(seatInfo)
            chatingRoom.refreshSeat(seatInfo)
            chatingRoom.refreshRankInfo(room.number)
            chatingRoom.refreshActiveStatus(true)
            loggerD("ChatingRoom", "agora token is $agoraToken")
            chatingRoom.chatViewModel?.agoraToken = agoraToken
            chatingRoom.chat?.onStartChat(1, chatingRoom)
            // The channel is joined last, after the token is stored on the chat view model and the
            // chat is started.
            chatingRoom.joinAgoraChannel()
        }, {
            // Sends failure code -3 and the error message to the room callback, if one is set.
            chatingRoom.callback?.enterRoomFailed(-3, it.message)
            loggerD("ChatingRoom", "enter room error ${it.message} ${it.code}")
        })
    }
}
