/*
 * A list of banners under data, empty by default.
 */
package com.my.base.network.model

class BannerList : BaseModel() {

    var data: List<Banner> = ArrayList()
}
