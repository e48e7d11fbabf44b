/*
 * Logged-out behaviour: doIfLogin never runs its action, and doIfLoginOut runs its action at once.
 */
package com.my.base.util.login

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class LogoutState : ILoginState {

    override fun doIfLogin(context: Context?, action: () ->Unit,showLoginAct: Boolean) {
          // Only opens the login route through ARouter when asked to; otherwise the call does
          // nothing.
          if(showLoginAct) ARouter.getInstance().build("/app/account/login/login_act").navigation(context)
    }

    override fun doIfLoginOut(context: Context?, action: () ->Unit) {
        action()
    }
}
