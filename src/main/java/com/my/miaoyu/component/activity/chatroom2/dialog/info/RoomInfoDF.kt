/*
 * Lets the user edit a chat room's name, notice and cover image, and pick or upload a room
 * background. On setup it loads the room settings for the id taken from the intent and fills the
 * views with them. It also fetches a background list into a horizontal list, which stays hidden
 * when the list is empty. Submitting checks that the name and notice are not blank, shows loading,
 * uploads a newly picked cover if there is one, and then runs the submit closure. Both image
 * pickers go through MediaPicker, which is also given every activity result.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.my.base.network.model.ChatRoomSettings
import com.my.base.util.MediaPicker
import com.my.base.util.UriTool
import com.my.base.util.imageCircle
import com.my.base.util.imageCommon
import com.my.base.util.showToast
import com.my.base.view.BaseObsAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.DfRoomInfoBinding
import java.io.File

class RoomInfoDF : BaseObsAct<DfRoomInfoBinding, RoomInfoDFVM>() {

    internal val mInfoVM by viewModels<InfoVM>()
    internal val mRoomInfoDFVM by viewModels<RoomInfoDFVM>()
    internal var mUriAvatar: Uri? = null
    internal var mRoomId = ""

    override fun getLayoutId(): Int = R.layout.df_room_info

    override fun getVariableId(): Int = 46

    override fun getClazz(): Class<RoomInfoDFVM> = RoomInfoDFVM::class.java

    override fun loadParas() {
        super.loadParas()
        // A missing extra falls back to an empty string, which is passed to getRoomInfo unchanged.
        mRoomId = intent.getStringExtra(INTENT_ROOM_ID) ?: ""
    }

    override fun setup() {
        loadData()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_avatar).setOnClickListener { eventImage() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { eventSubmit() }

        loadRecyclerView()
    }

    private fun loadData() {
        mRoomInfoDFVM.getRoomInfo(mRoomId, this::loadViews, RoomInfoDFLoadDataClosure2)
        mRoomInfoDFVM.getChatRoomBg {
            // An empty list leaves the title and the list hidden and adds nothing to the adapter.
            if (it.data.isEmpty()) return@getChatRoomBg
            findViewById<TextView>(R.id.tv_room_bg).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recy_bg).visibility = View.VISIBLE
            mAdapter.addAll(it.data)
        }
    }

    private fun loadViews(info: ChatRoomSettings) {
        findViewById<ImageView>(R.id.iv_bg).imageCommon(info.bgUrl, R.drawable.ic_default_rect_gray)
        findViewById<ImageView>(R.id.iv_avatar).imageCircle(info.coverUrl, R.drawable.ic_default_circle_gray)

        findViewById<TextView>(R.id.tv_id).text = info.number.toString()
        findViewById<EditText>(R.id.et_name).setText(info.name)
        // A null detail or a null notice shows as an empty notice field.
        val notice = info.detail?.notice ?: ""
        findViewById<EditText>(R.id.et_notice).setText(notice)
    }

    private fun eventImage() {
        MediaPicker.pickImage(this) { uri ->
            uri?.let { mUriAvatar = it }
            // mUriAvatar is only overwritten by a non-null pick, so a cancelled pick keeps any
            // earlier choice for upload, while the image view is given whatever uri came back.
            Glide.with(this)
                .load(uri)
                .circleCrop()
                .into(findViewById<ImageView>(R.id.iv_avatar))
        }
    }

    private fun eventSubmit() {
        val name = findViewById<EditText>(R.id.et_name).text.toString()
        val notice = findViewById<EditText>(R.id.et_notice).text.toString()
        // Both fields are required: a blank value shows a toast and returns before loading is
        // shown, so no upload starts.
        if (name.isBlank()) { "请输入房间名称".showToast(); return }
        if (notice.isBlank()) { "请输入房间公告".showToast(); return }

        showLoading()
        uploadAvatar(RoomInfoDFEventSubmitClosure(this, name, notice))
    }

    // Uploads the picked cover first when there is one, otherwise goes straight on to success.
    private fun uploadAvatar(success: () -> Unit) {
        // With no picked cover, the callback runs at once, still under the loading shown by
        // eventSubmit.
        if (mUriAvatar == null) { success(); return }

        // Uploads under the "room_cover" tag, with the file path resolved from the picked uri; the
        // failure lambda only hides loading, so the screen stays open.
        mInfoVM.uploadImage(
            "room_cover",
            File(UriTool.getFilePathByUri(this, mUriAvatar)),
            RoomInfoDFUploadAvatarClosure(this, success),
            { hideLoading() }
        )
    }

    private fun loadRecyclerView() {
        findViewById<RecyclerView>(R.id.recy_bg).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recy_bg).adapter = mAdapter
        mAdapter.setOnItemClickListener(RoomInfoDFLoadRecyclerViewClosure(this))
    }

    /**
     * Created on first use, either in loadRecyclerView or in the background callback from
     * loadData, whichever touches it first.
     */
    private val mAdapter by lazy(RoomInfoDFMAdapterClosure2)
    internal var beforeBgId = 0
    internal var beforeBgUrl = ""

    /**
     * Picks an image and uploads it under "room_bg", then submits the returned URL as the "bg_url"
     * setting. On success it shows the local file in iv_bg. Each failure hides loading and toasts
     * the message.
     */
    internal fun eventCustomRoomBG() {
        MediaPicker.pickImage(this@RoomInfoDF) { realUri ->
            val file = File(UriTool.getFilePathByUri(this@RoomInfoDF, realUri))

            showLoading()
            mInfoVM.uploadImage(
                "room_bg",
                file,
                { imageUrl ->
                    mRoomInfoDFVM.submitRoomSettingsModifyForAvatar(
                        "bg_url",
                        Chat.viewModel.roomId ?: "",
                        imageUrl,
                        {
                            hideLoading()
                            getString(R.string.mri_str_successful_revision).showToast()
                            // Shows the local file rather than the returned URL.
                            findViewById<ImageView>(R.id.iv_bg).imageCommon(file, R.drawable.ic_default_rect_gray)
                        },
                        { msg -> hideLoading(); msg.showToast() }
                    )
                },
                { hideLoading(); it.showToast() }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to MediaPicker after the superclass has handled it.
        MediaPicker.obtainImageResult(requestCode, resultCode, data)
    }

    companion object {
        private const val INTENT_ROOM_ID = "intent_room_id"

        /**
         * Starts this screen with the room id under INTENT_ROOM_ID, which loadParas reads back.
         */
        fun entrance(context: Context, roomId: String) = context.startActivity(
            Intent(context, RoomInfoDF::class.java).apply {
                putExtra(INTENT_ROOM_ID, roomId)
            }
        )
    }
}
