/*
 * A page of notifications, with a nullable Paginate and a list that defaults to empty.
 */
package com.my.base.network.model

class ActiveMsgList : BaseModel() {
    var paginate:Paginate? = null;
    var data:List<ActiveMsg> = ArrayList<ActiveMsg>();
}
