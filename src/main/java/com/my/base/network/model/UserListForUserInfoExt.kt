/*
 * One page of UserInfoExt entries with pagination, both defaulting to empty.
 */
package com.my.base.network.model

class UserListForUserInfoExt : BaseModel() {
    var data: List<UserInfoExt> = arrayListOf()
    var paginate: Paginate = Paginate()
}
