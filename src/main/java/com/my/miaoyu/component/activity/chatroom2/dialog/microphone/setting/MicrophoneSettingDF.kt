/*
 * Full-screen room settings dialog that shows four switches seeded from the shared Chat.viewModel,
 * plus a button that clears income statistics. Each switch carries a server key in its tag. A tap
 * sends that key and the switch's new state through MicrophoneSettingDFVM. On success the reply
 * rewrites the shared room flags, and on failure the switch is flipped back. setup must run once
 * the fragment's view exists, because every view lookup goes through requireView.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat

import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.DfMicrophoneSettingBinding


/**
 *      说明: 麦管 设置窗口
 */
class MicrophoneSettingDF : BaseObsDialogFrg<DfMicrophoneSettingBinding, MicrophoneSettingDFVM>() {
    override fun getVariableId() = 30

    override fun getLayoutId() = R.layout.df_microphone_setting

    override fun getClazz() = MicrophoneSettingDFVM::class.java

    companion object {
        /**
         * This is a plain factory that passes no arguments, so the dialog takes all its state from
         * Chat.viewModel.
         */
        fun entrance(): MicrophoneSettingDF {
            return MicrophoneSettingDF()
        }
    }

    override fun setup() {
        // Exposes the shared room view model to the layout so its bindings can read the live room
        // flags.
        binding.setVariable(9, Chat.viewModel)
        // 防止点击穿透
        llayout_root.setOnClickListener { }
        iv_back.setOnClickListener { dismiss() }
        // Tags hold the setting keys that eventSwitchChanges sends as the request key, so changing
        // a tag changes which setting a row modifies.
        include_free_up.switch_compat.tag = "free_up"
        // The free-talk row uses the key free_mic and is seeded from enableRoomVoice, which the
        // reply's freeMic field later updates.
        include_free_talk.switch_compat.tag = "free_mic"
        include_privilege_seat.switch_compat.tag = "boss_seat"
        include_reward_statistics.switch_compat.tag = "anchor_income_stat"

        // Click listeners do not fire when isChecked is set in code, so seeding the switches here
        // sends no request.
        include_free_up.switch_compat.isChecked = Chat.viewModel.freeSeat.value == true
        include_free_talk.switch_compat.isChecked = Chat.viewModel.enableRoomVoice.value == true
        include_privilege_seat.switch_compat.isChecked = Chat.viewModel.boosseat.value == true
        include_reward_statistics.switch_compat.isChecked = Chat.viewModel.statistics.value == true

        // Click listeners are used rather than checked-change listeners because CompoundButton
        // toggles before it calls onClick; the handler therefore sees the new state, and only user
        // taps reach the server.
        include_free_up.switch_compat.setOnClickListener {
            eventSwitchChanges(it)
        }
        include_free_talk.switch_compat.setOnClickListener {
            eventSwitchChanges(it)
        }
        include_privilege_seat.switch_compat.setOnClickListener {
            eventSwitchChanges(it)
        }
        include_reward_statistics.switch_compat.setOnClickListener {
            eventSwitchChanges(it)
        }

        include_reward_statistics_clear.setOnClickListener {
            eventRewardStatisticsClear()
        }
    }

    /**
     * 事件 SwitchChanges
     */
    private fun eventSwitchChanges(view: View) {
        val switchCompat = view as? SwitchCompat
        val switchKey = switchCompat?.tag.toString()
        // Any view that is not a SwitchCompat stops here, before loading is shown.
        switchCompat ?: return
        showLoading()
        // A missing roomId is sent as an empty string rather than skipping the request.
        viewModel.modifyRoomSettingsSwitch(
            Chat.viewModel.roomId ?: "",
            switchKey, switchCompat.isChecked,
            { res ->
                hideLoading()
                // The reply carries the whole settings set, so every shared flag is overwritten,
                // including enableChatPanel and lotteryNotice, which have no switch here. A field
                // equal to 1 means on, and any other value means off.
                Chat.viewModel.enableRoomVoice.value = res.freeMic == 1
                Chat.viewModel.enableChatPanel.value = res.freeSpeak == 1
                Chat.viewModel.boosseat.value = res.bossSeat == 1
                Chat.viewModel.statistics.value = res.anchorIncomeStat == 1
                Chat.viewModel.freeSeat.value = res.freeUp == 1
                Chat.viewModel.lotteryNotice.value = res.lotteryNotice == 1
            }, {
                hideLoading()
                // The tap has already toggled the switch, so inverting it restores the pre-tap
                // state; for example, a failed tap from off to on returns the switch to off.
                switchCompat.isChecked = !switchCompat.isChecked
                showToast(it)
            }
        )
    }

    /**
     * 事件 清除数据
     */
    private fun eventRewardStatisticsClear() {
        showLoading()
        // With no roomId, no clean request is made.
        Chat.viewModel.roomId?.let {
            viewModel.cleanIncome(
                it,
                {
                    hideLoading()
                    showToast(getString(R.string.cs_clean_ok))
                },
                {
                    hideLoading()
                    showToast(it)
                }
            )
        }
    }

    /**
     * Together with the MATCH_PARENT height, this makes the dialog cover the whole window.
     */
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * Each access runs a fresh findViewById under requireView, which throws if the fragment has no
 * view, so these properties work only while the view exists.
 */
private val MicrophoneSettingDF.llayout_root: View get() = requireView().findViewById(R.id.llayout_root)
private val MicrophoneSettingDF.iv_back: View get() = requireView().findViewById(R.id.iv_back)
private val MicrophoneSettingDF.include_free_up: View get() = requireView().findViewById(R.id.include_free_up)
private val MicrophoneSettingDF.include_free_talk: View get() = requireView().findViewById(R.id.include_free_talk)
private val MicrophoneSettingDF.include_privilege_seat: View get() = requireView().findViewById(R.id.include_privilege_seat)
private val MicrophoneSettingDF.include_reward_statistics: View get() = requireView().findViewById(R.id.include_reward_statistics)
private val MicrophoneSettingDF.include_reward_statistics_clear: View get() = requireView().findViewById(R.id.include_reward_statistics_clear)
/**
 * Looks up switch_compat inside an included row, so each row layout must contain a SwitchCompat
 * with that id.
 */
private val View.switch_compat: SwitchCompat get() = findViewById(R.id.switch_compat)
