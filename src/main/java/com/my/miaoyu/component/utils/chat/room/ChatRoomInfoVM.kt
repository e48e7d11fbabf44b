/*
 * Wraps the chat-room and user-info repositories in callback-style methods. Most methods build one
 * request Flowable, pass it through the caller's FlowableTransformer with compose (that
 * transformer decides threading and any other shared handling), and subscribe at once, so the
 * request starts when the method is called. The methods without a transformer set subscribeOn(io)
 * and observeOn(main thread) themselves. prepareEnterRoom is the one method that merges three
 * requests into a single result. The only state the class touches is the music volume, which lives
 * in BaseCacheUtils and not in the instance.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.BaseCacheUtils
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.miaoyu.component.utils.chat.ConstantCode

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Has no backing fields, so separate instances behave the same and share the cached volume.
 */
class ChatRoomInfoVM {

    /**
     * ResponseObserver splits the stream into onSuccess and onError, and each is forwarded
     * unchanged to the matching callback.
     */
    fun getRoomInfo(
        roomId: String,
        apply: FlowableTransformer<ChatRoom, ChatRoom>,
        success: (ChatRoom) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.getRoomInfo(roomId).compose(apply)
            .subscribe(object : ResponseObserver<ChatRoom>() {
                override fun onSuccess(t: ChatRoom) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }

            })
    }

    fun getSeatsInfo(
        roomId: String,
        apply: FlowableTransformer<ChatRoomSeatResp, ChatRoomSeatResp>,
        success: (ChatRoomSeatResp) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId).compose(apply)
            .subscribe(object : ResponseObserver<ChatRoomSeatResp>() {
                override fun onSuccess(t: ChatRoomSeatResp) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    fun getRankInfo(
        roomId: String,
        apply: FlowableTransformer<List<RoomWealthListModel>, List<RoomWealthListModel>>,
        success: (List<RoomWealthListModel>) -> Unit,
        failed: (RxError) -> Unit
    ) {
        // Every query argument except roomId is fixed, so each call asks for the same kind of list
        // and only the room changes.
        RepositoryFactory.chatRoomRepo.getRoomWealthList(roomId, "gift", "daily", "0", 3)
            .compose(apply)
            .subscribe(object : ResponseObserver<List<RoomWealthListModel>>() {
                override fun onSuccess(t: List<RoomWealthListModel>) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }

            })
    }

    /**
     * pwd has a default but comes before parameters without one, so a caller that leaves out pwd
     * must pass apply, success and failed by name.
     */
    fun joinRoom(
        roomId: String,
        pwd: String? = null,
        apply: FlowableTransformer<RxVoid, RxVoid>,
        success: () -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.joinRoom(roomId, pwd)
            .compose(apply)
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    // Errors whose code equals ConstantCode.S_LOCK_ROOM skip the toast and reach
                    // the caller only through failed; any other code shows rxError.message first.
                    if (rxError.code != ConstantCode.S_LOCK_ROOM) {
                        showToast(rxError.message)
                    }
                    // Logging and the failed callback run for every error, the S_LOCK_ROOM case
                    // included.
                    loggerD("joinRoom", "error : ${rxError.message}")
                    failed(rxError)

                }

            })
    }


    /**
     * Fire-and-forget: both observer methods are empty, so the caller learns nothing and any error
     * is dropped. Threading is fixed here because no transformer is taken.
     */
    fun leaveRoom(roomId: String) {
        RepositoryFactory.chatRoomRepo.leaveRoom(roomId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ResponseObserver<RxVoid>() {
                override fun onError(rxError: RxError) {
                }

                override fun onSuccess(t: RxVoid) {
                }
            })
    }


    fun prepareEnterRoom(
        roomId: String,
        apply: FlowableTransformer<Map<String, Any>, Map<String, Any>>,
        success: (ChatRoom, String, ChatRoomSeatResp) -> Unit,
        failed: (RxError) -> Unit
    ) {
        // zip emits only once all three requests have emitted, combining one value from each
        // through ChatRoomInfoVMPrepareEnterRoomClosure into a Map<String, Any>; if any of the
        // three fails, the zipped stream fails. That map passes through apply before
        // ChatRoomInfoVMPrepareEnterRoomClosure2, which is given the success and failed callbacks.
        Flowable.zip(
            RepositoryFactory.userInfoRepo.getUserSecret(roomId),
            RepositoryFactory.chatRoomRepo.getRoomInfo(roomId),
            RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId), ChatRoomInfoVMPrepareEnterRoomClosure
        )
            .compose(apply).subscribe(ChatRoomInfoVMPrepareEnterRoomClosure2(success, failed))
    }

    fun addToQueue(
        roomId: String,
        seatNo: Int,
        apply: FlowableTransformer<RxVoid, RxVoid>,
        success: () -> Unit,
        failed: (RxError) -> Unit
    ) {
        loggerD("ChatRoomInfoVM", "addToQueue")
        // seatNo is passed through as an Int here, while changeSeat takes its seat number as a
        // String.
        RepositoryFactory.chatRoomRepo.addToQueue(roomId, seatNo)
            .compose(apply).subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    fun removeFromQueue(roomId: String, success: () -> Unit, failed: (RxError) -> Unit) {
        loggerD("ChatRoomInfoVM", "addToQueue")
        // observeOn comes before subscribeOn, but subscribeOn still moves the request to the io
        // scheduler wherever it sits in the chain; results arrive on the main thread.
        RepositoryFactory.chatRoomRepo.removeFromQueue(roomId).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ChatRoomInfoVMRemoveFromQueueClosure(success, failed))
    }

    /**
     * uid may be null and is handed to the repository unchanged.
     */
    fun downFromSeat(roomId: String, uid: String?, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.downFromSeat(roomId, uid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    fun upToCompereSeat(
        roomId: String,
        apply: FlowableTransformer<RxVoid, RxVoid>,
        success: () -> Unit,
        failed: (RxError) -> Unit
    ) {
        // The callbacks are given to ChatRoomInfoVMUpToCompereSeatClosure rather than to an inline
        // ResponseObserver.
        RepositoryFactory.chatRoomRepo.upToCompereSeat(roomId)
            .compose(apply)
            .subscribe(ChatRoomInfoVMUpToCompereSeatClosure(success, failed))
    }

    fun changeSeat(
        roomId: String, seatNo: String,
        apply: FlowableTransformer<RxVoid, RxVoid>,
        success: () -> Unit,
        failed: (RxError) -> Unit
    ) {
        // seatNo is a String here, unlike the Int taken by addToQueue; it is passed on without
        // conversion.
        RepositoryFactory.chatRoomRepo.changeSeat(roomId, seatNo)
            .compose(apply)
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * type defaults to null and comes before apply, so leaving it out means naming the later
     * arguments; the result map is passed to success as received.
     */
    fun getActiveStatus(
        type: String? = null,
        apply: FlowableTransformer<Map<String, BaseActiveSwitch>, Map<String, BaseActiveSwitch>>,
        success: (Map<String, BaseActiveSwitch>) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.getActiveStatus(type)
            .compose(apply)
            .subscribe(object : ResponseObserver<Map<String, BaseActiveSwitch>>() {
                override fun onSuccess(t: Map<String, BaseActiveSwitch>) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * Same shape as getActiveStatus, but it calls getShowActive with display; a caller that leaves
     * out display must name the later arguments.
     */
    fun getShowActive(
        display: String? = null,
        apply: FlowableTransformer<Map<String, BaseActiveSwitch>, Map<String, BaseActiveSwitch>>,
        success: (Map<String, BaseActiveSwitch>) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.getShowActive(display)
            .compose(apply)
            .subscribe(object : ResponseObserver<Map<String, BaseActiveSwitch>>() {
                override fun onSuccess(t: Map<String, BaseActiveSwitch>) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * Runs on the io scheduler and reports on the main thread; success only means the request
     * completed without error.
     */
    fun canbeLeaveAuctionRoom(roomId: String, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.canbeLeaveAuctionRoom(roomId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                }
            )
    }



    // Read from and written to the cache on every access; defaults to 50 when nothing is stored.
    var playMusicVolume: Int
        get() = BaseCacheUtils.getCache<Int>("musicVolume", Int::class.java)
            ?: 50
        set(volume) {
            // Writes under the same "musicVolume" key that the getter reads, so the two must
            // change together. No range check is made: 150 is saved and read back as 150, and only
            // a missing entry gives 50.
            BaseCacheUtils.saveCache("musicVolume", volume)
        }
}
