/*
 * Friend-type chat room screen that overrides the setup hooks of BaseChatRoomAct, where each hook
 * attaches a click action to a view from the ActivityChatRoom2Binding layout. Most actions read
 * shared room state from Chat.viewModel or the inherited roomId and nimRoomId, then open dialogs
 * or screens such as settings, notice, rank and the mic queue. bindViewModel exposes the view
 * models to the layout. chatRoomActVM observes this activity's lifecycle between entrance and
 * onDestroy.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.call.util.ChatCheck
import com.my.miaoyu.component.activity.chatroom.widget.GlobalWallForRoomView
import com.my.miaoyu.component.activity.chatroom2.dialog.notice.RoomNoticeDF
import com.my.miaoyu.component.activity.chatroom2.dialog.settings.RoomSettingsDF
import com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDF
import com.my.miaoyu.component.activity.chatroom2.rank.RoomRankAct
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.widget.SwitchImageView
import com.my.miaoyu.component.utils.gift.GiftPanel
import com.my.miaoyu.databinding.ActivityChatRoom2Binding
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.youth.banner.Banner

class ChatRoomAct : BaseChatRoomAct<ActivityChatRoom2Binding>() {

    companion object {
        fun launch(context: Context, roomId: String, nimRoomId: String = "", type: String = "friend") {

            // Only roomId and nimRoomId go into the intent, as "roomid" and "nimroomid". The type
            // goes to ChatCheck.check2room, and the activity starts only if and when that check
            // invokes the lambda.
            ChatCheck.check2room(context, roomId, type, {
                val intent = Intent(context, ChatRoomAct::class.java)
                intent.putExtra("roomid", roomId)
                intent.putExtra("nimroomid", nimRoomId)
                context.startActivity(intent)
            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_chat_room_2

    override val giftAnimCon: ViewGroup
        get() = mBinding.mainGiftCon

    /**
     * Always "friend": the setter discards any assigned value.
     */
    override var chatRoomType: String
        get() = "friend"
        set(value) {
        }

    override fun setupGiftHelper() {
        giftHelper.onCreate(
            this,
            findViewById(R.id.chat_room_svga_player),
            giftAnimCon
        )
    }

    override fun setupEnterRoomHelper() {
        super.setupEnterRoomHelper()
        enterRoomHelper.onCreate(
            this,
            findViewById(R.id.chat_room_enterroom_svga_player)
        )
    }

    override val getGiftPanel: GiftPanel
        get() = mBinding.giftPanel

    override fun setupVoiceBtn() {}

    override fun setupMusic() {
        // 音乐入口，仅角色为 1 时校验播放权限
        findViewById<ImageView>(R.id.chat_room_show_music)
            .setOnClickListener {
                val uid = LoginContext.instance.user?.uid ?: ""
                // A missing user is looked up as an empty uid. Only role 1 runs the
                // play-permission check; for any other role the click does nothing.
                when (Chat.getUserRoleInCurrRoom(uid)) {
                    1 -> validPlayMusicPermission()
                }
            }
    }

    override fun setupActive() {
        // Each activity button passes a fixed key to activeBtnClickListener: limit_time_activity
        // here and fake_lottery for the lottery button.
        findViewById<SwitchImageView>(R.id.active_sc_btn).setOnClickListener { view ->
            this.activeBtnClickListener("limit_time_activity")
        }

        findViewById<SwitchImageView>(R.id.active_lottery_f_btn).setOnClickListener { view ->
            if (view is SwitchImageView) {
                this.activeBtnClickListener("fake_lottery")
            }
        }
    }

    override fun setupShowRank() {
        // 显示房间排行榜

        val rView = findViewById<FrameLayout>(R.id.chat_room_show_rank)

        rView.setOnClickListener {
            // The rank screen opens only when roomId is non-null; otherwise the click does
            // nothing.
            roomId?.also {
                RoomRankAct.entrance(this)
            }
        }

    }

    override fun setupNoticeBtn() {
        findViewById<ImageView>(R.id.chat_room_notice_img).setOnClickListener {
            RoomNoticeDF.entrance().show(this)
        }
    }

    override fun setupOwnerClick() {
        findViewById<LinearLayout>(R.id.chat_room_owner_main)
            .setOnClickListener { Chat.viewModel.owner.value?.also { seeUserInfo(it) } }
    }

    override fun setupHeaderEndBtn() {
        findViewById<ImageView>(R.id.chat_room_header_end_btn)
            .setOnClickListener {

                RoomSettingsDF.entrance {
                    // Read each time the settings dialog reports a choice. Code 2 leaves at once.
                    // Code 1 asks a compere or owner to confirm through showLeaveDialog and leaves
                    // directly for anyone else. Code 11 acts as back, and other codes are ignored.
                    val isMe = Chat.viewModel.isMeCompere.value == true || Chat.viewModel.isMeOwner.value == true
                    when (it) {
                        2 -> Chat.leaveChat()
                        1 -> if (isMe) {
                            showLeaveDialog()
                        } else {
                            Chat.leaveChat()
                        }
                        11 -> onBackPressed()
                    }
                }.show(this)
            }
    }

    override fun setupNavigator() {
        findViewById<ImageView>(R.id.chat_room_act_navigator)
            .setOnClickListener {

                onBackPressed()
            }

        findViewById<TextView>(R.id.tv_room_id).also {
            it.text = "ID $roomId"
        }
    }


    override fun setupTvShowVoiceList() {
        findViewById<FrameLayout>(R.id.flayout_up_micro).setOnClickListener {
            // The mic queue dialog opens only when both roomId and nimRoomId are set, and it is
            // kept in requestMicphoneDialog. refreshQueueCount is sent on every click, even when
            // the dialog is skipped.
            this?.also {
                roomId ?: return@also
                nimRoomId ?: return@also
                requestMicphoneDialog = UpVoiceDF.getInstance()
                requestMicphoneDialog?.show(this)
            }
            Chat.doAction("refreshQueueCount")

        }
    }

    override fun setupChatRoomBg() {
        findViewById<ImageView>(R.id.chat_room_bg_img).setOnClickListener {
            // Tapping the background hides the input only when the current fragment is a
            // ChatRoomMessageFragment.
            frg?.takeIf { it is ChatRoomMessageFragment }
                ?.let { it as ChatRoomMessageFragment }
                ?.hideInput()
        }
    }

    override val banner: Banner get() = mBinding.activeBanner


    override fun getGlobalGiftView(): GlobalWallForRoomView = mBinding.globalGiftView

    override fun afterSetContentView() {
        super.afterSetContentView()
    }

    /**
     * Sets the layout variables chatRoomActVM, chatVM and prizeInfoVM to the activity view model,
     * the shared Chat.viewModel and lotteryPrizeHelper.
     */
    override fun bindViewModel(binding: ActivityChatRoom2Binding) {
        binding.chatRoomActVM = chatRoomActVM
        binding.chatVM = Chat.viewModel
        binding.prizeInfoVM = lotteryPrizeHelper
    }

    override fun entrance(savedInstanceState: Bundle?) {
        super.entrance(savedInstanceState)
        // Added after the base entrance and removed again in onDestroy, so chatRoomActVM gets no
        // lifecycle events once the activity is destroyed.
        lifecycle.addObserver(chatRoomActVM)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(chatRoomActVM)
    }

    internal fun moniglobalgift() {
    }

}
