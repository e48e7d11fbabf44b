/*
 * Start and end coordinates, the view to animate, and a name used in logs.
 */
package com.my.miaoyu.component.utils.gift

import android.view.View

class GiftAnimModel {
    var startX=0
    var startY=0
    var endX=0
    var endY=0
    var v:View?=null
    var name=""
}
