/*
 * Shows the error message as a toast for a compere permission check, only when the type is -1 and
 * the payload is an RxError.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.network.exception.RxError
import com.my.base.util.showToast

//主持权限校验出错时的提示
internal object BaseChatRoomActValidComperePermissionClosure : (Int, Any?) -> Unit {
    override fun invoke(type: Int, bean: Any?) {
        if (type == -1 && bean is RxError)
            showToast(bean.message)
    }
}
