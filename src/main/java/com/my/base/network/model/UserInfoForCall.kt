/*
 * Carries a user's profile plus channel, token, order and countdown values, filled by Gson (keys
 * renamed by SerializedName) and passed between Android components as a Parcelable. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them, so any added,
 * removed or moved field needs the same change in both places. That order is not declaration
 * order: region and charmCurrentLevel come after adornAsset. CREATOR rebuilds instances through
 * the parcel constructor. nickname is written through its getter, so what gets parceled is
 * whatever RemarkUtils.getRemark(uid, field) returned, not the raw field.
 */
package com.my.base.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.my.base.util.BlurSetting
import com.my.base.util.RemarkUtils

class UserInfoForCall() : Parcelable {
    // ID
    var uid = ""

    // 网易云信ID
    var netease_id = ""

    // 头像
    var avatar = ""

    // 昵称，读取时优先返回备注名
    var nickname = ""
        get() = RemarkUtils.getRemark(uid, field)

    var level = 0

    // 性别
    var gender : Int = 2

    // 年龄
    var age = 18

    // 星座
    var constellation = ""

    // 头饰
    @SerializedName("headwear")
    var headWear:String? = null

    // 渠道
    var channel = ""

    // token
    var channelKey = ""

    // 通话类型
    var type = ""

    // 通话倒计时
    var count_down = 0

    // 呼叫方式
    var is_order = 0

    // 服务类型
    var service_type = ""

    // 订单号
    var order_no = ""


    var app_version = ""
    var app_rom = ""
    var phone_version = ""

    /**
     * Each new instance, including one built from a parcel before its body runs, first calls
     * BlurSetting.get(). The parcel constructor then replaces that with the stored string, or ""
     * if the string read back is null.
     */
    var blur = BlurSetting.get()

    // 地区
    @SerializedName("region")
    var region: String = ""

    var is_free_call_new :Int = 0

    // 评价用户ID
    @SerializedName("evaluate_uid")
    var evaUid : String ?= null

    @SerializedName("adorn_asset")
    var adornAsset : ColorAttributes? = null

    // 魅力等级
    var charmCurrentLevel: Int = 0

    constructor(parcel: Parcel) : this() {
        uid = parcel.readString() ?: ""
        netease_id = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        // The incoming value is already the writer's getter output. Reading nickname again passes
        // it through getRemark a second time.
        nickname = parcel.readString() ?: ""
        level = parcel.readInt()
        gender = parcel.readInt()
        age = parcel.readInt()
        constellation = parcel.readString() ?: ""
        // A null headWear is written as null but read back as "", so nullness does not survive a
        // round trip.
        headWear = parcel.readString() ?: ""
        channel = parcel.readString() ?: ""
        channelKey = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        count_down = parcel.readInt()
        is_order = parcel.readInt()
        service_type = parcel.readString() ?: ""
        order_no = parcel.readString() ?: ""
        app_version = parcel.readString() ?: ""
        app_rom = parcel.readString() ?: ""
        phone_version = parcel.readString() ?: ""
        blur = parcel.readString() ?: ""
        is_free_call_new = parcel.readInt()
        // Unlike the other strings, evaUid keeps null when null was written.
        evaUid = parcel.readString()
        // The safe cast leaves adornAsset null both when null was written and when the object read
        // back is not a ColorAttributes.
        adornAsset = parcel.readSerializable() as? ColorAttributes?
        region = parcel.readString() ?: ""
        charmCurrentLevel = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(netease_id)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(level)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(constellation)
        parcel.writeString(headWear)
        parcel.writeString(channel)
        parcel.writeString(channelKey)
        parcel.writeString(type)
        parcel.writeInt(count_down)
        parcel.writeInt(is_order)
        parcel.writeString(service_type)
        parcel.writeString(order_no)
        parcel.writeString(app_version)
        parcel.writeString(app_rom)
        parcel.writeString(phone_version)
        parcel.writeString(blur)
        parcel.writeInt(is_free_call_new)
        parcel.writeString(evaUid)
        parcel.writeSerializable(adornAsset)
        parcel.writeString(region)
        parcel.writeInt(charmCurrentLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoForCall> {
        override fun createFromParcel(parcel: Parcel): UserInfoForCall {
            return UserInfoForCall(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoForCall?> {
            return arrayOfNulls(size)
        }
    }
}
