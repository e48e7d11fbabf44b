/*
 * Shows the signed-in user's profile summary and balance, and opens other screens when its entries
 * are tapped. entrance wires every click listener and fills the profile views from the cached
 * LoginContext user. onResume, and onHiddenChanged when the fragment becomes visible, call
 * updateLatestData, which fetches fresh profile data through InfoVM and the balance through
 * UserVM. loadLoggedViews is the one place that writes profile fields, so the cached and fetched
 * paths render the same way.
 */
package com.my.miaoyu.component.activity.home.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.my.base.network.model.UserInfoExt
import com.my.base.util.SettingUtil
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseFragment
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.activity.general.feedback.FeedbackAct
import com.my.miaoyu.component.activity.general.settings.SettingsAct
import com.my.miaoyu.component.activity.play.dress.DressAct
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.activity.user.UserVM
import com.my.miaoyu.component.activity.user.edit.EditUserInfoAct
import com.my.miaoyu.component.activity.user.follow.FollowAndFansAct
import com.my.miaoyu.component.activity.user.level.LevelAct
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.FragMyBinding
import com.netease.nim.uikit.api.NimUIKit

class MyFrag : BaseFragment<FragMyBinding>() {

    private val mUserVM by viewModels<UserVM>()
    private val mInfoVM by viewModels<InfoVM>()

    override fun layoutId() = R.layout.frag_my

    override fun bindViewModel(binding: FragMyBinding) {
    }

    companion object {
        const val TAG = "myFrag"
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so edits made in activities opened from here show up on
        // return.
        updateLatestData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onResume is not called when a fragment is toggled with show/hide, so this refresh covers
        // the fragment becoming visible again.
        if (!hidden) {
            updateLatestData()
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivEdit.setOnClickListener { EditUserInfoAct.entrance(requireContext()) }
        mBinding.ivBgInfo.setOnClickListener {
            // If no user is logged in or uid is null, the tap does nothing.
            LoginContext.instance.user?.let {
                it.uid?.let { id ->
                    UserInfoAct.entrance(requireContext(), id)
                }
            }
        }
        mBinding.clayoutWallet.setOnClickListener { WalletAct.entrance(requireContext()) }
        mBinding.includeLevel.root.setOnClickListener { LevelAct.entrance(requireContext()) }
        mBinding.includeDress.root.setOnClickListener { DressAct.entrance(requireContext()) }
        mBinding.includeAuth.root.setOnClickListener {
            WebViewAct.start(requireContext(), SettingUtil.getSetting().anchorAuthUrl)
        }
        mBinding.includeCustomerService.root.setOnClickListener {
            NimUIKit.startP2PSession(
                requireContext(),
                SettingUtil.getSetting().customerServiceNeteaseUid
            )
        }
        mBinding.includeFeedback.root.setOnClickListener { FeedbackAct.entrance(requireContext()) }
        mBinding.includeSettings.root.setOnClickListener { SettingsAct.entrance(requireContext()) }

        // Fills the views at once from the cached user, before the fetch started in onResume
        // replaces them.
        LoginContext.instance.user?.let { loadLoggedViews(it) }
        // The int tells FollowAndFansAct which list to open: 1 from the follow entry, 2 from the
        // fans entry.
        mBinding.llayoutFollow.setOnClickListener { FollowAndFansAct.entrance(requireContext(), 1) }
        mBinding.llayoutFans.setOnClickListener { FollowAndFansAct.entrance(requireContext(), 2) }
    }

    private fun updateLatestData() {
        updateUserInfo()
        mUserVM.updateAssets(false) { asset ->
            mBinding.tvBalance.visibility = if (asset != null) View.VISIBLE else View.GONE
            // A null asset hides the label, so the "0" fallback shows only when an asset exists
            // with a null balance, giving "余额 0".
            mBinding.tvBalance.text = "余额 ${asset?.balance ?: "0"}"
        }
    }

    private fun updateUserInfo() {
        // Failures are ignored; the first argument keeps its default
        mInfoVM.getUserInfo(success = { loadLoggedViews(it) }) {}
    }

    private fun loadLoggedViews(userInfo: UserInfoExt?) {
        // A null userInfo leaves whatever the views already show.
        userInfo?.let {
            mBinding.ivAvatar.setupImg(
                it.avatar,
                it.headWear,
                R.drawable.ic_default_circle_gray
            )
            mBinding.tvNickname.text = it.nickname
            mBinding.tvId.text = "喵号 ${it.number}"
            // Follow and fan counts come from the nested detail object and are shown as plain
            // numbers.
            mBinding.tvFollow.text = it.detail.attention.toString()
            mBinding.tvFans.text = it.detail.fans.toString()
        }
    }
}
