/*
 * Defines the contract for a chat or room session driven by string action commands. Actions are
 * passed to doAction or doActionWithParams, which report back through a callback taking an Int and
 * an optional value. The constants group loop modes, music states, status codes and the action
 * names for calls, seats, the message queue and room music.
 */
package com.my.miaoyu.component.utils.chat

interface IChat {

    companion object{
        //loop type
        //0 play single  1 play list  2 random
        const val loopOne = 0
        const val loopAll = 1
        const val loopRandom = 2

        //music status
        const val playingNoneMusic  = 0 //未在播放任何音乐
        const val musicStatusPlay   = 1 //播放中
        const val musicStatusPause  = 2 //已被暂停

        const val STATUS_OK = 0
        const val STATUS_FAILED = -1

        // action
        const val ACTION_ENABLE_VOICE = "enable_voice"
        const val ACTION_HANG_UP = "hang_up"
        const val ACTION_TO_ANSWER = "to_answer"
        const val ACTION_TO_REJECT = "to_reject"
        const val ACTION_TO_CANCEL = "to_cancel"

        // action
        const val upToCompereSeat = "upToCompereSeat"//上麦
        const val downFromSeat = "downFromSeat"//下麦
        const val changeSeat = "changeSeat"//换麦
        const val retryJoinRoom = "retryJoinRoom"//重试加入房间
        const val refreshRoomInfo = "refreshRoomInfo"//刷新麦序
        //funTweet queue actions
        const val refreshMesCount = "refreshMesCount"//刷新信息数量
        const val refreshQueueCount = "refreshQueueCount"//刷新信息队列
        const val addToQueue = "addToQueue"//添加到c队列
        const val removeFromQueue = "removeFromQueue"//从队列移除

        //house music
        const val loadMusic = "loadMusic"
        const val playOnLineMusic = "playOnLineMusic"
        const val playPrevMuSIC = "playPrevMusic"
        const val playNextMusic = "playNextMusic"
        const val pauseMusic = "pauseMusic"
        const val resumeMusic = "resumeMusic"
        const val stopMusic = "stopMusic"
        const val setMusicVolume = "setMusicVolume"
        const val getMusicVolume = "getMusicVolume"
        const val saveMusicVolume = "saveMusicVolume"

    }


    /**
     * The producer is covariant in T and the consumer is contravariant in R, so the builder maps
     * options of type R to a result of type T.
     */
    interface Builder<out T, in R> {
        fun apply(options: R): T
    }

    fun doAction(action: String, result: (Int, Any?) -> Unit)
    fun doActionWithParams(action: String, vararg params: Any?, result: (Int, Any?) -> Unit)

    //意味着释放房间资源
    fun leaveChat()
    fun startChat()
    /**
     * The empty default body lets implementations skip this method; force defaults to false.
     */
    fun leaveChatRestartOther(roomId:String,type: String,force:Boolean=false){}



}
