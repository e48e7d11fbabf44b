/*
 * Declares the repository contract for moments: listing, fetching, publishing and deleting them,
 * liking, commenting and complaints. Every method returns an RxJava Flowable, with RxVoid marking
 * calls that carry no data back.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.ActiveCommentList
import com.my.base.network.model.ActiveDetails
import com.my.base.network.model.ActiveLst
import com.my.base.network.model.ActiveMsgList
import com.my.base.network.model.MomentNews
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface ActiveRepo {
    fun getActiveMsgList(userId: String, page: String): Flowable<ActiveMsgList>
    fun feedAll(): Flowable<RxVoid>
    fun getMomentNews(uid: String): Flowable<MomentNews>
    /**
     * This overload takes a url alongside the page, while the single-argument form below takes no
     * url from the caller.
     */
    fun getActiveLst(url: String, page: String): Flowable<ActiveLst>
    fun getActiveLst(page: String): Flowable<ActiveLst>
    fun getUserMoments(uid: String, page: String): Flowable<ActiveLst>
    fun deleteMoment(id: String): Flowable<RxVoid>
    fun getActiveDetails(activeId: String): Flowable<ActiveDetails>
    fun likeActive(activeId: String): Flowable<RxVoid>
    fun unlikeActive(activeId: String): Flowable<RxVoid>
    /**
     * Takes the comment fields as an untyped map and answers with a string map rather than a model
     * type.
     */
    fun activeComment(activeId: String, map: Map<String, Any>): Flowable<Map<String, String>>
    fun deleteMomentComment(id: String): Flowable<RxVoid>
    fun getActiveComment(activeId: String, page: String): Flowable<ActiveCommentList>
    fun activeComplaint(activeId: String, params: Map<String, String>): Flowable<RxVoid>
    fun publishActive(params: Map<String, Any>): Flowable<ActiveDetails >
}
