/*
 * Shows a chat-room member's profile card, fetched by uid, with follow, private-chat, gift and
 * moderation buttons. The caller builds it through entrance(): the uid and the allowed action
 * labels go into the arguments, while the event and action callbacks are kept only in fields.
 * setup() reads the arguments and wires the retry and avatar clicks. loadData() then asks InfoVM
 * for the user; on success it fills the profile views, and loadActions() shows one button per
 * allowed label, each passing its label, view and gift-form user to the callback. Loading and
 * network-error flags on the dialog's own view model are set around each request.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.user

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForGift
import com.my.base.network.model.convertGift
import com.my.base.network.model.getGenderImage
import com.my.base.network.model.isSelf
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.activity.user.user.UserInfoAct
import com.my.miaoyu.databinding.DfRoomUserInfoBinding
import com.netease.nim.uikit.api.NimUIKit

class RoomUserInfoDF : BaseObsDialogFrg<DfRoomUserInfoBinding, RoomUserInfoDFVM>() {
    private var mUserInfo: UserInfoExt? = null
    private val mInfoVM : InfoVM by viewModels()
    /**
     * Receives 1 when the gift icon is tapped, just before the dialog dismisses; it defaults to a
     * no-op.
     */
    private var mOnEvent: (Int) -> Unit = {}
    private var mUid: String = ""
    private var mActions: Array<String> = emptyArray()
    /**
     * Receives the action label, the tapped view and the user converted by convertGift(); the
     * no-op default lets callers omit it.
     */
    private var mCallback: (String, View, UserInfoForGift) -> Unit = { _, _, _ -> }

    companion object {
        private const val INTENT_UID = "intent_uid"
        private const val KEY_ACTIONS = "actions"
        fun entrance(
            uid: String,
            actions: Array<String> = emptyArray(),
            onEvent: (Int) -> Unit,
            pCallback: (String, View, UserInfoForGift) -> Unit = { _, _, _ -> },
        ) = RoomUserInfoDF().apply {
            // The uid and labels go into arguments so setup() can read them back, while the two
            // lambdas are assigned straight to fields.
            arguments = bundleOf(INTENT_UID to uid, KEY_ACTIONS to actions)
            mOnEvent = onEvent
            mCallback = pCallback
        }
    }

    override fun getClazz(): Class<RoomUserInfoDFVM> = RoomUserInfoDFVM::class.java

    override fun getLayoutId(): Int = R.layout.df_room_user_info

    // data binding variable id of the view model
    override fun getVariableId(): Int = 51

    override fun setup() {
        // A missing uid becomes an empty string, which the blank check below treats as failure.
        mUid = arguments?.getString(INTENT_UID) ?: ""
        // Without this key, mActions stays empty and loadActions() shows no moderation buttons.
        arguments?.getStringArray(KEY_ACTIONS)?.let { mActions = it }

        // A uid of "" or "  " shows the toast and closes the dialog before any listener is set or
        // any request is made.
        if (mUid.isBlank()) {
            showToast("网络异常")
            dismiss()
            return
        }

        // Retry runs the same fetch again, which resets both flags before sending the request.
        binding.includeNetwork.tvRefresh.setOnClickListener {
            loadData()
        }

        binding.ivAvatar.setOnClickListener {
            UserInfoAct.entrance(requireContext(), mUid)
        }

        loadData()
    }

    private fun loadData(){
        // Loading is switched on and error off before the request, so a retry clears an earlier
        // error state.
        viewModel.isLoading().value = true
        viewModel.isNetworkError().value = false

        // The user is stored in mUserInfo before loadActions() runs, because loadActions() reads
        // the field rather than taking a parameter.
        mInfoVM.getAnotherUserInfo(mUid, success = {
            mUserInfo=it

            viewModel.isLoading().value = false
            viewModel.isNetworkError().value = false

            loadUserViews(it)
            loadActions()
        }){
             // On failure, the profile views and action buttons keep whatever they showed before.
             viewModel.isLoading().value = false
             viewModel.isNetworkError().value = true
        }
    }

    private fun loadUserViews(user: UserInfoExt) {
        binding.ivAvatar.setupImg(user.avatar, user.headWear, R.drawable.ic_default_circle_gray)
        binding.tvNickname.text = user.nickname
        binding.ivGender.setImageResource(user.getGenderImage())
        binding.tvNumber.text = "喵号 ${user.number}"
        binding.tvFollowCount.text = user.detail.attention.toString()
        binding.tvFansCount.text = user.detail.fans.toString()
        binding.tvThumbCount.text = ""

        binding.tvFollow.setOnClickListener { eventFollow() }
        // The follow button is hidden when the logged-in user is this uid, and also when no one is
        // logged in, since a null user falls back to true.
        binding.tvFollow.isGone = LoginContext.getInstance().user?.isSelf(mUid) ?: true
        // An isFollow of 1 means already followed; any other value shows the follow state.
        updateFollowBg(user.isFollow == 1)

        binding.tvChat.setOnClickListener {
            NimUIKit.startP2PSession(requireContext(), user.imid)
        }

        binding.ivGift.setOnClickListener {
            // 1 is the only event code this dialog sends.
            mOnEvent.invoke(1)
            dismiss()
        }
    }

    private fun eventFollow() {
        showLoading()
        // The follow button changes only after the reply reports the new state; on failure, only
        // the loading indicator is hidden.
        viewModel.followOrUnFollow(mUid, { isFollow ->
            hideLoading()
            updateFollowBg(isFollow)
        }, {
            hideLoading()
        })
    }

    private fun updateFollowBg(isFollow: Boolean) {
        // When followed, the button shows the unfollow label with the first drawable; otherwise it
        // shows the follow label with the second.
        binding.tvFollow.text = if (isFollow) "取消关注" else "关注"
        binding.tvFollow.setBackgroundResource(
            if (isFollow) {
                R.drawable.bg_corners_1b1c1e_trans5_6dp
            } else {
                R.drawable.bg_corners_ffe937_8dp
            }
        )
    }

    private fun loadActions() {
        loggerD("RoomUserInfoDF", "mActions => ${mActions.size}")
        mActions.forEach {
            loggerD("RoomUserInfoDF", "mActions =? $it")
        }

        // All four buttons start hidden, so after each reload only the currently listed actions
        // appear.
        binding.tvGetOut.isGone = true
        binding.tvVoiceOut.isGone = true
        binding.tvVoiceDisable.isGone = true
        binding.tvVoiceEmbrace.isGone = true

        mUserInfo?.let { user: UserInfoExt ->
            val userInfo = user.convertGift()
            // Every click listener below captures this converted user, so each callback gets the
            // same object.
            if (mActions.isEmpty()) return@let

            if (mActions.contains("踢出房间")) {
                binding.tvGetOut.isVisible = true
                binding.tvGetOut.text = "踢出房间"
                binding.tvGetOut.setOnClickListener {
                    mCallback.invoke("踢出房间", binding.tvGetOut, userInfo)
                }
            }

            if (mActions.contains("踢麦")) {
                binding.tvVoiceOut.isVisible = true
                binding.tvVoiceOut.text = "踢麦"
                binding.tvVoiceOut.setOnClickListener {
                    mCallback.invoke("踢麦", binding.tvVoiceOut, userInfo)
                }
            }

            // When both 禁麦 and 开麦 are listed, 禁麦 wins; for example, ["开麦", "禁麦"] shows and sends
            // 禁麦.
            if (mActions.contains("禁麦") || mActions.contains("开麦")) {
                val ac = if (mActions.contains("禁麦")) "禁麦" else "开麦"
                binding.tvVoiceDisable.isVisible = true
                binding.tvVoiceDisable.text = ac
                binding.tvVoiceDisable.setOnClickListener {
                    mCallback.invoke(ac, binding.tvVoiceDisable, userInfo)
                }
            }

            // Each label is matched exactly, so labels not checked here are ignored without error.
            if (mActions.contains("抱麦")) {
                binding.tvVoiceEmbrace.isVisible = true
                binding.tvVoiceEmbrace.text = "抱麦"
                binding.tvVoiceEmbrace.setOnClickListener {
                    mCallback.invoke("抱麦", binding.tvVoiceEmbrace, userInfo)
                }
            }
        }
    }
}
