/*
 * Builds one user model from another, for gifts, calls, chat room seats and orders. Each function
 * creates a fresh target and copies only the fields it lists, so the rest keep the target's
 * defaults. A round trip such as UserInfoExt to UserInfoForCall and back therefore drops detail,
 * asset and most other fields. Reads of nickname, headWear and charmCurrentLevel go through their
 * getters, so the copies hold the remark name and the fallback values, not the raw fields.
 */
package com.my.base.network.model

fun UserInfoExt.convertGift(): UserInfoForGift {
    return UserInfoForGift().also {
        it.uid = uid
        it.imid = imid
        it.avatar = avatar
        it.name = nickname
        it.gender = gender
        it.age = age
        it.desc = detail.intro
        // If userLevel is null, the level becomes 0.
        it.level = userLevel?.currentLevel ?: 0
        it.constellation = constellation
        it.adorn = adornAsset
        it.seatTag = seatTag
    }
}

/**
 * With all defaults, the call fields are blank strings and zeros, so only the profile fields carry
 * data.
 */
fun UserInfoExt.convertCall(type: String = "", serviceType: String = "", isOrder: Int = 0, orderNo: String = "", countDownTime: Int = 0): UserInfoForCall {
    return UserInfoForCall().also {
        it.uid = uid
        it.netease_id = imid
        it.avatar = avatar
        it.nickname = nickname
        it.level = userLevel?.currentLevel ?: 0
        it.gender = gender
        it.age = age
        it.constellation = constellation
        it.type = type
        it.service_type = serviceType
        it.is_order = isOrder
        it.order_no = orderNo
        it.count_down = countDownTime
        // The getter falls back to the adornAsset avatar animation when the raw headwear is blank,
        // so the call gets that fallback.
        it.headWear= headWear
        it.adornAsset = adornAsset
        it.region  = detail.region
        it.charmCurrentLevel  = charmCurrentLevel
    }
}

fun UserInfoForGift.convertCall(): UserInfoForCall {
    return UserInfoForCall().also {
        it.uid = uid
        it.netease_id = imid
        it.avatar = avatar
        it.nickname = name
        it.level = level
        it.gender = gender
        it.age = age
        it.constellation = constellation
        it.adornAsset = adorn
    }
}

fun UserInfoForCall.convertUserInfo(): UserInfoExt {
    return UserInfoExt().also {
        it.uid = uid
        it.imid = netease_id
        it.avatar = avatar
        it.nickname = nickname
        // Only currentLevel is set here, so exp and nextLevel stay 0. The currentLevel getter on
        // the result then falls back to this value.
        it.userLevel = UserInfoExt.UserLevel(level)
        it.gender = gender
        it.age = age
        it.constellation = constellation
        it.adornAsset = adornAsset
    }
}

fun ChatRoomSeat.convertToUserInfo() :UserInfoExt {
    return UserInfoExt().also {
        it.uid = uid
        it.avatar = avatar
        it.nickname = nickname
        it.adornAsset = adornAsset
    }
}

/**
 * The top-level wrapper and the extension would both compile to a static
 * convertToUserInfo(ChatRoomSeat) in one file class, so JvmName keeps their JVM names apart.
 */
@JvmName("convertToUserInfoOf") fun convertToUserInfo(seat: ChatRoomSeat) = seat.convertToUserInfo()

@JvmName("convertToChatRoomSeatOf") fun convertToChatRoomSeat(user: UserInfoExt) = user.convertToChatRoomSeat()

fun UserInfoExt.convertToChatRoomSeat() :ChatRoomSeat {
    return ChatRoomSeat().also {
        it.uid = uid
        it.avatar = avatar
        // The seat's income comes from asset.income, not from a field on the user itself.
        it.income = asset.income
        it.nickname = nickname
        it.adornAsset = adornAsset
    }
}

fun OrderInfoForReceiver.orderConvertCall(): UserInfoForCall {
    return UserInfoForCall().also {
        it.uid = uid
        it.netease_id = imId
        it.avatar = avatar
        it.nickname = nickname
        it.level = level
        it.gender = gender
        it.age = age
        it.adornAsset = adorn
    }
}
