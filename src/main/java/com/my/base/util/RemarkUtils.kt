/*
 * Keeps user remarks keyed by uid in a LiveData map for observers. fetchRemarks replaces the whole
 * map, updateRemark publishes a copy with one entry changed, and getRemark falls back to the
 * nickname.
 */
package com.my.base.util

import androidx.lifecycle.MutableLiveData

object RemarkUtils {

    val remarks = MutableLiveData<MutableMap<String, String>>(mutableMapOf())

    fun fetchRemarks(data: Map<*, *>) {
        val remarkMap = mutableMapOf<String, String>()
        data.forEach {
            remarkMap[it.key.toString()] = it.value.toString()
        }
        remarks.value = remarkMap
    }

    /**
     * 更新备注
     */
    fun updateRemark(uid: String, remark:String){
        // Copies into a new map so that setting the value publishes a new instance to observers;
        // setValue must run on the main thread.
        val newMap = mutableMapOf<String, String>()
        remarks.value?.forEach {
            newMap[it.key] = it.value
        }
        newMap[uid] = remark
        remarks.value = newMap
    }

    fun getRemark(uid:String, nickName:String):String{
        // A missing or blank remark shows the nickname instead.
        val remark = if (remarks.value?.get(uid).isNullOrBlank()) nickName else remarks.value?.get(uid)
        return remark ?: ""
    }

    fun clearRemark(){
        remarks.value?.clear()
    }



}
