/*
 * Settings screen that wires its rows to other screens, confirms unregister and logout through
 * dialogs, and drives two switches. The mutual-fans chat switch starts from the logged-in user's
 * switch list and changes through SettingActVM; the server's answer is written back to the view
 * and to LoginContext. The gift-animation switch never touches the network and only reads and
 * writes a local cache entry. The two switch loaders run last in entrance, after every click
 * listener is set.
 */
package com.my.miaoyu.component.activity.general.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.my.base.util.BaseCacheUtils
import com.my.base.util.SettingUtil
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.util.showDialog
import com.my.base.util.showEditDialog
import com.my.base.view.BaseActivity
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.general.about.AboutAct
import com.my.miaoyu.component.activity.user.blacklist.BlacklistAct
import com.my.miaoyu.component.utils.LogoutUtil
import com.my.miaoyu.databinding.SettingsActBinding

class SettingsAct : BaseActivity<SettingsActBinding>() {

    override fun layoutId(): Int = R.layout.settings_act
    override fun bindViewModel(binding: SettingsActBinding) {}

    /**
     * Lazily created on first access and kept for the life of this activity.
     */
    internal val mSettingActVM: SettingActVM by viewModels()

    companion object {
        private const val SWITCH_KEY = "mutual_fans_chat"

        private const val GIFT_ANIM = "gift_anim"

        fun entrance(context: Context) {
            context.startActivity(Intent(context, SettingsAct::class.java))
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.includeBlacklist.root.setOnClickListener { BlacklistAct.entrance(this) }
        mBinding.includeAbout.root.setOnClickListener { AboutAct.entrance(this) }
        mBinding.includeUserAgreement.root.setOnClickListener {
            WebViewAct.start(this, SettingUtil.setting.userAgreementUrl)
        }
        mBinding.includePrivacyPolicy.root.setOnClickListener {
            WebViewAct.start(this, SettingUtil.setting.userPrivacy)
        }

        mBinding.tvUnregister.setOnClickListener {
            // The text the user types is handed to doUnregister as the unregister reason.
            showEditDialog("注销", "请填写注销原因", "取消", "确定", "请填写注销原因") {
                doUnregister(it)
            }
        }
        mBinding.tvLogout.setOnClickListener {
            showDialog("提示", "退出登录？", "取消", "确定") {
                // The session is cleared before the login guide opens; this activity is not
                // finished here.
                LogoutUtil.logout(true)
                LoginGuideActivity.entrance(this)
            }
        }

        loadFollowRefuse()
        loadGiftAnim()
    }

    /**
     * Every path pairs showLoading with hideLoading. The catch only sees exceptions thrown while
     * the request is being set up; a failed request arrives through the error lambda instead.
     */
    internal fun doUnregister(info: String) {
        try {
            showLoading()
            mSettingActVM.unregister(info, {
                hideLoading()
                LogoutUtil.logout(true)
                LoginGuideActivity.entrance(this)
            }, {
                hideLoading()
                showToast(it)
            })
        } catch (e: Exception) {
            hideLoading()
            e.printStackTrace()
        }
    }

    private fun loadFollowRefuse() {
        // A null user, a null switch list or no entry for SWITCH_KEY all give unchecked, and so
        // does any status other than exactly 1, such as 0 or 2.
        val checked = LoginContext.instance
            .getUser()?.switch
            ?.firstOrNull { it.key == SWITCH_KEY }?.status == 1
        mBinding.includeFollowRefuse.switchCompat.isChecked = checked
        mBinding.includeFollowRefuse.switchCompat.setOnClickListener {
            showLoading()
            // On success the switch shows the server-reported state rather than the state the
            // click produced, and the cached user is updated so the next load matches. For
            // example, a reply with type "open" checks the switch and stores status 1.
            mSettingActVM.modifySwitch(SWITCH_KEY, {
                hideLoading()
                mBinding.includeFollowRefuse.switchCompat.isChecked = it
                LoginContext.instance.updateSwitch(SWITCH_KEY, if (it) 1 else 0)
            }, {
                hideLoading()
                showToast(it)
                // revert the toggle the click already applied
                mBinding.includeFollowRefuse.switchCompat.isChecked = !mBinding.includeFollowRefuse.switchCompat.isChecked
            })
        }
    }

    private fun loadGiftAnim() {
        // With nothing cached yet, the animation defaults to on.
        val checked = BaseCacheUtils.getCache(GIFT_ANIM, Boolean::class.java) ?: true
        mBinding.includeGiftAnim.switchCompat.isChecked = checked
        // A click listener, unlike a checked-change listener, does not fire when isChecked is set
        // from code above, so loading the cached value does not save it again.
        mBinding.includeGiftAnim.switchCompat.setOnClickListener {
            // the switch has already toggled when the click listener runs
            BaseCacheUtils.saveCache(GIFT_ANIM, mBinding.includeGiftAnim.switchCompat.isChecked)
        }
    }
}
