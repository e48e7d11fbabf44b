/*
 * Logged-in behaviour: doIfLogin runs its action at once, and doIfLoginOut ignores its action.
 */
package com.my.base.util.login

import android.content.Context

class LoginState : ILoginState {

    override fun doIfLogin(context: Context?, action: () ->Unit,showLoginAct: Boolean) {
        action()
    }

    override fun doIfLoginOut(context: Context?, action: () ->Unit) {

    }
}
