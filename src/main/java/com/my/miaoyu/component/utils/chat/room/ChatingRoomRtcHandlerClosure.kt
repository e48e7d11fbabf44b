/*
 * Handles Agora RTC engine events for a ChatingRoom and passes them on to the room's callback and
 * chatViewModel. A successful channel join leads on to entering the NIM room, and the result of
 * that step is reported through the callback. Selected error codes are reported as an entry
 * failure. Volume reports become a list of speaking uid strings, and role changes are stored in
 * the view model. Audio-mixing state changes update the play state or show a toast. When a track
 * stops near its end, the next track is chosen by loop type after a one-second delay.
 */
package com.my.miaoyu.component.utils.chat.room

import android.os.Handler
import android.os.Looper
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.NimRoomHelper
import io.agora.rtc.IRtcEngineEventHandler

class ChatingRoomRtcHandlerClosure(private val room: ChatingRoom) : IRtcEngineEventHandler() {
    override fun onError(err: Int) {
        // Error 18 is not logged, but every other code is.
        if (err != 18) {
            loggerD("ChatingRoom", "agora error $err")
        }
        // Only codes 102 and 17 report an entry failure; the handler leaves the engine itself
        // untouched.
        if (err == 102 || err == 17) {
            room.callback?.enterRoomFailed(err, getStrFromRes(R.string.utils_join_chat_room_error))
        }
        super.onError(err)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        loggerD("ChatingRoom", "onJoinChannelSuccess $channel $uid $elapsed")
        super.onJoinChannelSuccess(channel, uid, elapsed)
        // Entry succeeds only after both the Agora join and the NIM room entry succeed. A NIM
        // failure is reported with code -5 even though the Agora channel was joined.
        NimRoomHelper.enterRoom(
            room.chatViewModel?.nimRoomId,
            {
                loggerD("ChatingRoom", "onJoinChannelSuccess => enterRoom")
                room.callback?.enterRoomSuccess(true)
            },
            { code ->
                loggerD("ChatingRoom", "加入云信房间失败 $code")
                room.callback?.apply {
                    enterRoomFailed(
                        -5,
                        getStrFromRes(R.string.utils_join_agora_channel_error)
                    )
                }
            }
        )
    }

    override fun onMicrophoneEnabled(enabled: Boolean) {
        super.onMicrophoneEnabled(enabled)
        loggerD("ChatingRoom", "onMicrophoneEnabled :$enabled")
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        super.onClientRoleChanged(oldRole, newRole)
        // If chatViewModel is null, the new role is dropped without notice.
        room.chatViewModel?.currClientRole = newRole
        loggerD("ChatingRoom", "oldRole :$oldRole newRole:$newRole")
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        // A new list is built on every report, so a report with no loud speaker posts an empty
        // list and clears the previous speakers.
        val lst = arrayListOf<String>()
        speakers?.forEach {
            val volume = it.volume

            // Only volumes strictly above 50 count as speaking: 50 is dropped and 51 is kept.
            if (volume > 50) {
                // A uid of 0 stands for the local user and is replaced by the logged-in user's
                // uid. If no user is logged in, it falls back to "0".
                val uid = if (it.uid == 0) {
                    LoginContext.instance.user?.uid ?: "0"
                } else {
                    it.uid.toString()
                }
                loggerD("ChatingRoom", "onAudioVolumeIndication ${it.uid} $volume")
                lst.add(uid)
            }

        }
        // postValue can be called from any thread; observers get the value on the main thread, and
        // only the latest of several quick posts is delivered.
        room.chatViewModel?.speakers?.postValue(lst)
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        super.onAudioMixingStateChanged(state, errorCode)
        // Only states 714, 710, 711 and 713 are handled, and any other state is ignored.
        // isPlayingMusic receives 1 for 710 and 2 for 711.
        when (state) {
            714 -> {
                // 播放失败
                Handler(Looper.getMainLooper()).post { showToast("播放失败，请重试") }
                loggerD("ChatingRoom", "播放失败,state:$state errorCode:$errorCode")
            }

            710 -> {
                // 正常播放
                room.chatViewModel?.isPlayingMusic?.postValue(1)
                loggerD("ChatingRoom", "正常播放")
            }

            711 -> {
                // 暂停播放
                room.chatViewModel?.isPlayingMusic?.postValue(2)
                loggerD("ChatingRoom", "暂停播放")
            }

            713 -> {
                // 停止播放 ≠ 暂停播放
                val duration = room.mRtcEngine?.audioMixingDuration ?: 0
                val current = room.mRtcEngine?.audioMixingCurrentPosition ?: 0
                loggerD(
                    "ChatingRoom",
                    "MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED ${room.mRtcEngine?.audioMixingDuration} ${room.mRtcEngine?.audioMixingCurrentPosition} ${duration - current}"
                )
                // A stop counts as a finished track only within 1000 ms of the end. For example,
                // duration 240000 and position 239500 leave 500, so playback advances. A stop at
                // 120000 leaves 120000, and nothing happens.
                if (duration - current <= 1000) {
                    loggerD("ChatingRoom", "停止播放 $errorCode")
                    Handler(Looper.getMainLooper()).postDelayed({
                        // A missing loop type defaults to 1, the next-track branch. Values other
                        // than 0, 1 and 2 do nothing.
                        val type = room.chatViewModel?.loopType?.value ?: 1
                        when (type) {
                            0 -> {
                                loggerD("ChatingRoom", "循环播放本首歌")
                                // Does nothing if there is no current music. A null music field is
                                // replayed as an empty string.
                                room.chatViewModel?.currMusic?.value?.run {
                                    room.playOnlineMusic(this.music ?: "")
                                }
                            }
                            1 -> {
                                loggerD("ChatingRoom", "播放完成,播放下一首")
                                room.playNextMusic()
                            }
                            2 -> {
                                loggerD("ChatingRoom", "播放完成,随机播放下一首")
                                room.playRandomMusic()
                            }
                        }
                    }, 1000)
                }
            }


        }
    }

}
