/*
 * Shows a full-screen grid of room settings, four per row, and turns each tap into an action. The
 * adapter reports each tap as an integer code, and onAdapterSettingsClick sends that code to one
 * of three places: another screen, a room switch that is changed on the server, or the caller's
 * callback. Room state is read from and written to the shared Chat.viewModel. Network calls go
 * through this dialog's viewModel, which shows loading before each request and hides it in both
 * result callbacks. Build the dialog through entrance so the callback is set before it is shown.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.settings

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.act.online.OnlineListAct
import com.my.miaoyu.component.activity.chatroom2.act.reward.RewardDetailsAct
import com.my.miaoyu.component.activity.chatroom2.dialog.info.RoomInfoDF
import com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting.MicrophoneSettingDF
import com.my.miaoyu.component.activity.chatroom2.dialog.pwd.RoomPwdDF
import com.my.miaoyu.component.activity.user.blacklist.BlacklistAct
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.RoomSettingsDfBinding

class RoomSettingsDF : BaseObsDialogFrg<RoomSettingsDfBinding, RoomSettingsDFVM>() {

    /**
     * Starts as a no-op, so codes 1, 11 and 2 are quietly dropped unless entrance assigned a
     * callback.
     */
    private var mOnEvent: (res: Int) -> Unit = {}
    private val mRoomSettingsDFVM by viewModels<RoomSettingsDFVM>()

    //----------<初始界面>----------------------------------------------------------------
    override fun getLayoutId() = R.layout.room_settings_df

    override fun getVariableId() = 50

    override fun getClazz() = RoomSettingsDFVM::class.java

    override fun getGravity() = Gravity.TOP

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    //----------<数据>--------------------------------------------------------------------
    private val mAdapterRoomSettings by lazy {
        // Every tap in the grid arrives here as a code and is routed by onAdapterSettingsClick.
        RoomSettingsAdapter(onEvent = ::onAdapterSettingsClick)
    }

    //----------<方法>--------------------------------------------------------------------
    override fun setup() {
        //透明区域
        requireView().findViewById<FrameLayout>(R.id.flayout_root).setOnClickListener {
            // Tapping the transparent area outside the content closes the dialog.
            dismiss()
        }
        //内容界面：拦截点击，避免触发外层关闭
        requireView().findViewById<LinearLayout>(R.id.llayout_content).setOnClickListener {

        }

        //List界面
        requireView().findViewById<RecyclerView>(R.id.recy_settings).let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = mAdapterRoomSettings
        }
    }

    private fun onAdapterSettingsClick(res: Int) {
        when (res) {
            6   //开关锁定房间
            -> eventRoomLock()
            8  //开关公屏
            -> {
                // Sends the inverse of the current public-screen state, so a null value counts as
                // off and sends true.
                val state = Chat.viewModel.enableChatPanel.value != true
                changeRoomSwitch("free_speak", state) {
                    mAdapterRoomSettings.updatePublicScreen(true)
                }
            }
            7   //开奖通知
            -> {
                // Toggles the lottery notice the same way as the public screen, with null treated
                // as off.
                val state = Chat.viewModel.lotteryNotice.value != true
                changeRoomSwitch("lottery_notice", state) {
                    mAdapterRoomSettings.updateRewardNotice(true)
                }
            }
            10 //实时价值明细
            -> {
                // Does nothing when there is no room id.
                Chat.viewModel.roomId?.let { RewardDetailsAct.start(requireContext(), it) }
            }
            1, 11    //交给外部处理
            -> {
                // These codes are not handled here; the caller decides what they do, and this
                // dialog stays open.
                mOnEvent(res)
            }
            5    //黑名单
            -> {
                BlacklistAct.entrance(requireContext())
            }
            2   //关闭房间
            -> {
                closeRoom()
            }
            3    //房间信息
            -> {
                // A missing room id is passed on as an empty string.
                RoomInfoDF.entrance(requireContext(), Chat.viewModel.roomId ?: "")
            }
            4 //在线列表
            -> {
                OnlineListAct.entrance(requireContext())
            }
            9     //麦克风设置
            -> {
                // Shown on this fragment, whereas the password dialog is attached to the activity.
                MicrophoneSettingDF.entrance().show(this)
            }
        }
    }

    /**
     * 开关锁定房间
     */
    private fun eventRoomLock() {
        // A locked room is unlocked by sending an empty password; the returned message is toasted
        // and the dialog closes once the call reports back. An unlocked room closes this dialog
        // first and then asks for a password.
        if (Chat.viewModel.isLockRoom.value == true) {
            // 解锁
            showLoading()
            viewModel.updateLockRoomStatus(Chat.viewModel.roomId ?: "", "") {
                hideLoading()
                showToast(it)
                dismiss()
            }
        } else {
            // 加锁
            dismiss()
            RoomPwdDF.entrance().show(requireActivity()) // 本弹窗已关闭: 挂在 activity 上
        }
    }

    /**
     * 关闭房间
     */
    private fun closeRoom() {
        showLoading()
        Chat.viewModel.roomId?.let { roomId->
            viewModel.onOrOffRoom(roomId, 0, {
                hideLoading()
                showToast(getString(R.string.cs_close_success))
                dismiss()
                // The caller receives code 2 only on success; on failure the dialog just shows the
                // error and closes.
                mOnEvent(2)
            }, {
                hideLoading()
                showToast(it)
                dismiss()
            })
        }
    }

    /**
     * 调接口打开或关闭跟房间有关的开关配置
     */
    private fun changeRoomSwitch(switchStr:String, state: Boolean, success: (() -> Unit)) {
        showLoading()
        // The response carries every room switch, so all the shared flags are overwritten, not
        // just the one that changed. For example, freeSpeak 1 sets enableChatPanel to true.
        viewModel.modifyRoomSettingsSwitch(Chat.viewModel.roomId ?: "", switchStr, state, {
            hideLoading()
            Chat.viewModel.enableRoomVoice.value = it.freeMic == 1 //实时修改“免费说话”的状态值
            Chat.viewModel.enableChatPanel.value = it.freeSpeak == 1
            Chat.viewModel.boosseat.value = it.bossSeat == 1
            Chat.viewModel.statistics.value = it.anchorIncomeStat == 1
            Chat.viewModel.freeSeat.value = it.freeUp == 1
            Chat.viewModel.lotteryNotice.value = it.lotteryNotice == 1
            // Runs only after the shared values are written; on failure only the error is toasted
            // and the dialog stays open.
            success()
        }, {
            hideLoading()
            showToast(it)
        })
    }

    companion object {
        fun entrance(
            onEvent: (res: Int) -> Unit,
        ): RoomSettingsDF {
            return RoomSettingsDF().apply {
                // Set on the new instance before it is returned for showing.
                mOnEvent = onEvent
            }
        }
    }
}
