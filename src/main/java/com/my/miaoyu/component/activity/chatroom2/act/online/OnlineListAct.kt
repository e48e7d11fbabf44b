/*
 * Shows the online members of the current NIM chat room and lets the viewer kick one. On start it
 * fetches the room's online user count, then loads normal online members, then guests in pages of
 * 20. The RecyclerView is attached only after the first guest page settles. Paging state lives in
 * limit and sumPeopleNum, which the load-more listener checks against the adapter size. A kick
 * goes through a dialog to OnlineListActVM, and a successful kick removes the row locally.
 */
package com.my.miaoyu.component.activity.chatroom2.act.online

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.my.base.util.showDialog
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.BaseRecyclerView
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.NimRoomHelper
import com.my.miaoyu.databinding.ActivityOnlineListBinding
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class OnlineListAct : BaseActivity<ActivityOnlineListBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_online_list
    }

    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, OnlineListAct::class.java))
        }
    }

    private val viewModel: OnlineListActVM by viewModels()

    /**
     * Read once when the activity is built, with null becoming the empty string. getRoomMemberNum
     * instead reads Chat.viewModel.nimRoomId afresh and skips the fetch when it is null.
     */
    private val nimRoomId = Chat.viewModel.nimRoomId.orEmpty()
    /**
     * Each row's kick action goes to removeUser, which asks how long to kick for.
     */
    private val mAdapter by lazy {
        OnlineListAdapter(mutableListOf()) {
            removeUser(it)
        }
    }

    /**
     * Size of the guest query: it grows by 20 before each guest request, so a value of 20 marks
     * the first page.
     */
    private var limit = 0

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Member queries start only after the online count is known, because load-more paging
        // compares against sumPeopleNum.
        getRoomMemberNum {
            getRoomFixedMember()
        }
    }

    override fun bindViewModel(binding: ActivityOnlineListBinding) {

    }

    private fun reset() {
        mAdapter.data.apply {
            clear()
        }
        mAdapter.notifyDataSetChanged()
        limit = 0
    }

    private fun setRecyclerView() {
        mBinding.recy.layoutManager = LinearLayoutManager(this)
        mBinding.recy.adapter = mAdapter
        mBinding.recy.setFooterTxtColor(Color.parseColor("#000000"))
        mBinding.recy.setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                // Asks for another guest page while the row count minus one is below the online
                // count. For example, with 30 online and 25 rows, 24 < 30, so another page is
                // fetched.
                if (mAdapter.data.size - 1 < sumPeopleNum) {
                    getRoomGuestMember()
                } else {
                    mBinding.recy.loadMoreComplete()
                }
            }
        })
    }

    /**
     * Online user count from the room info; it stays 0 until fetchRoomInfo succeeds.
     */
    private var sumPeopleNum = 0
    private fun getRoomMemberNum(complete: () -> Unit) {
        Chat.viewModel.nimRoomId?.let {
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(it).setCallback(
                object :
                    RequestCallback<ChatRoomInfo?> {
                    // complete runs only on success with non-null info. Failures and exceptions
                    // are ignored, so no member query follows them.
                    override fun onSuccess(param: ChatRoomInfo?) {
                        param?.let {
                            sumPeopleNum = it.onlineUserCount
                            complete.invoke()
                        }

                    }

                    override fun onFailed(code: Int) {}

                    override fun onException(exception: Throwable?) {}
                })
        }
    }

    private fun getRoomFixedMember() {
        // Called while limit is still 0. Normal members are appended straight to the adapter's
        // backing list, and the guest query follows even when the result is null. On failure
        // nothing further is loaded.
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.ONLINE_NORMAL, 0, limit, {
            it?.forEach {
                mAdapter.data.add(OnlineListItem(it.avatar, it.nick, NimUIKit.getUidFromNimId(it.account)))
            }
            getRoomGuestMember()
        }, {

        })
    }

    private fun getRoomGuestMember() {
        // Each request re-queries from offset 0 with a larger limit rather than moving an offset
        // forward.
        limit += 20
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.GUEST, 0, limit, {
            if (it == null) {
                // A null result on the first page still attaches the RecyclerView before marking
                // no more data.
                if (limit == 20) setRecyclerView()
                onLoadData(false, arrayListOf())
            } else {
                val list = arrayListOf<OnlineListItem>()
                it.forEach {
                    list.add(OnlineListItem(it.avatar, it.nick, NimUIKit.getUidFromNimId(it.account)))
                }
                // The first page is loaded whole, and only then is the RecyclerView wired up.
                if (limit == 20) {
                    mAdapter.load(list)
                    setRecyclerView()
                } else {
                    // Later pages drop rows already shown. With limit 40 the query returns up to
                    // 40 guests, and dropping the first 20 leaves at most 20 new rows.
                    onLoadData(true, list.drop(limit - 20))
                }
            }
        }, {
            // A failed later page ends paging. A failed first page still attaches the rows the
            // fixed-member query added.
            if (limit != 20) {
                onLoadData(false, arrayListOf())
            } else {
                setRecyclerView()
            }
        })
    }


    /**
     * true appends the rows and re-enables load-more; false sets the no-more footer without
     * touching the data.
     */
    private fun onLoadData(loadState: Boolean, newData: List<OnlineListItem>) {
        if (loadState) {
            mAdapter.load(newData)
            mBinding.recy.loadMoreComplete()
        } else {
            mBinding.recy.setNoMore(true)
        }
    }

    /**
     * Offers a permanent kick or a five-minute kick, passed to outRoom as the type strings always
     * and five_minute.
     */
    internal fun removeUser(data: OnlineListItem) {
        showDialog(
                "提示", "是否将该用户踢出房间", "永久踢出", "踢出5分钟", 0,
                {
                    outRoom(data, "always")
                }, {
            outRoom(data, "five_minute")
        })
    }

    /**
     * Shows a loading tip while the kick runs. The request uses Chat.viewModel.roomId rather than
     * the NIM room id, and on success the row is removed only from the local list.
     */
    private fun outRoom(data: OnlineListItem, param: String) {
        val progressBar = QMUITipDialog.Builder(this)
                .setTipWord("")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        progressBar.show()
        viewModel.kickUser(Chat.viewModel.roomId.orEmpty(), param, data.uid, {
            progressBar.dismiss()
            mAdapter.data.remove(data)
            mAdapter.notifyDataSetChanged()
        }, {
            progressBar.dismiss()
            showToast(it)
        })
    }



}
