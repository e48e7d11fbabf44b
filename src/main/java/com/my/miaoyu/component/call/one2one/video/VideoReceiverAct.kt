/*
 * Runs the receiving side of a one-to-one video call on top of VideoTalkingAct, marking the view
 * model as not the sender and showing the receiver's income. The other party's camera-off state
 * arrives through Chat.viewModel.isBlurOther. handleOtherBlue merges each update with the local
 * blur switch, and otherBlurFlag keeps the last value so afterSwitchVideo can reapply it. setAgora
 * joins the chat session, and finishing the chat closes the activity.
 */
package com.my.miaoyu.component.call.one2one.video

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer

import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChatP2PCallback

class VideoReceiverAct : VideoTalkingAct() {

    companion object {
        private const val TAG = "VideoReceiverAct"
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoReceiverAct::class.java))
        }

        fun restore(context: Context) {
            val i = Intent(context, VideoReceiverAct::class.java)
            // NEW_TASK lets this be started from a context that is not an activity.
            i.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }
    }

    override fun setup() {
        super.setup()

        viewModel.isSenderObs.value = false

        viewModel.blurText.value = getStrFromRes(R.string.call_turn_off_the_other_camera)
    }

    override fun setupVM() {
        super.setupVM()

        Chat.viewModel.receiverIncome.observe(this, Observer {
            // A null or blank income is shown as "0".
            viewModel.income.postValue(if (it.isNullOrBlank()) "0" else it)
        })

        Chat.viewModel.isBlurOther.observe(this, Observer<Boolean> {
            // On the second update, leave the default blur state and rebuild the video
            if (blurObsCount == 1 && isDefaultBlur) {
                // blurObsCount equals 1 only on the second emission, so this rebuild runs at most
                // once per activity.
                isDefault = !isDefault
                super.setupVideo(false)
            }

            blurObsCount++

            handleOtherBlue(it, true)
            otherBlurFlag = it
            viewModel.isShowCameraTips.value = otherBlurFlag
        })
    }

    /**
     * Counts isBlurOther emissions; only the value 1 triggers the one-time video rebuild in the
     * observer.
     */
    private var blurObsCount = 0

    override fun setAgora() {
        // Taken from the sender's blur setting; the isBlurOther observer reads it to decide on the
        // rebuild.
        isDefaultBlur = Chat.viewModel.sender.blur == "on"
        super.setAgora()

        Chat.with(this).asVideoReceiver().apply(ChatP2POption<IChatP2PCallback>().apply {
            callback = object : IChatP2PCallback {
                override fun onStartChatting() {

                }

                override fun onFinishChat(code: Int, msg: String) {
                    // Any finish code closes the receiver screen.
                    this@VideoReceiverAct.finish()
                }

            }
        })
    }

    override fun setSignalling() {

    }

    override fun setupView() {
        super.setupView()

        findViewById<ImageView>(R.id.iv_camera_tips).setImageResource(R.drawable.ic_other_off_camera)
    }

    private var otherBlurFlag = false

    override fun onBlurrySomeone(checked: Boolean) {
        if (checked) {
            switchBlurOther(true)
        } else if (Chat.viewModel.isBlurOther.value != true) {
            switchBlurOther(false)
        }
    }

    override fun afterSwitchVideo() {
        switchBlurOther(findViewById<SwitchCompat>(R.id.switch_blurry).isChecked)
        // Applied after the switch state, so a camera-off from the other side wins over an
        // unchecked switch.
        handleOtherBlue(otherBlurFlag)
    }

    /**
     * When the other side turns its camera off, it blurs only if isBlur differs, and toasts only
     * when showTip is set. When the camera comes back on, it unblurs only if the local switch is
     * unchecked, so a ticked switch keeps the video blurred.
     */
    private fun handleOtherBlue(it: Boolean, showTip: Boolean = false) {
        if (it) {
            if (isBlur != it) {
                if (showTip)
                    showToast(R.string.call_the_other_turned_off_the_camera)
                switchBlurOther(it)
            }
        } else {
            if (!findViewById<SwitchCompat>(R.id.switch_blurry).isChecked) {
                switchBlurOther(it)
            }
        }
    }
}
