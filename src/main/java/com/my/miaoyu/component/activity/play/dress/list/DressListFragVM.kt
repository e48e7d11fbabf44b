/*
 * Loads a dress list for a key and sends avatar, save and cancel requests through the user info
 * repository, reporting each outcome to the success and failure callbacks that the caller passes
 * in. Only getList writes the loading, network-error and empty flags. saveAvatar, saveDress and
 * cancelDress leave every LiveData flag as it is, and no method here writes isShowSave. Each
 * request is composed with applyAsync before it is subscribed. On every error, the error message
 * is passed to showToast before the failure callback runs.
 */
package com.my.miaoyu.component.activity.play.dress.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.DressLinearItem
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class DressListFragVM(app:Application): BaseVM(app) {
    //是否正在加载
    val isLoading = MutableLiveData(false)
    //是否请求错误
    val isNetworkError = MutableLiveData(false)
    //是否加载数据为空
    val isEmptyData = MutableLiveData(false)
    //保存按钮
    val isShowSave = MutableLiveData(false)

    /**
     * Resets all three flags before the request so that an earlier error or empty state does not
     * stay visible during a reload; isLoading then stays true until one of the two callbacks below
     * runs.
     */
    fun getList(key : String, success : (List<DressLinearItem>)->Unit, failed : ()->Unit){
        isLoading.value = true
        isNetworkError.value = false
        isEmptyData.value = false
        RepositoryFactory.userInfoRepo
            .getDressList(key,"")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<List<DressLinearItem>>(){
                override fun onSuccess(t: List<DressLinearItem>) {
                    isLoading.value = false
                    isNetworkError.value = false
                    // An empty response sets isEmptyData but still calls success: for example,
                    // zero items gives isEmptyData = true and then success(emptyList).
                    isEmptyData.value = t.isEmpty()
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    // Clears isEmptyData so that a failed load shows only the error state and
                    // never both states at once.
                    isEmptyData.value = false
                    rxError.message.showToast()
                    failed()
                }
            })
    }

    /**
     * Unlike getList, this method and the two below touch no LiveData flags. The response map goes
     * to success as received.
     */
    fun saveAvatar(decorateID: String,success: (Map<String, String>) -> Unit, error: () -> Unit) {
        RepositoryFactory.userInfoRepo.saveAvatarDecorate(decorateID).compose(applyAsync()).subscribe(object : ResponseObserver<Map<String, String>>(){
            override fun onSuccess(t: Map<String, String>) {
                success(t)
            }

            override fun onError(rxError: RxError) {
                rxError.message.showToast()
                error()
            }

        })
    }

    fun saveDress(map : Map<String, String>, success : ()->Unit, failed : ()->Unit){
        RepositoryFactory.userInfoRepo.saveDress(map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>(){
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed()
                }
            })
    }

    fun cancelDress(dressId: String,success : ()->Unit, failed : ()->Unit){
        RepositoryFactory.userInfoRepo.cancelDress(dressId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>(){
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed()
                }
            })
    }

}
