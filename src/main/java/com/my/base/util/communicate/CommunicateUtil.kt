/*
 * Keeps a deduplicated list of recent contact uids, taken from ids that contain "netease_", and
 * raises an "update" value on the state LiveData so observers can refresh. Callers append or
 * remove single ids quietly, and addAll appends a batch and then notifies once.
 */
package com.my.base.util.communicate

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

object CommunicateUtil {

    val state = MutableLiveData<String>("")
    private var recent = mutableListOf<String>()
    const val TYPE_UPDATE = "update"

    fun append(contactId: String) {
        val uid = getUidFromNimId(contactId)
        // Ids without "netease_" give null and are skipped, but a null or empty id gives "", which
        // passes the null check and can be stored once.
        if (uid != null && !recent.contains(uid)) recent.add(uid)
    }

    fun addAll(contactIds: List<String>) {
        contactIds.forEach { append(it) }
        // append never notifies, so observers hear one update per batch, not one per id.
        notifyUpdate()
    }

    fun contains(uid: String) = recent.contains(uid)

    fun deleteRecent(contactId: String) {
        val uid = getUidFromNimId(contactId)
        if (uid != null && recent.contains(uid)) {
            // Removes the first match; append never adds a duplicate, so the uid is then gone.
            recent.remove(uid)
        }
    }

    fun  notifyUpdate() {
        // Assigning value is a LiveData setValue, which must run on the main thread.
        state.value = TYPE_UPDATE
    }

    fun clear() {
        recent.clear()
    }

    private  fun getUidFromNimId(nimId: String?): String?  {
        if (nimId == null || nimId == "") {
            return ""
        }
        return getUidFromNimId(nimId, false)
    }

    private fun getUidFromNimId(nimId: String, needCaculate: Boolean): String? {
        if (!nimId.contains("netease_")) {
            return null
        }
        var result = ""
        if (needCaculate) {
            var strIdArr = nimId.split("_".toRegex()).toTypedArray()
            val numId: String = if (strIdArr.size == 2) strIdArr[1] else ""
            if (!TextUtils.isEmpty(numId)) {
                val id = 10000000 + numId.toInt()
                result = StringBuffer("" + id).reverse().toString()
            }
        } else {
            // Drops the first 8 characters, the length of "netease_", so "netease_42" gives "42";
            // because the check above is contains, an id where the marker is not at the start is
            // still cut at 8.
            result = nimId.substring(8)
        }
        return result
    }

}
