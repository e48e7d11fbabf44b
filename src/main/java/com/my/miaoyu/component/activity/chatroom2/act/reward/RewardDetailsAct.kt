/*
 * Paged list of reward details for one room. `start` passes the room ID as an intent extra,
 * `loadParas` reads it back, and `setup` wires the list before fetching the first page. Each
 * response either replaces or extends the adapter rows. The server's `paginate.page` then becomes
 * the page sent by the next request. Load-more and the network-error refresh button both run the
 * same fetch.
 */
package com.my.miaoyu.component.activity.chatroom2.act.reward

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.my.base.view.BaseObsAct
import com.my.base.widget.baserefresh.BaseRecyclerView
import com.my.miaoyu.R
import com.my.miaoyu.databinding.RewardDetailsActBinding

/**打赏明细*/
class RewardDetailsAct : BaseObsAct<RewardDetailsActBinding, RewardDetailsActVM>() {

    companion object {
        /**房间ID*/
        private const val INTENT_ROOM_ID = "room_id"

        /**启动当前页面*/
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RewardDetailsAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            context.startActivity(intent)
        }
    }

    /**
     * The page number the next request sends. 0 means a first load, which shows the loading state
     * and replaces the list. After each success it is overwritten from `paginate.page`, or set to
     * -1 when that is absent.
     */
    private var page = 0
    private var roomId = ""
    /**
     * Built on first access, which is in initViews.
     */
    private val mAdapter: RewardDetailsAdapter by lazy {
        return@lazy RewardDetailsAdapter(mutableListOf())
    }

    override fun getClazz(): Class<RewardDetailsActVM> {
        return RewardDetailsActVM::class.java
    }

    /**加载一些参数*/
    override fun loadParas() {
        super.loadParas()
        // A missing extra leaves an empty room ID, which is still sent with each request.
        roomId = intent?.getStringExtra(INTENT_ROOM_ID) ?: ""
    }

    override fun getLayoutId() = R.layout.reward_details_act

    override fun getVariableId() = 45

    override fun setup() {
        // Runs before getListData, so the adapter is attached before any response arrives.
        initViews()
        getListData()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            finish()
        }
        findViewById<BaseRecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(this)
        findViewById<BaseRecyclerView>(R.id.recy).adapter = getMAdapter()
        findViewById<BaseRecyclerView>(R.id.recy).setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                getListData()
            }
        })
        findViewById<View>(R.id.network_error).findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            // Resetting to 0 makes the retry show the loading state and replace the list instead
            // of appending.
            page = 0
            getListData()
        }
    }

    /**获取列表数据*/
    private fun getListData() {
        // `page == 0` doubles as showLoading, so only first-page loads touch the loading and
        // refresh flags.
        viewModel.getRewardDetailsList(roomId, page, page == 0, { mData ->
            findViewById<BaseRecyclerView>(R.id.recy).loadMoreComplete()
            val data = mData.data
            if (page == 0) {
                getMAdapter().refresh(data)
            } else {
                getMAdapter().add(data)
            }
            // Example: requesting page 0 returns 10 rows with paginate.page 1. Since 0 ≠ 1,
            // loading stays enabled and page becomes 1. If the server echoes back the requested
            // page, or a non-negative page comes back empty, no more is set.
            if (page < 0 || data.isNotEmpty()) {
                if (page == (mData.paginate?.page ?: -1)) {
                    findViewById<BaseRecyclerView>(R.id.recy).setNoMore(true)
                }
            } else {
                findViewById<BaseRecyclerView>(R.id.recy).setNoMore(true)
            }
            page = mData.paginate?.page ?: -1
        }, {
            findViewById<BaseRecyclerView>(R.id.recy).loadMoreComplete()
        })
    }

    /**
     * Every use of the adapter goes through here; at JVM level the method is named adapterOf.
     */
    @JvmName("adapterOf") private fun getMAdapter(): RewardDetailsAdapter {
        return mAdapter
    }
}
