/*
 * Exposes the moment feed endpoints of ActiveService as reactive calls. These cover listing,
 * details, comments, likes, publishing, deletion and complaints. Each call forwards its arguments
 * to the matching service method and passes the Flowable through BaseResponseFunc to emit the
 * declared model. The only logic of its own is turning a blank page into "0" for two list calls.
 * The shared object is reached through the companion instance, typed as the ActiveRepo interface,
 * while the service is fetched from RetrofitBuilder on every access.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.ActiveRepo
import com.my.base.network.model.ActiveCommentList
import com.my.base.network.model.ActiveDetails
import com.my.base.network.model.ActiveLst
import com.my.base.network.model.ActiveMsgList
import com.my.base.network.model.MomentNews
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.ActiveService
import io.reactivex.Flowable

class ActiveRepoImpl : ActiveRepo {

    /**
     * Evaluated on each read, so every repository call asks RetrofitBuilder for the ActiveService
     * instead of keeping one in a field.
     */
    private val mService: ActiveService get() = RetrofitBuilder.instance.create(ActiveService::class.java)


    override fun getActiveLst(page: String): Flowable<ActiveLst> {
        // A blank page, such as an empty or all-space string, is sent as "0"; any other value, for
        // example "3", goes through unchanged.
        return mService.getActiveLst(if (page.isBlank()) "0" else page).flatMap(BaseResponseFunc())

    }

    /**
     * Unlike the one-argument overload, this passes page as given, blank or not, along with the
     * caller-supplied url.
     */
    override fun getActiveLst(url: String, page: String): Flowable<ActiveLst> {
        return mService.getActiveLst(url, page).flatMap(BaseResponseFunc())
    }

    override fun getUserMoments(uid: String, page: String): Flowable<ActiveLst> {
        // Same blank-to-"0" rule as getActiveLst, applied to the page of one user's moments.
        return mService.getUserMoments(uid, if (page.isBlank()) "0" else page).flatMap(BaseResponseFunc())
    }

    override fun getActiveDetails(activeId: String): Flowable<ActiveDetails> {
        return mService.getActiveDetails(activeId).flatMap(BaseResponseFunc())
    }

    override fun getActiveComment(activeId: String, page: String): Flowable<ActiveCommentList> {
        // page is forwarded without the blank-to-"0" default used by the list calls above, and the
        // same holds for getActiveMsgList.
        return mService.getActiveComment(activeId, page).flatMap(BaseResponseFunc())
    }

    override fun publishActive(params: Map<String, Any>): Flowable<ActiveDetails> {
        return mService.publishActive(params).flatMap(BaseResponseFunc())
    }

    override fun getActiveMsgList(userId: String, page: String): Flowable<ActiveMsgList> {
        return mService.getActiveMsgList(userId, page).flatMap(BaseResponseFunc())
    }

    override fun likeActive(activeId: String): Flowable<RxVoid> {
        return mService.likeActive(activeId).flatMap(BaseResponseFunc())
    }

    override fun unlikeActive(activeId: String): Flowable<RxVoid> {
        return mService.unlikeActive(activeId).flatMap(BaseResponseFunc())
    }

    override fun activeComment(activeId: String, map: Map<String, Any>): Flowable<Map<String, String>> {
        return mService.activeComment(activeId, map).flatMap(BaseResponseFunc())
    }

    override fun feedAll(): Flowable<RxVoid> {
        return mService.feedAll().flatMap(BaseResponseFunc())
    }

    override fun getMomentNews(uid: String): Flowable<MomentNews> {
        return mService.getMomentNews(uid).flatMap(BaseResponseFunc())
    }

    override fun deleteMoment(id: String): Flowable<RxVoid> {
        return mService.deleteMoment(id).flatMap(BaseResponseFunc())
    }

    override fun deleteMomentComment(id: String): Flowable<RxVoid> {
        return mService.deleteMomentComment(id).flatMap(BaseResponseFunc())
    }

    override fun activeComplaint(activeId: String, params: Map<String, String>): Flowable<RxVoid> {
        return mService.activeComplaint(activeId, params).flatMap(BaseResponseFunc())
    }

    companion object {
        val instance: ActiveRepo
            get() = ActiveRepoImplHolder.holder
    }

    private object ActiveRepoImplHolder {
        /**
         * Declared as the interface, so instance exposes only ActiveRepo members; it is created on
         * first access to this holder object.
         */
        internal val holder: ActiveRepo = ActiveRepoImpl()
    }
}
