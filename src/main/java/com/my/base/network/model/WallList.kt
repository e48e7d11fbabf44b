/*
 * A paged list of Wall entries whose property names match the JSON keys directly.
 */
package com.my.base.network.model

class WallList {
    var paginate = Paginate()
    var data: List<Wall> = ArrayList()
}
