/*
 * Holds a user entry with a selection flag, parceled field by field. The read order in the parcel
 * constructor must mirror writeToParcel. isSelected travels as a byte, and adorn, although
 * declared at the end of the class, is written and read last.
 */
package com.my.base.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class UserInfoForGift() : Parcelable {
    // ID
    var uid = ""

    // 网易云信ID
    var imid = ""

    // 名字
    var name = ""

    // 头像
    var avatar = ""

    // 等级
    var level = 0

    // 性别
    var gender = 1

    // 年龄
    var age = 18

    // 星座
    var constellation = ""

    var desc = ""

    var seatTag = ""

    @Expose
    var isSelected: Boolean = true

    constructor(parcel: Parcel) : this() {
        uid = parcel.readString() ?: ""
        imid = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        level = parcel.readInt()
        gender = parcel.readInt()
        age = parcel.readInt()
        constellation = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        seatTag = parcel.readString() ?: ""
        // Any nonzero byte counts as true. writeToParcel only emits 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
        adorn = parcel.readSerializable() as? ColorAttributes?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(imid)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(level)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(constellation)
        parcel.writeString(desc)
        parcel.writeString(seatTag)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeSerializable(adorn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoForGift> {
        override fun createFromParcel(parcel: Parcel): UserInfoForGift {
            return UserInfoForGift(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoForGift?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Initializers run before the secondary constructor body, so this null is set first and then
     * overwritten by the parcel read.
     */
    var adorn : ColorAttributes? = null

}
