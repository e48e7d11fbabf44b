/*
 * Declares Retrofit endpoints for moments: listing, details, comments, likes, publishing,
 * deletion, reports and unread state, each returning a Flowable of BaseResponse. Path placeholders
 * are filled from the annotated id arguments, and paging is sent as a page query string. The
 * getActiveLst overload taking @Url replaces the relative path with the caller's URL while still
 * appending page, so one list model serves feeds from other addresses. Liking and unliking share
 * moments/{moment}/like and differ only by POST versus DELETE.
 */
package com.my.base.network.service

import com.my.base.network.model.ActiveCommentList
import com.my.base.network.model.ActiveDetails
import com.my.base.network.model.ActiveLst
import com.my.base.network.model.ActiveMsgList
import com.my.base.network.model.MomentNews
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 动态相关接口
 */
@JvmSuppressWildcards
interface ActiveService {

    /**
     * 获取动态评论列表
     * [GET]
     */
    @GET("moments/{moment}/comments")
    fun getActiveComment(@Path("moment") id: String, @Query("page") page: String): Flowable<BaseResponse<ActiveCommentList>>

    /**
     * 动态详情
     * [GET]
     */
    @GET("moments/{id}")
    fun getActiveDetails(@Path("id") id: String): Flowable<BaseResponse<ActiveDetails>>

    /**
     * 动态列表
     * [GET]
     */
    @GET("moments")
    fun getActiveLst(@Query("page") page: String): Flowable<BaseResponse<ActiveLst>>

    /**
     * 动态列表
     * [GET]
     */
    @GET
    fun getActiveLst(@Url url: String, @Query("page") page: String): Flowable<BaseResponse<ActiveLst>>

    /**
     * 消息动态列表
     * [GET]
     */
    @GET("moments/users/{user}/feed")
    fun getActiveMsgList(@Path("user") userId: String, @Query("page") page: String): Flowable<BaseResponse<ActiveMsgList>>

    /**
     * 获取个人的动态
     */
    @GET("moments/users/{user}")
    fun getUserMoments(@Path("user") uid: String, @Query("page") page: String): Flowable<BaseResponse<ActiveLst>>

    /**
     * 未读动态消息
     * [GET]
     */
    @GET("moments/users/{userId}/unread")
    fun getMomentNews(@Path("userId") uid: String): Flowable<BaseResponse<MomentNews>>

    /**
     * 动态评论
     * [POST]
     */
    @POST("moments/{moment}/comments")
    fun activeComment(@Path("moment") activeId: String, @Body map: Map<String, Any>): Flowable<BaseResponse<Map<String, String>>>

    /**
     * 动态点赞
     * [POST]
     */
    @POST("moments/{moment}/like")
    fun likeActive(@Path("moment") activeId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * 发布动态
     * [POST]
     */
    @POST("moments")
    fun publishActive(@Body params: Map<String, Any>): Flowable<BaseResponse<ActiveDetails>>

    /**
     * 删除动态点赞
     * [DELETE]
     */
    @DELETE("moments/{moment}/like")
    fun unlikeActive(@Path("moment") activeId: String): Flowable<BaseResponse<RxVoid>>

    /**
     * Deletes a whole moment on the same moments/{id} path that getActiveDetails reads; the id is
     * URL-encoded into the path.
     */
    @DELETE("moments/{momentId}")
    fun deleteMoment(@Path("momentId") id: String): Flowable<BaseResponse<RxVoid>>

    /**
     * Comments are deleted by comment id alone under moments/comments, so this call needs no
     * moment id.
     */
    @DELETE("moments/comments/{commentId}")
    fun deleteMomentComment(@Path("commentId") id: String): Flowable<BaseResponse<RxVoid>>

    /**
     * Reports a moment with a string-only body, unlike activeComment, whose body map accepts Any
     * values.
     */
    @POST("moments/{momentId}/report")
    fun activeComplaint(@Path("momentId") activeId: String, @Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * Takes no arguments; Retrofit sends this POST with an empty body.
     */
    @POST("moments/read_feed_all")
    fun feedAll(): Flowable<BaseResponse<RxVoid>>

}
