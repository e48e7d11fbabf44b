/*
 * One page of UserListItem entries with its pagination. Both default to empty objects.
 */
package com.my.base.network.model

class UserList : BaseModel() {
    var data: List<UserListItem> = arrayListOf()
    var paginate: Paginate = Paginate()
}
