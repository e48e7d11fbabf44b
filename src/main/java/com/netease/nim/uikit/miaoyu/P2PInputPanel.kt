/*
 * Adds image and gift buttons to the one-to-one chat input panel. The image button opens the
 * system gallery picker. The host Activity must pass the result back to onActivityResult, which
 * checks the block list and sends the picked file as an image message through the container's
 * proxy. The gift button builds a recipient from the session id and shows a gift dialog that is
 * looked up by route path. Binding happens in init, so both buttons work as soon as the panel is
 * constructed.
 */
package com.netease.nim.uikit.miaoyu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.network.model.UserInfoForGift
import com.my.base.util.UriTool
import com.my.base.view.BaseDialogFrg
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.input.InputPanel
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MessageBuilder
import java.io.File

class P2PInputPanel(
    val mContext: Context?,
    val mSessionId: String, container: Container?, view: View?, actions: List<BaseAction?>?
) : InputPanel(container, view, actions) {

    // 发送图片、礼物按钮
    private lateinit var ivSendImage: ImageView
    private lateinit var ivSendGift: ImageView

    /**
     * Called from init, so the passed view must already hold iv_send_image and iv_send_gift when
     * the panel is constructed.
     */
    private fun initView() {
        ivSendImage = view.findViewById(R.id.iv_send_image)
        ivSendGift = view.findViewById(R.id.iv_send_gift)

        ivSendImage.setOnClickListener { view: View? -> eventSelectImage() }
        ivSendGift.setOnClickListener { view: View? -> eventSendGift() }
    }

    // 选择图片
    private fun eventSelectImage() {
        // The picker can only be started from an Activity, so any other context makes the button
        // do nothing.
        if (mContext !is Activity) {
            return
        }

        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The request code RESULT_PICK_IMAGE (111) is how onActivityResult later tells this pick
        // apart from other results forwarded to the panel.
        mContext.startActivityForResult(intent, RESULT_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick with this panel's request code is handled; cancelling the picker
        // gives a different resultCode, so nothing is sent.
        if (requestCode == RESULT_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // 选择图片成功
            // 检查拉黑状态
            if (isInBlackList) {
                // Reading isInBlackList already shows the toast, so returning here is all the
                // handling needed.
                return
            }

            // A missing Intent or a missing data Uri ends handling without sending.
            val uri = data?.data ?: return

            // The Uri is turned into a file path; a null context returns early, and a null path
            // skips sending.
            val filepath = UriTool.getFilePathByUri(mContext ?: return, uri)
            if (filepath != null) {
                val file = File(filepath)

                // The message goes to container.account with the container's session type, and the
                // file name is used as the display name.
                val message =
                    MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.name)
                message.content = "[消息]"

                container.proxy.sendMessage(message)
            }
        }
    }

    // 赠送礼物
    private fun eventSendGift() {
        // The recipient is the chat peer: imid is the session id, and uid is derived from it by
        // NimUIKit.getUidFromNimId.
        val sender = UserInfoForGift()
        sender.imid = mSessionId
        sender.uid = NimUIKit.getUidFromNimId(mSessionId)
        val fragment = ARouter.getInstance()
            .build("/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF")
            .withParcelable("user_info", sender)
            .withBoolean("needHandleSelf", true)
            .navigation()
        // navigation() returns an untyped object, so the dialog is shown only when it is a
        // BaseDialogFrg and the context is an AppCompatActivity; otherwise the tap does nothing.
        if (fragment is DialogFragment && fragment is BaseDialogFrg && mContext is AppCompatActivity) {
            fragment.show(mContext)
        }
    }

    // 是否被拉黑了？
    private val isInBlackList: Boolean
        get() {
            // Each read queries FriendService again and shows a toast when the result is true, so
            // reading this property has a visible side effect.
            val isInBlackList =
                NIMClient.getService(FriendService::class.java).isInBlackList(
                    container.account
                )
            if (isInBlackList) {
                ToastHelper.showToast(mContext, "对方已被拉黑")
                return true
            }
            return false
        }

    init {
        initView()
    }

    companion object {
        private const val RESULT_PICK_IMAGE = 111
    }
}
