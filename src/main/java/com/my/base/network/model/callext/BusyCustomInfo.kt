/*
 * Parcelable holder for a single string, infoId, written by writeToParcel and read back by the
 * parcel constructor in the same order.
 */
package com.my.base.network.model.callext

import android.os.Parcel
import android.os.Parcelable

class BusyCustomInfo() : Parcelable {
    companion object CREATOR : Parcelable.Creator<BusyCustomInfo> {
        override fun createFromParcel(parcel: Parcel): BusyCustomInfo = BusyCustomInfo(parcel)
        override fun newArray(size: Int): Array<BusyCustomInfo?> = arrayOfNulls(size)
    }
    var infoId = ""

    constructor(parcel: Parcel) : this() {
        // Reading null yields an empty string rather than null, matching the field's default
        // value.
        infoId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoId)
    }

    override fun describeContents(): Int = 0
}
