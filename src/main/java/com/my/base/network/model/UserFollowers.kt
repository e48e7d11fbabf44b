/*
 * Holds one page of followers as UserInfoExt entries, with "paginate" supplying the paging info.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserFollowers : BaseModel(){
    @SerializedName("paginate")
    var page : Paginate = Paginate()
    var data: List<UserInfoExt> = ArrayList()
}
