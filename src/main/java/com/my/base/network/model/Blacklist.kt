/*
 * Holds a paginated list of blocked users, each with uid, nickname, avatar, age, gender and
 * birthday.
 */
package com.my.base.network.model

class Blacklist : BaseModel() {
    var paginate: Paginate? = null
    var data: List<BlacklistModel> = mutableListOf()

    class BlacklistModel : BaseModel() {
        var uid: Int = 0
        var nickname: String = ""
        var avatar: String = ""
        var age: Int = 0
        var gender: Int = 0
        var birthday: String = ""
    }
}
