/*
 * Data-binding adapter that shows a user's remark, or their nickname when there is none. The
 * remarks argument is not read; binding it re-runs the adapter when the map changes.
 */
@file:JvmName("RemarkUtilsKt")

package com.my.base.util

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.my.base.network.model.UserInfoExt
import com.my.base.widget.ColourTextView

@BindingAdapter("bindingUserInfo", "bindingRemark")
fun bindUserAndRemark(view:View, userInfoExt: UserInfoExt?, remarks:Map<String,String>?){
    // With no user, both uid and nickname are empty, so empty text is shown.
    val remark = RemarkUtils.getRemark(userInfoExt?.uid ?: "", userInfoExt?.nickname ?: "")
    if (view is TextView) {
        view.text = remark
    }else if (view is ColourTextView){
        view.setTextConfig(remark, userInfoExt?.adornAsset)
    }
}
