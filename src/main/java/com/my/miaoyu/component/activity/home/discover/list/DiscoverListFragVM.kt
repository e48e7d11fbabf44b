/*
 * Loads a user list for an id one page at a time and reports results through callbacks from the
 * caller and through LiveData flags for loading, network error and empty state. The page cursor is
 * a string kept between calls. A refresh resets it to "0", and each success replaces it with the
 * page value the server returns, so load-more continues from there. A response counts as the first
 * page when the cursor is still "0", so it replaces the data; otherwise it is appended.
 */
package com.my.miaoyu.component.activity.home.discover.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserSquare
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class DiscoverListFragVM(app: Application): BaseVM(app) {
    //是否在请求数据
    val isLoading = MutableLiveData(false)

    //网络错误
    val isNetworkError = MutableLiveData(false)

    //是否空数据
    val isEmptyData = MutableLiveData(false)

    //分页
    private var page = "0"

    fun getList(
        id:String,
        isRefresh: Boolean = true,
        loadComplete: () -> Unit,//加载完毕回调
        addAll: (List<UserInfoExt>) -> Unit,//刷新数据回调
        append: (List<UserInfoExt>) -> Unit,//加载更多数据回调
        noMore: () -> Unit,//没有更多数据回调
        error: () -> Unit//请求错误回调
    ) {
        // Only a refresh raises the loading flag and clears the error, so a load-more keeps the
        // current list on screen.
        if (isRefresh) {
            page = "0"
            isLoading.value = true
            isNetworkError.value = false
        }
        isEmptyData.value = false
        RepositoryFactory.chatRoomRepo.getAnchorSkillList(id, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserSquare>() {
                override fun onSuccess(t: UserSquare) {
                    isLoading.value = false
                    isNetworkError.value = false
                    loadComplete.invoke()
                    //刷新
                    val data: List<UserInfoExt> = t.data
                    // Reads the cursor when the response arrives, so only a response to a "0"
                    // request can turn on the empty state.
                    if (page == "0") {
                        isEmptyData.value = data.isEmpty()
                        addAll.invoke(data)
                    }
                    //加载更多
                    else {
                        isEmptyData.value = false
                        append.invoke(data)
                    }
                    //是否还有分页
                    if (page != "0" && data.isEmpty() || page == t.page.page || data.isEmpty()) {
                        noMore.invoke()
                    }
                    // Saved after the check above, so the comparison uses the cursor this request
                    // was sent with.
                    page = t.page.page
                }

                override fun onError(rxError: RxError) {
                    // A failed load-more shows no error screen; it only stops the spinners and
                    // calls error.
                    if (isRefresh) {
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    loadComplete.invoke()
                    error.invoke()
                }
            })
    }
}
