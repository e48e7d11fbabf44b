/*
 * Runs the calling side of a one-to-one video call on top of VideoTalkingAct, marking the view
 * model as the sender and showing the sender's income. When the sender's blur setting is "on",
 * setAgora blurs the local video and ticks the switch. setup also repeats the blur through
 * onBlurrySomeone after a delay, so the other side is signalled and the setting saved. Toggling
 * the switch blurs the own video, tells the other party and stores the choice. Finishing the chat
 * closes the activity.
 */
package com.my.miaoyu.component.call.one2one.video

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer

import com.my.base.util.BlurSetting
import com.my.base.util.getStrFromRes
import com.my.base.util.login.LoginContext
import com.my.base.util.login.UserStatusObs
import com.my.miaoyu.R
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChatP2PCallback

class VideoSenderAct : VideoTalkingAct() {

    companion object {
        private const val TAG = "VideoSenderAct"
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoSenderAct::class.java))
        }
        fun restore(context: Context) {
            val i = Intent(context, VideoSenderAct::class.java)
            i.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }
    }

    override fun setup() {
        super.setup()
        // Calls updateFree and then posts USERINFO_UPDATED, so user status listeners see the
        // change.
        LoginContext.instance.updateFree()
        UserStatusObs.instance.post(UserStatusObs.EventType.USERINFO_UPDATED)


        viewModel.isSenderObs.value = true
        viewModel.blurText.value = getStrFromRes(R.string.call_turn_off_the_camera)

        if (Chat.viewModel.sender.blur == "on") {
            // The delayed call goes through onBlurrySomeone, so besides blurring it sends the blur
            // signal and saves the setting.
            viewModel.postDelay{
                onBlurrySomeone(true)
            }
        }
    }

    override fun setupVM() {
        super.setupVM()
        Chat.viewModel.senderIncome.observe(this, Observer {
            // A null or blank income is shown as "0".
            viewModel.income.postValue(if (it.isNullOrBlank()) "0" else it)
        })
    }

    override fun setAgora() {
        super.setAgora()

        if (Chat.viewModel.sender.blur == "on") {
            // Blurs the own video and ticks the switch so the UI matches the "on" setting.
            switchBlurSelf(true)
            findViewById<SwitchCompat>(R.id.switch_blurry).isChecked = true
        }

        Chat.with(this).asVideoSender().apply(ChatP2POption<IChatP2PCallback>().apply {
            callback = object : IChatP2PCallback {
                override fun onStartChatting() {

                }

                override fun onFinishChat(code: Int, msg: String) {
                    // Any finish code closes the sender screen.
                    this@VideoSenderAct.finish()
                }

            }
        })
    }

    override fun setSignalling() {

    }

    override fun setupView() {
        super.setupView()

        findViewById<ImageView>(R.id.iv_camera_tips).setImageResource(R.drawable.ic_self_off_camera)
    }

    override fun onBlurrySomeone(checked: Boolean) {
        // The local video is blurred first, then the other party is told by its IM id, then the
        // choice is stored with BlurSetting.
        switchBlurSelf(checked)
        SignallingManager.instance.blur(Chat.viewModel.otherImId, checked)
        BlurSetting.save(checked)
    }

    override fun afterSwitchVideo() {
        // After the video is switched, the own blur is reapplied from the switch state.
        switchBlurSelf(findViewById<SwitchCompat>(R.id.switch_blurry).isChecked)
    }
}
