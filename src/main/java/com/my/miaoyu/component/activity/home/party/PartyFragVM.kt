/*
 * Loads chat-room data for a party screen and keeps track of the caller's own room. checkMyRoom
 * fills roomNumber, roomNimId and roomType and sets the two LiveData flags. openOrEnterMyRoom,
 * reopenMyRoom and enterRoom read those fields, so checkMyRoom must finish before a reopen or
 * launch uses the right room. The party list is paged through the private page counter, which each
 * successful response overwrites with the server's page number. The remaining fetches pass their
 * results or failures to the caller's callbacks.
 */
package com.my.miaoyu.component.activity.home.party

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Banner
import com.my.base.network.model.BannerList
import com.my.base.network.model.CategoryTypeList
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomList
import com.my.base.network.model.OpenRoom
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct

class PartyFragVM(app: Application) : BaseVM(app) {

    /**
     * Page number sent with the next list request. It is reset to 0 on refresh and replaced by the
     * server-reported page after each success.
     */
    private var page = 0

    var  roomNumber = ""
    var roomNimId = ""
    /**
     * Starts as "friend", but checkMyRoom overwrites it and sets it to "" when the request fails.
     */
    var roomType = "friend"

    var isHomeowner = MutableLiveData<Boolean>()
    var isRoomOpened = MutableLiveData<Boolean>()
    
    /**
     * These flags are raised only on the first list request. After that, they change only when a
     * load succeeds or a refresh fails.
     */
    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)

    // 首次获取派对房间列表时重置加载与网络异常状态
    private var isFirstGetPartyList = true

    /**
     * 检测所有者房间
     */
    fun checkMyRoom(response : (Boolean) -> Unit = {}) {
        RepositoryFactory.chatRoomRepo.getMyRoom()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<ChatRoom>() {
                    override fun onSuccess(t: ChatRoom) {
                        // Requires both a room number and a NIM room id. If either is blank, the
                        // callback gets false and the stored fields keep their earlier values.
                        if (t.number.isNotBlank() && !t.number.isBlank() && !t.nimRoomId.isBlank() ) {
                            // Always true here, because the branch already requires a non-blank
                            // number.
                            isHomeowner.value = !t.number.isBlank()
                            isRoomOpened.value = t.isOpen == 1
                            roomNumber = t.number
                            roomNimId = t.nimRoomId
                            roomType = t.type
                            response(true) // 拥有房间
                        } else {
                            response(false) // 不是房主
                        }
                    }

                    // Clears all stored room state so later calls do not act on a room from an
                    // earlier check.
                    override fun onError(rxError: RxError) {
                        isHomeowner.value = false
                        isRoomOpened.value = false
                        roomNumber = ""
                        roomNimId = ""
                        roomType = ""
                        response(false)
                    }

                })
    }

    fun enterRoom(context: Context){
        ChatRoomAct.launch(context , roomNumber , roomNimId , roomType)
    }

    /**
     * 用于判断我的房间类型并开启或者进入我的房间
     */
    fun openOrEnterMyRoom(context: Context, response : (Boolean) -> Unit) {
        // 判断是否有权限打开或进入房间
        checkMyRoom {
            // false covers both "no room" and a failed request, so the same toast shows in either
            // case.
            if (!it) {
                showToast("没有开启房间的权限")
                response(false)
                return@checkMyRoom
            }

            // Relies on isRoomOpened having just been set in checkMyRoom's success branch.
            if (isRoomOpened.value == true) {
                response(true)
                enterRoom(context)
            } else {
                // 房间未开启，重新开启我的房间
                reopenMyRoom {
                    // The room is entered only after reopenMyRoom has stored the new number and
                    // NIM id, because enterRoom reads those fields.
                    if(!it){
                        response(false)
                        return@reopenMyRoom
                    }
                    // 开启房间成功，进入房间
                    enterRoom(context)
                    response(true) // 房间开启
                }
            }
        }
    }


    /**
     * 获取开播权限
     */
    fun getPrivilegeOfRoom(success: (list: List<OpenRoom>) -> Unit, failed: () -> Unit) {
        RepositoryFactory.chatRoomRepo.getOpenRoomList()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<List<OpenRoom>>() {
                    override fun onSuccess(t: List<OpenRoom>) {
                       success(t)
                    }

                    override fun onError(rxError: RxError) {
                        // Unlike getListCategory, this shows the error message before calling
                        // failed.
                        showToast(rxError.message)
                        failed()
                    }

                })
    }

    /**
     * 开启房间
     */
    fun reopenMyRoom(complete : (Boolean) -> Unit) {
        // Uses the roomNumber and roomType left by checkMyRoom, with "value" set to 1. roomType is
        // not updated from the response.
        RepositoryFactory.chatRoomRepo
                .onOrOffRoom(roomNumber , mutableMapOf("value" to 1) , roomType)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<ChatRoom>() {
                    override fun onSuccess(t: ChatRoom) {
                        isRoomOpened.value = true
                        roomNumber = t.number
                        roomNimId = t.nimRoomId
                        complete(true)

                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        complete(false)
                    }
                })
    }

    /**
     * 获取派对房间列表
     */
    fun getPartyRoomList(isRefresh: Boolean = true,
              loadComplete: ()-> Unit,
              addAll: (List<ChatRoom>) -> Unit,
              append: (List<ChatRoom>) -> Unit,
              noMore: () -> Unit,
              error: () -> Unit
    ) {
        if (isFirstGetPartyList) {
            isLoading.value = true
            isNetworkError.value = false
            isFirstGetPartyList = false
        }

        // A non-refresh call reuses page, which holds the page number the previous success
        // returned.
        if (isRefresh) {
            page = 0
        }

        RepositoryFactory.chatRoomRepo
                .getPartyRoomList(page.toString())
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<ChatRoomList>() {
                    override fun onSuccess(t: ChatRoomList) {
                        isLoading.value = false
                        isNetworkError.value = false
                        loadComplete()
                        val data = t.data

                        //当请求第0页 调用AddAll 否则调用Append
                        if (page == 0)
                            // On refresh, page is 0, so the result replaces the list through
                            // addAll. If the response carries page.page = 1, the next non-refresh
                            // call requests "1" and its data goes to append.
                            addAll(data)
                        else append(data)

                        // 数据为空或返回页码与当前页码相同时，没有更多数据
                        if ((page >= 0 && data.isEmpty()) || page == t.page.page || data.isEmpty()) {
                            // Fires when the page is empty or the server returns the page that was
                            // requested. For example, requesting "1" and getting page.page = 1
                            // triggers noMore.
                            noMore()
                        }

                        page = t.page.page
                    }

                    // page is left unchanged, so a retry requests the same page again.
                    override fun onError(rxError: RxError) {
                        // Only a failed refresh shows the network-error state. A failed load-more
                        // only ends through loadComplete and error.
                        if (isRefresh) {
                            isLoading.value = false
                            isNetworkError.value = true
                        }
                        loadComplete()
                        error()
                    }

                })
    }

    /**
     * 获取房间分类
     */
    fun getListCategory(success: (CategoryTypeList) -> Unit, failed: () -> Unit) {
        RepositoryFactory.chatRoomRepo
                .getCategoryTypeList()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<CategoryTypeList>() {
                    override fun onSuccess(t: CategoryTypeList) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        // The error detail is dropped, so the caller learns only that the request
                        // failed.
                        failed()
                    }
                })
    }

    /**
     * 获取Banner数据
     */
    fun getBannerList(success: (list: List<Banner>) -> Unit) {
        RepositoryFactory.chatRoomRepo
                .getBannerList()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<BannerList>() {
                    override fun onSuccess(t: BannerList) {
                        success(t.data)
                    }

                    // Errors are ignored, so success is never called and the caller gets no
                    // signal.
                    override fun onError(rxError: RxError) {}
                })
    }

}
