/*
 * Image view that also carries an optional activity switch model, which this class itself never
 * reads.
 */
package com.my.miaoyu.component.utils.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.my.base.network.model.BaseActiveSwitch

class SwitchImageView @JvmOverloads constructor(context: Context, attr: AttributeSet) : AppCompatImageView(context, attr) {
    var activitySwitch:BaseActiveSwitch?=null

}
