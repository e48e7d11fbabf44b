/*
 * Declares gift calls: reading the gift list and the bag, and sending a gift to a list of Receiver
 * entries. sendGift takes a nullable roomId and channel, while sendGiftTypeCpRoom has no roomId or
 * bizKey. Both pass quantity as a String.
 */
package com.my.base.network.implement.repo

import com.my.base.network.implement.Receiver
import com.my.base.network.model.GiftList
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface GiftRepo {
    fun getGiftList(): Flowable<GiftList>
    fun getGiftListOfBag(): Flowable<GiftList>
    fun sendGift(
        roomId: String?,
        channel: String?,
        gid: String,
        receiver: List<Receiver>,
        quantity: String,
        consumeType: String,
        bizKey : String
    ): Flowable<RxVoid>

    fun sendGiftTypeCpRoom(
        quantity: String,
        gid: String,
        consumeType: String,
        channel: String?,
        receiver: List<Receiver>
    ): Flowable<RxVoid>

}
