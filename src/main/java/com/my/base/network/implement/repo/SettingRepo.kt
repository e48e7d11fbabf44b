/*
 * Declares settings calls: reading the Setting and the ban words, sending feedback, and two more
 * calls that return RxVoid or a loose map.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.Setting
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface SettingRepo {
    fun reportOcpc(uid: String): Flowable<RxVoid>

    fun submitFeedback(content: String): Flowable<RxVoid>

    fun getSetting(): Flowable<Setting>

    fun getBanWords(): Flowable<List<String>>

    fun getShareMeiYuan(type: String): Flowable<Map<String, Any>>
}
