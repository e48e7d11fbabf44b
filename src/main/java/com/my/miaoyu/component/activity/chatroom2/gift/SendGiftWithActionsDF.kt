/*
 * Builds a gift dialog aimed at one user, with that user's avatar and sign in a header.
 * getInstance stores the room id, channel, converted user, action names and send type in the
 * arguments, and keeps the click callback in a field. loadParas copies the arguments into fields.
 * setup draws the avatar from the passed user at once, then fetches current info with getUserInfo
 * and redraws from it. sendGift hands mConvertItem.uid, with the room, channel and gift data, to
 * viewModel.sendGiftToOne.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.my.base.network.model.ColorAttributes
import com.my.base.network.model.Gift
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForGift
import com.my.base.network.model.convertGift
import com.my.base.util.showToast
import com.my.miaoyu.R
import android.widget.ImageView
import android.widget.TextView

class SendGiftWithActionsDF : SimpleSendGiftDialogFrg() {

    /**
     * Holds the inflated header. It stays null if there was no context when getHeadView ran.
     */
    private var mHeaderView: View? = null

    private var mRoomId = ""
    private var mChannel = ""
    /**
     * Stays a default UserInfoForGift() when the arguments carry no user. It is replaced again
     * once getUserInfo succeeds.
     */
    private var mConvertItem: UserInfoForGift = UserInfoForGift()
    private var mActions: Array<String> = emptyArray()
    /**
     * Set only by getInstance and not stored in the arguments. The default does nothing.
     */
    private var mCallback: (clickAction: String, sourceView: View, model: UserInfoForGift) -> Unit =
        { _, _, _ -> }


    override fun getHeadView(root: ViewGroup) {
        context?.run {
            mHeaderView = View.inflate(this, R.layout.send_gift_with_actions_dialog_frg, root)
        }
    }

    override fun sendGift(gift: Gift, quantity: String, consumeType: String, sendType: String) {
        viewModel.sendGiftToOne(
            mRoomId,
            mChannel,
            gift.id,
            mConvertItem.uid,
            quantity,
            gift.amount,
            mSendGiftCallback,
            true,
            activity,
            consumeType,
            sendType
        )
    }

    override fun loadParas() {
        super.loadParas()
        // getInstance accepts a null roomId or channel. Bundle.getString then returns null, the
        // let is skipped, and the field keeps "".
        arguments?.getString(KEY_ROOM_ID)?.let {
            mRoomId = it
        }
        arguments?.getString(KEY_CHANNEL)?.let {
            mChannel = it
        }

        arguments?.getParcelable<UserInfoForGift>(KEY_USER_INFO)?.let {
            mConvertItem = it
        }
        arguments?.getStringArray(KEY_ACTIONS)?.let {
            mActions = it
        }
        // Writes the inherited mSendType. getInstance defaults this value to "type_ordinary".
        arguments?.getString(KEY_SEND_TYPE)?.let {
            mSendType = it
        }
    }

    override fun setup() {
        super.setup()
        setJWIcon(mConvertItem.adorn)
        // Shows the avatar from the arguments right away, cropped to a circle, before the fetched
        // info arrives.
        Glide.with(view!!.iv_avatar)
            .load(mConvertItem.avatar)
            .circleCrop()
            .into(view!!.iv_avatar)

        getUserInfo(mConvertItem.uid, {
            // Replacing mConvertItem here also changes the uid that a later sendGift sends to.
            mConvertItem = it.convertGift()
            setJWIcon(it.adornAsset)
            Glide.with(view!!.iv_avatar)
                .load(mConvertItem.avatar)
                .circleCrop()
                .into(view!!.iv_avatar)
            view!!.tv_desc.apply {
                // An intro that is null, empty or only whitespace, such as "  ", falls back to the
                // default sign string.
                text = it.detail.intro.takeUnless { sign -> sign.isNullOrBlank() }
                    ?: getString(R.string.cs_sign_default)
            }
        }, {
            // On failure, the value given to the failure callback is shown as a toast. The avatar
            // from the arguments stays.
            showToast(it)
        })

    }

    // The icon is always hidden, whatever attributes are passed.
    private fun setJWIcon(colorAttributes: ColorAttributes?) {
        view!!.iv_jw.visibility = View.GONE
    }

    companion object {
        private const val KEY_USER_INFO = "user_info"
        private const val KEY_ACTIONS = "actions"
        private const val KEY_SEND_TYPE = "send_type"
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_CHANNEL = "channel"

        /**
         * Only model is required. sendType defaults to "type_ordinary", actions to an empty array
         * and the callback to a no-op.
         */
        fun getInstance(
            roomId: String?,
            channel: String?,
            model: UserInfoExt,
            sendType: String = "type_ordinary",
            actions: Array<String> = emptyArray(),
            pCallback: (clickResult: String, sourceView: View, model: UserInfoForGift) -> Unit = { _, _, _ -> },
        ): SendGiftWithActionsDF {
            return SendGiftWithActionsDF().apply {
                arguments = Bundle().apply {
                    putString(KEY_ROOM_ID, roomId)
                    putString(KEY_CHANNEL, channel)
                    putParcelable(KEY_USER_INFO, model.convertGift())
                    putStringArray(KEY_ACTIONS, actions)
                    putString(KEY_SEND_TYPE, sendType)
                }
                mCallback = pCallback
            }
        }


    }
}

/**
 * These properties look up their views by id on every access; nothing is cached.
 */
private val View.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
private val View.tv_desc: TextView get() = findViewById(R.id.tv_desc)
private val View.iv_jw: View get() = findViewById(R.id.iv_jw)
