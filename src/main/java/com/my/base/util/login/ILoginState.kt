/*
 * Action gate whose behaviour depends on whether the user is logged in.
 */
package com.my.base.util.login

import android.content.Context

interface ILoginState {

    fun doIfLogin(context: Context?,action: () ->Unit,showLoginAct: Boolean)

    fun doIfLoginOut(context: Context?,action: () ->Unit)
}
