/*
 * A page of comments paired with string-based pagination; both default to non-null empty values.
 */
package com.my.base.network.model

class ActiveCommentList : BaseModel() {

    val data: List<ActiveComment> = ArrayList()

    val paginate: PaginateStrPage = PaginateStrPage()
}
