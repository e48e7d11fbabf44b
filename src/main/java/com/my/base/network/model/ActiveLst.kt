/*
 * A page of the moment feed. Unlike the comment list, both data and paginate stay null when they
 * are absent.
 */
package com.my.base.network.model

class ActiveLst : BaseModel(){
    var data: List<ActiveDetails>? = null
    var paginate: Page? = null

}
