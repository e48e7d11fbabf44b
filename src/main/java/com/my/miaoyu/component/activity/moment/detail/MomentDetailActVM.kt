package com.my.miaoyu.component.activity.moment.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ActiveComment
import com.my.base.network.model.ActiveCommentList
import com.my.base.network.model.ActiveDetails
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

/**
 * Keeps the state for one moment's detail screen and sends each request through activeRepo with
 * applyAsync(); results reach the caller only through the callbacks passed to each method.
 */
class MomentDetailActVM(app: Application) : BaseVM(app) {
    /**
     * Set true when a details load or a comment refresh starts; cleared by a comment page success
     * or by a failed details load or refresh.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Raised only when a details load or a comment refresh fails; each new details load or comment
     * refresh clears it first.
     */
    val isNetworkError = MutableLiveData(false)
    /**
     * Comment page cursor kept as a string: "0" means the first page, and after each successful
     * load it is replaced by the page value the server returns.
     */
    private var page = "0"

    fun getActiveDetails(
        id: String,
        success: (details: ActiveDetails) -> Unit,
        failed: (rxError: RxError) -> Unit
    ) {
        // Flags are reset before the request so an earlier error state does not stay visible while
        // reloading.
        isLoading.value = true
        isNetworkError.value = false
        RepositoryFactory.activeRepo.getActiveDetails(id)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ActiveDetails>() {
                override fun onSuccess(t: ActiveDetails) {
                    success.invoke(t)
                }

                // Only failure clears isLoading and raises the error flag here; on success the
                // caller just receives the details.
                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    failed.invoke(rxError)
                }
            })
    }

    fun getActiveComment(
        id: String,
        isRefresh: Boolean = true,
        loadComplete: () -> Unit,
        addAll: (data: List<ActiveComment>) -> Unit,
        append: (data: List<ActiveComment>) -> Unit,
        noMore: () -> Unit,
        error: () -> Unit
    ) {
        // A refresh rewinds the cursor to "0" and shows loading; a load-more keeps the stored
        // cursor and leaves both flags as they are.
        if (isRefresh) {
            page = "0"
            isLoading.value = true
            isNetworkError.value = false
        }
        RepositoryFactory.activeRepo.getActiveComment(id, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ActiveCommentList>() {
                override fun onSuccess(t: ActiveCommentList) {
                    isLoading.value = false
                    isNetworkError.value = false
                    loadComplete.invoke()
                    val data = t.data
                    // The cursor still holds the value sent with this request, so "0" means the
                    // list is replaced and any other value means append. For example, a refresh
                    // sends "0", gets paginate.page "2" and replaces the list; the next load-more
                    // sends "2" and appends.
                    if (page == "0") {
                        addAll.invoke(data)
                    } else {
                        append.invoke(data)
                    }
                    // The cursor must be updated after the branch above; updating it first would
                    // make a first page look like a later one and append it.
                    page = t.paginate.page
                }

                override fun onError(rxError: RxError) {
                    // Only a refresh switches to the error state, so a failed load-more leaves the
                    // list already shown in place.
                    if (isRefresh) {
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    // loadComplete runs on both success and failure, before the error callback.
                    loadComplete.invoke()
                    error.invoke()
                }
            })
    }


    fun comment(activeId: String, content: String, replyId: String?, success: (id: String) -> Unit, failed: () -> Unit) {
        val data = mutableMapOf<String, Any>("content" to content)
        // The reply target is sent only when replyId is non-null; otherwise the body carries
        // content alone.
        replyId?.let {
            data["reply_comment"] = it
        }

        RepositoryFactory.activeRepo
            .activeComment(activeId, data)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // Passes back the new comment's id from the response map, or an empty string
                    // when the map has no "id" key.
                    success.invoke(t["id"] ?: "")
                }

                override fun onError(rxError: RxError) {
                    // Every failing action in this class shows the error message as a toast before
                    // calling failed.
                    rxError.message.showToast()
                    failed.invoke()
                }
            })

    }

    fun deleteComment(commentId:String,success: () -> Unit, failed: () -> Unit){
        RepositoryFactory.activeRepo
            .deleteMomentComment(commentId)
            .compose(applyAsync())
            .subscribe(object :ResponseObserver<RxVoid>(){
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed.invoke()
                }

            })
    }

    fun likeActive(activeId: String, curLikeState: Boolean, success: () -> Unit, failed: () -> Unit) {
        // curLikeState is the state before the tap: true sends unlike, false sends like, so each
        // call toggles the state.
        val observable = if (curLikeState) {
            RepositoryFactory.activeRepo.unlikeActive(activeId)
        } else {
            RepositoryFactory.activeRepo.likeActive(activeId)
        }
        observable.compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed.invoke()
                }

            })
    }

    fun deleteActive(activeId: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.activeRepo
            .deleteMoment(activeId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed.invoke()
                }
            })
    }

    fun report(activeId: String, text: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.activeRepo
            .activeComplaint(activeId, mutableMapOf("reason" to text))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed.invoke()
                }
            })
    }
}
