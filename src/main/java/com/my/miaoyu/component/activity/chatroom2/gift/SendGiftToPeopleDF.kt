/*
 * Builds a gift dialog that sends one gift to several users at once. getInstance converts the
 * users to UserInfoForGift and puts them in the arguments with the room id. loadParas reads them
 * back into fields, and setup shows the users in a horizontal list through a lazily built adapter.
 * sendGift passes the ids that the adapter reports as selected to viewModel.sendGiftToMany.
 * mConverts must be filled before mAdapter is first read.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.my.base.network.model.Gift
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForGift
import com.my.base.network.model.convertGift
import com.my.base.util.showToast
import com.my.miaoyu.R
import androidx.recyclerview.widget.RecyclerView

class SendGiftToPeopleDF : SimpleSendGiftDialogFrg() {

    private var mRoomId = ""
    private var mConverts: Array<UserInfoForGift> = emptyArray()
    private var mUserIds: MutableList<String> = ArrayList()

    /**
     * Built once, on first access, from whatever mConverts holds then. Assigning mConverts later
     * does not reach the adapter.
     */
    private val mAdapter: SendGiftToPeopleAdapter by lazy {
        SendGiftToPeopleAdapter(mConverts)
    }

    override fun getHeadView(root: ViewGroup) {
        View.inflate(context, R.layout.send_gift_dialog_frg, root)
    }

    override fun sendGift(gift: Gift, quantity: String, consumeType: String, sendType: String) {
        mUserIds = mAdapter.selectedIds
        // When no user is selected, the send stops here with a toast, so sendGiftToMany never gets
        // an empty id list.
        if (mUserIds.isEmpty()) {
            showToast(getString(R.string.cs_select_user_for_rec_gift))
            return
        }
        viewModel.sendGiftToMany(
            mRoomId,
            gift.id,
            mUserIds,
            quantity,
            gift.amount,
            mSendGiftCallback,
            true,
            activity,
            consumeType
        )

    }

    override fun loadParas() {
        super.loadParas()
        arguments?.getString(KEY_ROOM_ID)?.let {
            mRoomId = it
        }
        arguments?.getParcelableArray(KEY_USER_INFO_LIST)?.let {
            (it as? Array<UserInfoForGift>)?.let { converts ->
                mConverts = converts
            }
        }
    }

    override fun setup() {
        super.setup()

        view!!.recycler_send_to_user_list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.recycler_send_to_user_list.adapter = mAdapter
    }

    companion object {
        private const val KEY_USER_INFO_LIST = "user_info_list"
        private const val KEY_ROOM_ID = "room_id"

        fun getInstance(roomId: String, models: List<UserInfoExt>): SendGiftToPeopleDF {
            return SendGiftToPeopleDF().apply {
                arguments = Bundle().apply {
                    putString(KEY_ROOM_ID, roomId)
                    // Each model is converted in order into an array of the same size, so index i
                    // matches models[i]. An empty list gives an empty array.
                    putParcelableArray(
                        KEY_USER_INFO_LIST,
                        arrayOfNulls<UserInfoForGift>(models.size)
                            .also {
                                for (i in models.indices) {
                                    it[i] = models[i].convertGift()
                                }
                            })
                }
            }
        }


    }
}

/**
 * Looks up the RecyclerView by id on every access; the result is not cached.
 */
private val View.recycler_send_to_user_list: RecyclerView get() = findViewById(R.id.recycler_send_to_user_list)
