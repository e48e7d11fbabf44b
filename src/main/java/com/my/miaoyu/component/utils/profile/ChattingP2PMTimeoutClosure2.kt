/*
 * Returns the callTimeout setting converted to a Long, passing "30" to getElse.
 */
package com.my.miaoyu.component.utils.profile

import com.my.base.util.SettingUtil
import com.my.base.util.getElse

object ChattingP2PMTimeoutClosure2 : Function0<Long>{
    override fun invoke(): Long {
        return SettingUtil.setting.callTimeout.getElse("30").toLong()
    }
}
