/*
 * Carries one string, blur, between Android components through a Parcel. writeToParcel and the
 * parcel constructor must handle the field in the same order.
 */
package com.my.base.network.model.callext

import android.os.Parcel
import android.os.Parcelable

class BlurCustomInfo() : Parcelable {
    companion object CREATOR : Parcelable.Creator<BlurCustomInfo> {
        override fun createFromParcel(parcel: Parcel): BlurCustomInfo = BlurCustomInfo(parcel)
        override fun newArray(size: Int): Array<BlurCustomInfo?> = arrayOfNulls(size)
    }
    var blur = ""

    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so blur stays non-null after unparceling, the same
        // as its default.
        blur = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blur)
    }

    override fun describeContents(): Int = 0

}
