/*
 * Shows the login guide screen, whose enter button opens LoginAct and closes this screen; each
 * time the screen is set up it also runs a Bugly upgrade check.
 */
package com.my.miaoyu.component.activity.account.loginguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginAct
import com.my.miaoyu.databinding.ActivityLoginGuideBinding
import com.tencent.bugly.beta.Beta

class LoginGuideActivity : BaseActivity<ActivityLoginGuideBinding>() {

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.tvEnter.setOnClickListener {
            // Starting login before finishing removes this guide from the back stack, so pressing
            // back on the login screen does not return here.
            LoginAct.entrance(this)
            finish()
        }
        Beta.checkAppUpgrade(false, false)
    }

    // Send the app to the background instead of closing the guide screen
    override fun onBackPressed() {
        moveTaskToBack(false)
    }

    override fun bindViewModel(binding: ActivityLoginGuideBinding) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_login_guide
    }

    companion object {
        /**
         * Static entry point, so callers need no direct reference to the activity class.
         */
        fun entrance(context: Context) {
            context.startActivity(Intent(context, LoginGuideActivity::class.java))
        }
    }
}
