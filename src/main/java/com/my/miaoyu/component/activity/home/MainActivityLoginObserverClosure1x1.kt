/*
 * Runnable singleton that calls LoginUtil.logoutIm and then LogoutUtil.logout, in that order, each
 * time it runs.
 */
package com.my.miaoyu.component.activity.home

import com.my.miaoyu.component.utils.LoginUtil
import com.my.miaoyu.component.utils.LogoutUtil

object MainActivityLoginObserverClosure1x1 : Runnable {
    override fun run() {
        LoginUtil.logoutIm()
        LogoutUtil.logout()
    }
}
