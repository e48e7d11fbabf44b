/*
 * Static screen showing the app name and a version label, with a back button that closes it;
 * entrance starts it from any Context with a plain intent.
 */
package com.my.miaoyu.component.activity.general.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActivityAboutBinding

class AboutAct : BaseActivity<ActivityAboutBinding>() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, AboutAct::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_about

    override fun entrance(savedInstanceState: Bundle?) {
        // 返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.tvAppName.text = getString(R.string.app_name)
        // The shown version comes from this literal, not from the installed package, so it changes
        // only when this line is edited.
        val versionName = "1.0"
        mBinding.tvVersion.text = "版本号：$versionName"
    }

    override fun bindViewModel(binding: ActivityAboutBinding) {

    }
}
