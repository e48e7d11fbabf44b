/*
 * Shell activity for a user's profile page; it only forwards the uid extra into the UserInfoFrag
 * it shows in its container.
 */
package com.my.miaoyu.component.activity.user.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.my.base.view.BaseActivity
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.user.frag.UserInfoFrag
import com.my.miaoyu.databinding.ActivityUserInfoBinding

/**
 * 个人主页: 承载 UserInfoFrag (参数 INTENT_UID 为所看用户的 uid)
 */
class UserInfoAct : BaseActivity<ActivityUserInfoBinding>() {

    companion object {
        /**
         * The uid travels under UserInfoFrag.INTENT_UID, so the same key can be copied straight
         * into the fragment's arguments.
         */
        fun entrance(context: Context, uid: String) {
            context.startActivity(
                Intent(context, UserInfoAct::class.java).putExtra(UserInfoFrag.INTENT_UID, uid)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_user_info

    override fun entrance(savedInstanceState: Bundle?) {
        // If the activity was started without the extra, the fragment receives a null uid in its
        // bundle.
        supportFragmentManager.showFrag(
            R.id.fragment_container_view, UserInfoFrag::class.java, UserInfoFrag.TAG, false,
            bundleOf(UserInfoFrag.INTENT_UID to intent.getStringExtra(UserInfoFrag.INTENT_UID))
        )
    }

    override fun bindViewModel(binding: ActivityUserInfoBinding) {

    }
}
