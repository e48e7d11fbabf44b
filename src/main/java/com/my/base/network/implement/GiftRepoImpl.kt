/*
 * Turns GiftService calls into RxJava Flowables for listing and sending gifts. Every read of
 * mService creates a service from RetrofitBuilder's current instance. List results are either
 * copied into a new GiftList or unwrapped by BaseResponseFunc. The send calls build a string-keyed
 * body map whose optional keys appear only when non-blank. One lazily created instance is shared
 * through the companion.
 */
package com.my.base.network.implement

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.GiftRepo
import com.my.base.network.model.GiftList
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.GiftService
import io.reactivex.Flowable

class GiftRepoImpl : GiftRepo {

    private val mService: GiftService
        get() = RetrofitBuilder.getInstance().create(GiftService::class.java)

    override fun getGiftList(): Flowable<GiftList> {
        return mService.getGiftList().map { response ->
            GiftList().also {
                // A null data field becomes an empty mutable list, so subscribers never get a null
                // list.
                it.data = response.data ?: mutableListOf()
            }
        }

    }

    override fun getGiftListOfBag(): Flowable<GiftList> {
        return mService.getGiftListOfBag().flatMap(BaseResponseFunc())

    }

    override fun sendGift(roomId: String?, channel: String?, gid: String, receiver: List<Receiver>, quantity: String, consumeType: String, bizKey: String): Flowable<RxVoid> {
        val receiverItems = mutableMapOf<String, Any>()
        // Null, empty or blank room and channel values are left out of the body instead of being
        // sent empty.
        roomId?.takeIf { !it.isNullOrBlank() }?.let { receiverItems["room_id"] = it }
        channel?.takeIf { !it.isNullOrBlank() }?.let { receiverItems["call_channel"] = it }
        receiverItems["gid"] = gid
        // Serializes with only @Expose-annotated fields, then parses back into a generic list, so
        // the body holds plain JSON structures limited to those fields.
        val receivers = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().run {
            toJson(receiver).run {
                @Suppress("UNCHECKED_CAST")
                Gson().fromJson(this, List::class.java) as MutableList<Receiver>
            }
        }
        receiverItems["receiver"] = receivers
        receiverItems["quantity"] = quantity
        receiverItems["consume_type"] = consumeType
        // biz_key is sent only when it has non-whitespace content, so blank values are dropped.
        if (bizKey.isNotBlank()) {
            receiverItems["biz_key"] = bizKey
        }
        return mService.sendGift(receiverItems).flatMap(BaseResponseFunc())
    }

    override fun sendGiftTypeCpRoom(quantity: String, gid: String, consumeType: String, channel: String?, receiver: List<Receiver>): Flowable<RxVoid> {
        val receiverItems = mutableMapOf<String, Any>()
        channel?.takeIf { !it.isNullOrBlank() }?.let { receiverItems["call_channel"] = it }
        receiverItems["gid"] = gid
        // Same receiver filtering as sendGift; this body never carries room_id or biz_key.
        val receivers = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().run {
            toJson(receiver).run {
                @Suppress("UNCHECKED_CAST")
                Gson().fromJson(this, List::class.java) as MutableList<Receiver>
            }
        }
        receiverItems["receiver"] = receivers
        receiverItems["quantity"] = quantity
        receiverItems["consume_type"] = consumeType
        return mService.sendGiftTypeCpRoom(receiverItems).flatMap(BaseResponseFunc())
    }

    private object GiftRepoImplHolder {
        /**
         * lazy is synchronized by default, so concurrent first reads of instance still get one
         * GiftRepoImpl.
         */
        val holder by lazy { GiftRepoImpl() }
    }

    companion object {
        val instance: GiftRepoImpl
            get() = GiftRepoImplHolder.holder
    }
}
