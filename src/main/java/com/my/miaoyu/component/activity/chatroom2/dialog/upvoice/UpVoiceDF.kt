/*
 * Shows a full-screen dialog over a NIM chat room with two tabs: the voice request queue and the
 * room audience. A tab click calls reset to restyle the tabs, clear the shared adapter and paging
 * limit, and then load data. The queue tab fetches the whole chat room queue in one call. The
 * audience tab first reads the online count, then lists online fixed members and pages through
 * guests 20 at a time. Both tabs share one adapter, told the active tab through updateDirection,
 * and one recycler whose load-more listener setRecyclerView replaces after each first load.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.upvoice

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.my.base.network.model.NimQueue
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.base.widget.baserefresh.BaseRecyclerView
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.NimRoomHelper
import com.my.miaoyu.databinding.UpVoiceDfBinding
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.util.Entry

class UpVoiceDF : BaseObsDialogFrg<UpVoiceDfBinding, UpVoiceDFVM>() {

    /**
     * Number of guest members requested so far. It grows by 20 per guest page and goes back to 0
     * on every reset.
     */
    private var limit: Int = 0
    /**
     * Online user count from fetchRoomInfo. The audience tab's load-more check uses it as its
     * upper bound.
     */
    private var sumPeopleNum = 0
    private val mAdapter by lazy { UpVoiceDFAdapter(mutableListOf()) }
    /**
     * True while the queue tab is active and false while the audience tab is active. It is passed
     * to the adapter's updateDirection.
     */
    internal var isLoadLeft: Boolean = true
    /**
     * Read once when the fragment is constructed, with an empty-string fallback if the chat view
     * model has no id yet.
     */
    private val roomId = Chat.viewModel.roomId ?: ""
    private val nimRoomId = Chat.viewModel.nimRoomId ?: ""
    private val mRoomType = INTENT_ROOM_TYPE_COMMON

    override fun getVariableId(): Int = 63
    override fun getLayoutId(): Int = R.layout.up_voice_df
    override fun getClazz(): Class<UpVoiceDFVM> = UpVoiceDFVM::class.java

    companion object {
        private const val TAG = "upVoiceDF"
        const val INTENT_ROOM_TYPE_COMMON = "intent_room_type_common"
        fun getInstance(): UpVoiceDF {
                return UpVoiceDF()
            }
    }

    /**
     * Non-null assertion: calling any view helper here before the view exists or after it is
     * destroyed throws.
     */
    override fun getView(): View = super.getView()!!

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun setup() {
        getView().findViewById<FrameLayout>(R.id.flayout_outside).setOnClickListener {
            dismiss()
        }

        // Gives the inner panel its own empty click handler, so taps on the panel are handled
        // there rather than reaching the dismiss handler.
        getView().findViewById<ConstraintLayout>(R.id.clayout_inside).setOnClickListener { }

        getView().findViewById<TextView>(R.id.tv_request_voice_queue).setOnClickListener {
            reset(true)
            showRequestVoiceQueueList()
        }

        getView().findViewById<TextView>(R.id.tv_room_audience_list).setOnClickListener {
            reset(false)
            // The count must be known before listing members, because load-more compares the list
            // size against it.
            getRoomMemberNum {
                showRoomFixedMember()
            }
        }

        getView().findViewById<View>(R.id.network_error)
            .findViewById<TextView>(R.id.tv_refresh).setOnClickListener(UpVoiceDFSetupClosure5(this))

        // Opens the dialog on the queue tab by running its click handler.
        getView().findViewById<TextView>(R.id.tv_request_voice_queue).performClick()
    }

    internal fun reset(isLeft: Boolean) {
        if (isLeft) {
            getView().findViewById<TextView>(R.id.tv_request_voice_queue).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))//滑动到左
            getView().findViewById<TextView>(R.id.tv_request_voice_queue).setTextColor(Color.parseColor("#1B1C1E"))
            getView().findViewById<TextView>(R.id.tv_room_audience_list).setTextColor(Color.parseColor("#A9ACB0"))
        } else {
            getView().findViewById<TextView>(R.id.tv_room_audience_list).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))//滑动到右
            getView().findViewById<TextView>(R.id.tv_request_voice_queue).setTextColor(Color.parseColor("#A9ACB0"))
            getView().findViewById<TextView>(R.id.tv_room_audience_list).setTextColor(Color.parseColor("#1B1C1E"))
        }
        // Clears the loading, refresh and empty-state flags and the list, so the newly selected
        // tab starts from a blank state.
        viewModel.isShowLoading.value = false
        viewModel.isShowRefresh.value = false
        viewModel.notHaveData.value = false
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        // Restarts guest paging, so the next showRoomGuestMember requests the first 20 again.
        limit = 0
    }

    private fun setRecyclerView(isLeft: Boolean) {
        context?.let { context ->
            getView().findViewById<BaseRecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
            getView().findViewById<BaseRecyclerView>(R.id.recycler).adapter = mAdapter
            getView().findViewById<BaseRecyclerView>(R.id.recycler).setFooterTxtColor(Color.parseColor("#000000"))
            // On success, the clicked entry is removed locally with no re-fetch of the list.
            mAdapter.setOnItemClickListener(object : UpVoiceDFAdapter.OnItemClickListener {
                override fun itemClick(data: NimQueue) {
                    viewModel.embraceMicrophone(
                        roomId, data.uid, mRoomType, data.auction
                    ) {
                        showToast(getString(R.string.cs_up_mic_success))
                        mAdapter.data.remove(data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
            if (isLeft) {
                // The queue tab loads everything at once, so load-more only ends the spinner.
                getView().findViewById<BaseRecyclerView>(R.id.recycler).setLoadingListener(object : BaseRecyclerView.LoadingListener {
                    override fun onLoadMore() {
                        getView().findViewById<BaseRecyclerView>(R.id.recycler).loadMoreComplete()
                    }
                })
            } else {
                //刷新数据
                getView().findViewById<BaseRecyclerView>(R.id.recycler).setLoadingListener(object : BaseRecyclerView.LoadingListener {
                    override fun onLoadMore() {
                        // Example: with sumPeopleNum 30 and 25 items, 24 < 30, so another guest
                        // page loads. With 31 items, 30 < 30 is false, so it stops.
                        if (mAdapter.data.size - 1 < sumPeopleNum) {
                            showRoomGuestMember()
                        } else {
                            getView().findViewById<BaseRecyclerView>(R.id.recycler).loadMoreComplete()
                        }
                    }
                })
            }
        }
    }


    /**
     * 显示台上麦位
     */
    internal fun showRequestVoiceQueueList() {
        isLoadLeft = true
        mAdapter.updateDirection(isLoadLeft)
        // Each queue entry's value is a JSON string that is parsed into a NimQueue and appended in
        // the order the list returns.
        NIMClient.getService(ChatRoomService::class.java).fetchQueue(nimRoomId).setCallback(object : RequestCallback<List<Entry<String, String>>> {
            override fun onSuccess(param: List<Entry<String, String>>) {
                param.forEach {
                    loggerD("upVoiceDF", it.key)
                    loggerD("upVoiceDF", it.value)
                    val nimQueue = Gson().fromJson(it.value, NimQueue::class.java)
                    loggerD("upVoiceDF", ":::::" + nimQueue.auction?.biz_key)
                    mAdapter.add(nimQueue)
                }
                setRecyclerView(true)
                // Shows the empty state only when the queue gave no items.
                viewModel.notHaveData.value = mAdapter.data.size <= 0
            }

            override fun onFailed(code: Int) {
                viewModel.isShowRefresh.value = true
            }

            override fun onException(exception: Throwable) {
                viewModel.isShowRefresh.value = true
            }
        })
    }

    /**
     *显示房间游客成员
     * 分页
     */
    private fun showRoomGuestMember() {
        limit += 20
        // The code treats the result as the first limit guests. That is why later pages drop the
        // earlier limit - 20 entries and keep only the new ones.
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.GUEST, 0, limit, {
            // A null result ends paging through setNoMore.
            if (it == null) onLoadData(false, mutableListOf())
            else {
                val mData = mutableListOf<NimQueue>()
                it.forEach {
                    // The member's extension map is round-tripped through JSON into a NimQueue,
                    // then uid, avatar and nickname are filled from the member itself.
                    it.extension?.apply {
                        val json = Gson().toJson(this)
                        val nimQ = Gson().fromJson(json, NimQueue::class.java)
                        nimQ.uid = NimUIKit.getUidFromNimId(it.account).toInt()
                        nimQ.avatar = it.avatar
                        nimQ.nickname = it.nick
                        mData.add(nimQ)
                    }
                    // Members without an extension still appear, with only avatar and nickname set
                    // and uid left at its default.
                    if (it.extension == null) {
                        val nimQ = NimQueue()
                        nimQ.avatar = it.avatar
                        nimQ.nickname = it.nick
                        mData.add(nimQ)
                    }
                }
                // The first page (limit 20) is added directly and installs the audience load-more
                // listener. Example: on the second call limit is 40, 40 members come back, and
                // drop(20) keeps members 21 to 40.
                if (limit == 20) {
                    mAdapter.addAll(mData)
                    setRecyclerView(false)
                } else {
                    onLoadData(true, mData.drop(limit - 20))
                }
                viewModel.notHaveData.value = mAdapter.data.size <= 0
            }
        }, {
            // A failed first page shows the refresh view, while a failed later page just ends
            // paging.
            if (limit == 20) viewModel.isShowRefresh.value = true
            else onLoadData(false, mutableListOf())
        })
    }

    /**
     * true appends newData and finishes the load-more spinner; false marks the list as having no
     * more data.
     */
    private fun onLoadData(loadState: Boolean, newData: List<NimQueue>) {
        if (loadState) {
            mAdapter.load(newData)
            getView().findViewById<BaseRecyclerView>(R.id.recycler)?.loadMoreComplete()
        } else {
            getView().findViewById<BaseRecyclerView>(R.id.recycler).setNoMore(true)
        }
    }

    /**
     * 先获取房间成员总数,用以分页显示
     */
    internal fun getRoomMemberNum(complete: () -> Unit) {
        isLoadLeft = false
        mAdapter.updateDirection(isLoadLeft)
        // Reads the id from the chat view model at call time. If it is null, nothing is requested
        // and complete never runs.
        Chat.viewModel.nimRoomId?.apply {
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(this).setCallback(object : RequestCallback<ChatRoomInfo?> {
                override fun onSuccess(roomInfo: ChatRoomInfo?) {
                    // A null room info shows the empty state and skips loading members.
                    if (roomInfo == null) {
                        viewModel.notHaveData.value = true
                    } else {
                        sumPeopleNum = roomInfo.onlineUserCount
                        complete.invoke()
                    }
                }

                override fun onFailed(code: Int) {
                    viewModel.isShowRefresh.value = true
                }

                override fun onException(exception: Throwable?) {
                    viewModel.isShowRefresh.value = true
                }
            })
        }
    }

    /**
     * 显示房间固定成员
     */
    internal fun showRoomFixedMember() {
        // Uses the current limit, which reset(false) has set to 0 before the audience tab click
        // reaches here.
        NimRoomHelper.getChatRoomMember(nimRoomId, MemberQueryType.ONLINE_NORMAL, 0, limit, {
            it?.forEach {
                it.extension?.apply {
                    val json = Gson().toJson(this)
                    val nimQ = Gson().fromJson(json, NimQueue::class.java)
                    nimQ.uid = NimUIKit.getUidFromNimId(it.account).toInt()
                    nimQ.avatar = it.avatar
                    nimQ.nickname = it.nick
                    mAdapter.add(nimQ)
                }
                if (it.extension == null) {
                    val nimQ = NimQueue()
                    nimQ.avatar = it.avatar
                    nimQ.nickname = it.nick
                    mAdapter.add(nimQ)
                }
            }
            // Guest paging starts only after the fixed members are added, so fixed members come
            // first in the list.
            showRoomGuestMember()
        }, {
            viewModel.isShowRefresh.value = true
        })
    }

}
