/*
 * Shows a room's queue as a dialog list, for either ordinary mic requests or auction requests.
 * getInstance packs the room id, the caller's position and the room type into the arguments, and
 * keeps the exit callback in a field. loadParas reads these values back, and then setup runs in
 * order: title and cancel button, room type into the adapter, then the queue fetch. Each queue
 * entry's value is parsed as a NimQueue JSON record, appended to the adapter, and only then is the
 * adapter attached to the RecyclerView.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.queue

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.my.base.network.model.NimQueue
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.NimRoomHelper
import com.my.miaoyu.databinding.QueuePositionDialogFrgBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 *  房间申请排麦,申请拍卖队列列表
 */
class QueuePositionDialogFrg: BaseObsDialogFrg<QueuePositionDialogFrgBinding, QueuePositionDialogFrgVM>() {

    companion object {
        private const val INTENT_CUR_POSITION = "cur_position"
        private const val INTENT_NIM_ROOM_ID = "nim_room_id"
        private const val INTENT_ROOM_TYPE = "intent_room_type"
        const val INTENT_ROOM_TYPE_COMMON = "intent_room_type_common"
        const val INTENT_ROOM_TYPE_AUCTION = "intent_room_type_auction"



        /**
         * The position is shown only in the title of common rooms; auction rooms ignore it.
         */
        fun getInstance(nimRoomId: String, position: Int, roomType: String = INTENT_ROOM_TYPE_COMMON, pOnExitQueue: () -> Unit): QueuePositionDialogFrg  {
            val frg = QueuePositionDialogFrg()
            val bundle = Bundle()
            bundle.putString(INTENT_NIM_ROOM_ID, nimRoomId)
            bundle.putInt(INTENT_CUR_POSITION, position)
            bundle.putString(INTENT_ROOM_TYPE, roomType)
            frg.arguments = bundle
            // The callback lives in a field, not in the bundle, so an instance rebuilt from its
            // arguments falls back to the no-op default.
            frg.onExitQueue = pOnExitQueue
            return frg
        }
    }

    private lateinit var nimRoomId: String

    private var mRoomType: String = INTENT_ROOM_TYPE_COMMON

    /**
     * Lazy and created once, so every load appends to the same list instance.
     */
    private val mAdapter: QueuePositionDiaFrgAdapter by lazy {
        QueuePositionDiaFrgAdapter(mutableListOf())
    }

    /**
     * 退出队列
     */
    private var onExitQueue: () -> Unit = {}

    override fun getClazz(): Class<QueuePositionDialogFrgVM> {
        return QueuePositionDialogFrgVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.queue_position_dialog_frg
    }

    override fun getVariableId(): Int {
        return 41
    }

    override fun loadParas() {
        super.loadParas()
        // A missing id becomes an empty string, so the lateinit field is always set before setup
        // reads it.
        nimRoomId = arguments?.getString(INTENT_NIM_ROOM_ID)?: ""
        mRoomType = arguments?.getString(INTENT_ROOM_TYPE)?: INTENT_ROOM_TYPE_COMMON
    }

    override fun setup() {
        initView()
        initData()
        getListData()
    }

    private fun initView() {
        // For common rooms the position is formatted into the string resource, with 1 used when
        // the argument is missing; every other type gets a fixed auction-queue title.
        requireView().findViewById<TextView>(R.id.tv_position).text =  if(mRoomType == INTENT_ROOM_TYPE_COMMON) getString(R.string.cs_queue_position, arguments?.getInt(INTENT_CUR_POSITION, 1)) else "申请拍卖队列"
       requireView().findViewById<QMUIRoundButton>(R.id.btn_cancel).setOnClickListener {
            // 退出队列
           onExitQueue.invoke()
           dismiss()
        }
    }

    private fun initData() {
        // Done before the fetch, so the first bind already knows whether to show auction
        // descriptions.
        mAdapter.updateRoomType(mRoomType)
    }

    /**
     * 获取列表数据
     */
    private fun getListData() {
        NimRoomHelper.getQueue(nimRoomId) { queues ->
            val data = mutableListOf<NimQueue>()
            queues.forEach {
                // Only each entry's value is parsed; its key is ignored.
                val json = Gson().fromJson(it.value, NimQueue::class.java)
                data.add(json)
            }
            // Rows are added before the adapter is attached, so the list shows them on its first
            // layout.
            mAdapter.load(data)
            // If the fragment has lost its context when the result arrives, the list is never
            // wired up.
            context?.let { context ->
                // 设置列表
                requireView().findViewById<RecyclerView>(R.id.recycler_queue_position_list).layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.recycler_queue_position_list).adapter = mAdapter
                // Set right after attaching; because no notify follows, only rows bound after this
                // call hide the embrace button.
                mAdapter.needEmbraceMicrophone(false)
            }
        }

    }

    /**
     * 修改下高度
     */
    override fun getHeight(): Int {
        val height = super.getHeight()
        // When attached, the height is 52.5% of the screen, e.g. a 2000 px screen gives 1050;
        // otherwise the base height is kept.
        context?.let { context ->
            return  (QMUIDisplayHelper.getScreenHeight(context) * 0.525).toInt()
        }
        return height
    }
}
