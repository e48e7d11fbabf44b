package com.my.miaoyu.component.activity.home.moment

import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.BaseCacheUtils
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.netease.nim.uikit.miaoyu.attachment.MomentNewsUpgradeAttachment.MomentNews
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MomentNewsCache {

    const val key = "MomentNews"

    val newsMsg = MutableLiveData<MomentNews>()

    fun save(model: MomentNews?) {

        val uid = LoginContext.instance.user?.uid ?: ""

        BaseCacheUtils.saveCache(key + uid, model)

        newsMsg.postValue(model)
    }

    fun clear() {

        val uid = LoginContext.instance.user?.uid ?: ""

        BaseCacheUtils.saveCache(key + uid, MomentNews())

        newsMsg.postValue(null)
    }

    fun setup(loadFromNet: Boolean = true) {

        newsMsg.postValue(get())

        if (loadFromNet) {

            val uid = LoginContext.instance.user?.uid ?: ""

            RepositoryFactory.activeRepo.getMomentNews(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ResponseObserver<com.my.base.network.model.MomentNews>() {

                    override fun onSuccess(t: com.my.base.network.model.MomentNews) {

                        save(MomentNews().apply {

                            avatars = t.avatars

                            count = t.count

                            msg = t.msg
                        })

                        val news = get()

                        newsMsg.postValue(news)

                        loggerD("MomentNews", "c:${news?.count}")
                    }

                    override fun onError(rxError: RxError) {
                    }
                })
        }
    }

    fun get(): MomentNews? {

        val uid = LoginContext.instance.user?.uid ?: ""

        if (uid.isBlank()) return null

        val result = BaseCacheUtils.getCache(key + uid, MomentNews::class.java)

        loggerD("MomentNewsCache.get() is null: ${null == result} ${result?.avatars}")

        if (null == result) return null

        result.avatars?.apply {

            if (this.isEmpty()) {

                return null
            }
        }

        return result
    }
}
