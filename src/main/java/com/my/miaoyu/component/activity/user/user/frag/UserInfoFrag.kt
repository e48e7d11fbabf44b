/*
 * Shows a user's profile: header fields, a photo banner, and a switch between an info tab and a
 * moments tab placed in a child container. Data comes from the activity-scoped UserInfoActVM. Each
 * resume or unhide reloads the user by the uid argument, fills the header, then re-shows the last
 * chosen tab. The tab index lives both in a local field and in childFragShowingOfIndex, whose
 * observer restyles the tab labels. Edit, block, report, follow, chat and call actions depend on
 * whether the uid matches the logged-in user and on targetUserInfo being loaded.
 */
package com.my.miaoyu.component.activity.user.user.frag

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.my.base.network.model.convertCall
import com.my.base.network.model.getGenderImage
import com.my.base.network.model.isSelf
import com.my.base.network.model.loadGrade
import com.my.base.network.model.UserInfoExt
import com.my.base.util.dp2px
import com.my.base.util.imageCommon
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseFragment
import com.my.base.view.showFrag
import com.my.miaoyu.component.activity.dialog.sheet.SheetDF
import com.my.miaoyu.component.activity.home.moment.list.MomentListFrag
import com.my.miaoyu.component.activity.user.edit.EditUserInfoAct
import com.my.miaoyu.component.activity.user.user.UserInfoActVM
import com.my.miaoyu.component.activity.user.user.info.InfoFrag
import com.my.miaoyu.component.call.router.CallRouterAct
import com.my.miaoyu.databinding.FragmentUserInfoBinding
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.youth.banner.loader.ImageLoader

class UserInfoFrag : BaseFragment<FragmentUserInfoBinding>() {

    companion object {
        const val INTENT_UID = "intent_uid"
        const val TAG = "userInfoFrag"
    }

    /**
     * Stays null until a tab is first shown; updateMultipleData treats null like 0 and opens the
     * info tab.
     */
    private var mCurrentChildShowingIndex: Int? = null

    private var popWindow: QMUIPopup? = null

    /**
     * Scoped to the host activity, so targetUserInfo and the tab index are shared with the
     * activity and any other fragment that asks for the same view model.
     */
    private val mUserInfoActVM: UserInfoActVM by activityViewModels()
    override fun bindViewModel(binding: FragmentUserInfoBinding) {
        binding.userInfoActVM = mUserInfoActVM
    }

    override fun onResume() {
        super.onResume()
        updateMultipleData()
    }

    /**
     * A fragment switched by hide/show gets no onResume, so it reloads here as well; without this,
     * showing it again would keep stale data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            updateMultipleData()
    }

    override fun bindObserver() {
        super.bindObserver()
        mUserInfoActVM.childFragShowingOfIndex.observe(this) {
            // Any value other than 0 bolds the moments label and mutes the info label.
            when (it) {
                0 ->{
                    mBinding.tvInfo.setTextColor(Color.BLACK)
                    mBinding.tvInfo.typeface = Typeface.DEFAULT_BOLD
                    mBinding.tvMoment.setTextColor(Color.parseColor("#A0A2A6"))
                    mBinding.tvMoment.typeface = Typeface.DEFAULT
                }
                else -> {
                    mBinding.tvInfo.setTextColor(Color.parseColor("#A0A2A6"))
                    mBinding.tvInfo.typeface = Typeface.DEFAULT
                    mBinding.tvMoment.setTextColor(Color.BLACK)
                    mBinding.tvMoment.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        // The loader stays up until the first getUserInfo callback in updateMultipleData hides it.
        showLoading()
        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.ivRight.setOnClickListener {
            eventRight()
        }
        mBinding.tvInfo.setOnClickListener {
            showFragInfo()
        }

        mBinding.tvMoment.setOnClickListener {
            showFragMoment()
        }

        mBinding.tvFollow.setOnClickListener { eventFollow() }
        mBinding.tvVoice.setOnClickListener { eventVoice() }
        mBinding.tvVideo.setOnClickListener { eventVideo() }
        // isSelf is checked once per entrance. Your own profile gets the edit icon and hides the
        // follow, voice and video bar. Another user's profile gets the more icon.
        mBinding.ivRight.setImageResource(if (isSelf()) com.my.miaoyu.R.drawable.ic_edit_1 else com.my.miaoyu.R.drawable.ic_more_1)
        mBinding.llayoutBtnNav.visibility = if (isSelf()) View.GONE else View.VISIBLE

        mBinding.tvChat.setOnClickListener {
            // If the target has not loaded yet, an empty string is passed as the session id.
            NimUIKit.startP2PSession(context, mUserInfoActVM.targetUserInfo.value?.imid ?: "")
        }
    }

    private fun eventRight(){
        if (isSelf()) {
            EditUserInfoAct.entrance(requireContext())
        }else{
            eventMorePopWindow()
        }
    }

    private fun updateMultipleData() {
        // A missing argument becomes an empty string and is passed to the view model unchanged.
        val uid = arguments?.getString(INTENT_UID) ?: ""
        mUserInfoActVM.getUserInfo(uid) { isSuccess, userInfo ->
            hideLoading()
            if (isSuccess && userInfo != null) {
                updateUserInfo(userInfo)
                // Example: the user is on moments (index 1), leaves and returns; onResume reloads
                // and showFragMoment runs again, so the moments tab is kept.
                if (mCurrentChildShowingIndex != 1){
                    showFragInfo()
                }else{
                    showFragMoment()
                }
            }
        }
    }

    private fun updateUserInfo(userInfo: UserInfoExt?) {
        userInfo?.let { ui ->
            loadBannerView(ui)
            mBinding.ivGrade.loadGrade(ui)
            mBinding.tvFollowCount.text = ui.detail.attention.toString()
            mBinding.tvFansCount.text = ui.detail.fans.toString()
            mBinding.tvId.text = "喵号 ${ui.number}"
            mBinding.tvNickname.text = ui.nickname
            mBinding.ivGender.setImageResource(ui.getGenderImage())
        }
    }

    private fun showFragInfo() {
        mCurrentChildShowingIndex = 0
        // Setting this LiveData fires the observer in bindObserver, which restyles the two labels.
        mUserInfoActVM.childFragShowingOfIndex.value = 0
        childFragmentManager.showFrag(
            com.my.miaoyu.R.id.fragment_container_view,
            InfoFrag::class.java,
            "infoFrag",
            false
        )
    }

    private fun showFragMoment() {
        mCurrentChildShowingIndex = 1
        mUserInfoActVM.childFragShowingOfIndex.value = 1
        // The list URL uses the uid stored by the last load, not the uid argument; before any load
        // it interpolates null.
        val userInfo = mUserInfoActVM.targetUserInfo.value
        childFragmentManager.showFrag(
            com.my.miaoyu.R.id.fragment_container_view,
            MomentListFrag::class.java,
            "MomentListFrag",
            false,
            bundleOf(Pair("intent_list_url", "moments/users/${userInfo?.uid}"))
        )
    }

    private fun isSelf(): Boolean {
        // With no logged-in user this yields false, so the page acts as if viewing someone else.
        return LoginContext.instance.user?.isSelf(arguments?.getString(INTENT_UID) ?: "") ?: false
    }

    override fun layoutId() = com.my.miaoyu.R.layout.fragment_user_info

    /**
     * 加载图片库
     */
    private fun loadBannerView(user: UserInfoExt) {
        val images =
            user.photoFeed.filter { it.type != "auth_video" }.map { it.url }.toMutableList()
        loggerD("list => $images")
        mBinding.banner.run {
            setImageLoader(UserInfoBannerImageLoader())
            setImages(images)
            setOnBannerListener { }
            setIndicatorGravity(7)
            stopAutoPlay() // 先停 再启动 避免重复滚支持
            start()   // 启动
        }
    }

    class UserInfoBannerImageLoader() : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            // Paths that are not Strings, or a null view, are ignored and leave the ImageView
            // untouched.
            if (path is String && imageView != null) {
                imageView.imageCommon(
                    path, com.my.miaoyu.R.mipmap.ic_launcher
                )
            }
        }
    }

    /**
     * 更多弹窗
     */
    private fun eventMorePopWindow() {
        // A new popup is built on every tap; the field holds only the latest one, so the item
        // handlers can dismiss it.
        popWindow = QMUIPopup(requireContext(), dp2px(124), dp2px(72))
        val morePopView =
            View.inflate(
                requireContext(),
                com.my.miaoyu.R.layout.pop_window_look_user_info,
                null
            )
        morePopView.findViewById<TextView>(com.my.miaoyu.R.id.tv_block).text =
            getString(
                if (mUserInfoActVM.targetUserInfo.value?.isBlock == 1) {
                    com.my.miaoyu.R.string.lui_str_remove_blacklist
                } else {
                    com.my.miaoyu.R.string.lui_str_pull_black
                }
            )
        morePopView.findViewById<TextView>(com.my.miaoyu.R.id.tv_block).setOnClickListener {
            popWindow?.dismiss()
            blockOrUnBlock()
        }
        morePopView.findViewById<TextView>(com.my.miaoyu.R.id.tv_report).setOnClickListener {
            popWindow?.dismiss()
            report()
        }
        popWindow?.view(morePopView)
        popWindow?.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
        popWindow?.show(mBinding.ivRight)
    }

    /**
     * 举报
     */
    private fun report() {
        val array = arrayOf(
            "广告",
            "色情",
            "骚扰",
            "其他"
        )
        SheetDF.entrance(
            "请选择举报类型",
            array
        ) {
            // The sheet returns an index into array, so the sheet's items and array must share the
            // same order; the report result callback does nothing.
            mUserInfoActVM.report(
                arguments?.getString(INTENT_UID) ?: "",
                array[it]
            ) { }
        }.show(this)
    }


    /**
     * 拉黑或恢复
     */
    private fun blockOrUnBlock() {
        // The server's cmd decides which way the local IM blacklist changes; any cmd other than
        // the two below shows nothing and changes nothing.
        mUserInfoActVM.blockOrUnBlock(arguments?.getString(INTENT_UID) ?: "") { cmd ->
            when (cmd) {
                "remove_blacklist" -> {
                    showToast(getString(com.my.miaoyu.R.string.lui_str_black_has_been_cancel))
                    NIMClient.getService(FriendService::class.java)
                        .removeFromBlackList(mUserInfoActVM.targetUserInfo.value?.imid)
                }
                "add_blacklist" -> {
                    showToast(getString(com.my.miaoyu.R.string.lui_str_has_been_pulled_black))
                    NIMClient.getService(FriendService::class.java)
                        .addToBlackList(mUserInfoActVM.targetUserInfo.value?.imid)
                }
            }
        }
    }

    /**
     * 关注、取关
     */
    private fun eventFollow() {
        showLoading()
        // The loader is hidden on both success and error, so a failed request never leaves it
        // showing.
        mUserInfoActVM.followOrUnFollow(onSuccessCallback = {
            hideLoading()
        }, onError = {
            hideLoading()
        })
    }

    /**
     * 语音
     */
    private fun eventVoice() {
        // 出口用户
        LoginContext.instance.user?.let {
            // The caller is the logged-in user converted and tagged as a voice call; the callee is
            // the loaded target. If either is null, nothing starts.
            val outer = it.convertCall().apply {
                this.type = "voice_voice_anchor"
            }
            // 入口用户
            mUserInfoActVM.targetUserInfo.value?.let { inlet ->
                CallRouterAct.start(
                    requireContext(), outer, inlet.convertCall(), ""
                )
            }
        }
    }

    /**
     * 视频
     */
    private fun eventVideo() {
        LoginContext.instance.user?.let {
            // Same flow as eventVoice, but the caller is tagged with the video call type.
            val outer = it.convertCall().apply {
                type = "chat_video"
            }
            mUserInfoActVM.targetUserInfo.value?.let { inlet ->
                CallRouterAct.start(
                    requireContext(), outer, inlet.convertCall(), ""
                )
            }
        }
    }

    private fun loadFollowView(){
    }
}
