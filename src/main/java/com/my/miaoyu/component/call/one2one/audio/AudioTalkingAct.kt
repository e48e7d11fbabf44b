/*
 * Runs the in-call screen of a one-to-one voice call. setup reads the two users from the shared
 * Chat view model, wires observers and click handlers, lets the subclass start audio through
 * setAgora, and then runs the base TalkingAct setup. The call duration from Chat.viewModel drives
 * both the elapsed-time label and, for order calls, a countdown progress bar. Hang-up and level
 * changes go through Chat, and on destroy an evaluation dialog may be shown to the evaluating
 * user.
 */
package com.my.miaoyu.component.call.one2one.audio

import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.my.base.network.model.UserInfoForCall
import com.my.base.util.FloatWindowUtil
import com.my.base.util.alertDialog
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDF
import com.my.miaoyu.component.activity.chatroom2.p2pdialog.P2PRecentDialog
import com.my.miaoyu.component.call.one2one.common.NimMessageExt
import com.my.miaoyu.component.call.one2one.common.TalkingAct
import com.my.miaoyu.component.call.widget.UserShowForCall
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.widget.EditCommentDiaFrg
import com.my.miaoyu.databinding.AudioTalkingActBinding

abstract class AudioTalkingAct : TalkingAct<AudioTalkingActBinding, AudioTalkingActVM>() {

    /**
     * Taken from the sender's channel in setupUserInfo and later passed to showEvalDia when the
     * activity is destroyed.
     */
    protected var mChannel: String = ""
    /**
     * Only updated by the order-call observer in setupVM, so it stays 0 for calls that are not
     * orders.
     */
    protected var mDuration: Long = 0

    /**
     * Both users are lateinit and are only assigned in setupUserInfo. setupView and onDestroy read
     * them, so accessing them before setup runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mSender: UserInfoForCall
    private lateinit var mReceiver: UserInfoForCall

    override fun getClazz(): Class<AudioTalkingActVM> {
        return AudioTalkingActVM::class.java
    }

    /**
     * Positional arguments: a history loader, a hang-up action, an alert shown with a got-it
     * button, a level-up handler, two null slots, and the new-message button. init then attaches
     * the helper to this activity and the SVGA animation view.
     */
    override fun initNimMessageExt() {
        mNimMessageExt = NimMessageExt(
                2,
                Chat.viewModel.otherImId,
                findViewById(R.id.recycler_nim_message_list),
                { super.loadHistory() },
                { toHangUp() },
                { alertDialog(message = it, confirm = getStrFromRes(R.string.call_got_it)) },
                { uid, level, type -> onLevelUp(uid, level, type) },
                null,
                null,
                findViewById(R.id.new_msg_btn)
        ).also { it.init(this, findViewById(R.id.iv_svga_anim)) }
    }

    override fun getLayoutId(): Int {
        return R.layout.audio_talking_act
    }

    override fun getVariableId(): Int {
        return 1
    }

    abstract fun setSignalling()
    abstract fun setAgora()

    /**
     * The order matters because setupView reads mSender and mReceiver, which setupUserInfo
     * assigns. Audio is started before the base setup runs.
     */
    override fun setup() {
        setupUserInfo()
        setupVM()
        setupView()
        setAgora()
        super.setup()

        // Binds the shared Chat view model into the layout after the base setup has run.
        binding.setVariable(8, Chat.viewModel)

        Chat.doAction("refreshMesCount")
    }

    private fun setupUserInfo() {
        mSender = Chat.viewModel.sender
        mReceiver = Chat.viewModel.receiver
        mChannel = mSender.channel
    }

    // 设置VM
    protected open fun setupVM() {
        run {
            val is_order = Chat.viewModel.sender.is_order
            // Example: with count_down 300 and a duration of 120, the bar shows 120 of 300 and the
            // label shows formatElapsedTime(180), which is "03:00".
            if (is_order == 1) {
                val countDown = Chat.viewModel.sender.count_down
                viewModel.progressMax.value = countDown
                viewModel.progressValue.value = 0
                viewModel.progressTextFormat.value = DateUtils.formatElapsedTime(countDown.toLong())

                // This and the next observer both watch the same duration LiveData, and each runs
                // on every update.
                Chat.viewModel.duration.observe(this) {
                    mDuration = it
                    viewModel.progressValue.postValue(it.toInt())

                    val second = countDown - it

                    (if (second >= 0) second else null)?.let {
                        viewModel.progressTextFormat.postValue(DateUtils.formatElapsedTime(it))
                    }
                }
            }
        }

        run {
            Chat.viewModel.duration.observe(this) {
                viewModel.duration.postValue(DateUtils.formatElapsedTime(it))
                // onDestroy compares this against 180 seconds to decide whether to offer an
                // evaluation.
                mTalkingDuration = it
            }
        }

        run {
            Chat.viewModel.senderIncome.observe(this) { }
        }

        run {
            Chat.viewModel.receiverIncome.observe(this) { income ->
                binding.tvIncome.text = income
            }
        }
    }

    // 设置View
    private fun setupView() {
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btn_hang_up).setOnClickListener {
            alertDialog("",
                    getStrFromRes(R.string.call_leave_tips),
                    getStrFromRes(R.string.call_small_window_listening),
                    { onBackPressed() },
                    getStrFromRes(R.string.call_end_call),
                    { toHangUp() })
        }

        findViewById<UserShowForCall>(R.id.user_show_for_call_left).loadViews(mSender, false)

        findViewById<UserShowForCall>(R.id.user_show_for_call_right).loadViews(mReceiver, false)

        findViewById<TextView>(R.id.tv_input_text).setOnClickListener {
            EditCommentDiaFrg.getInstance(getStrFromRes(R.string.call_please_enter_text)) { txt, dialog ->
                super.sendText(txt)
                dialog.dismiss()
            }.show(this)
        }

        findViewById<ImageButton>(R.id.btn_send_emoji).setOnClickListener {
            EmojiSelectorDF.getInstance { super.sendEmoji(it) }.show(this)
        }

        findViewById<ImageButton>(R.id.btn_send_gift).setOnClickListener {
            super.sendGift()
        }

        findViewById<FrameLayout>(R.id.mes_con).setOnClickListener {
            P2PRecentDialog.start(this)
        }

        findViewById<ImageView>(R.id.iv_mute).setOnClickListener(AudioTalkingActSetupViewClosure7)

        // 仅当前用户是接收方时显示收益
        run {
            // Income is shown only when the logged-in user's uid equals the receiver's uid. In
            // every other case both views are hidden.
            val isCurrentUser = mReceiver.uid == LoginContext.instance.user?.uid
            binding.tvIncomeTitle.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
            binding.tvIncome.visibility = if (isCurrentUser) View.VISIBLE else View.GONE

            binding.tvIncomeTitle.text = "收益"
        }
    }

    /**
     * A "caifu" type updates level, and any other type updates charmCurrentLevel. The sender is
     * checked first, and a uid that matches neither user is ignored.
     */
    private fun onLevelUp(uid: String, level: Int, type: String) {
        if (uid == Chat.viewModel.sender.uid) {
            if (type == "caifu")
                Chat.viewModel.sender.level = level
            else
                Chat.viewModel.sender.charmCurrentLevel = level
        } else if (uid == Chat.viewModel.receiver.uid) {
            if (type == "caifu")
                Chat.viewModel.receiver.level = level
            else
                Chat.viewModel.receiver.charmCurrentLevel = level
        }
    }

    override fun onBackPressed() {
        val param = this@AudioTalkingAct
        // Without overlay permission the activity stays open and the permission dialog appears
        // instead. The dialog's callback hangs up the call.
        if (!FloatWindowUtil.checkPermission(param)) {
            FloatWindowUtil.showApplyPermissionDialog(param, getStrFromRes(R.string.base_pop_no_permission_mes)) { toHangUp() }
            return
        }

        super.onBackPressed()
    }

    /**
     * The hang-up itself is delegated to Chat through the "hang_up" action.
     */
    fun toHangUp() {
        Chat.doAction("hang_up")
    }

    override fun onDestroy() {
        val uid = LoginContext.instance.user?.uid
        loggerD("AudioTalkingAct", "uid:$uid evaUid:${mSender.evaUid} mChannel:$mChannel")
        // Example: the evaluator's call ends after 179 seconds, so no dialog is shown; at 180
        // seconds or more it is shown. The dialog also requires that Chat is no longer chatting.
        if (mSender.evaUid != null) {
            if (mSender.evaUid == uid) {
                if (!Chat.isChatting()) {
                    if (mTalkingDuration >= 180) {
                        showEvalDia(mChannel)
                    }
                }
            }
        }
        super.onDestroy()
    }

}
