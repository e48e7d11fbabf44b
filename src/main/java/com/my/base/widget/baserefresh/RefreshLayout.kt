/*
 * Wraps a BaseRecyclerView in a pull-to-refresh layout and reports both refresh and load-more
 * through one RLListener. init inflates the list, sets the spinner colours and registers this
 * object as the refresh listener and as the list's loading listener. Most other methods forward
 * straight to rv. A pull-down refresh is dropped while rv reports it is loading data, and that
 * flag is cleared only by setRefreshing(false), so callers must call it when a refresh ends.
 */
package com.my.base.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.my.base.R

class RefreshLayout(context: Context, attributeSet: AttributeSet) :
    SwipeRefreshLayout(context, attributeSet), SwipeRefreshLayout.OnRefreshListener,
    BaseRecyclerView.LoadingListener {

    var rv: BaseRecyclerView

    private var rlListener: RLListener? = null

    fun setRlListener(listener: RLListener?) {
        rlListener = listener
    }

    init {
        View.inflate(context, R.layout.refresh_layout_lay, this)
        rv = findViewById(R.id.base_rv)
        setColorSchemeResources(
            android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
            android.R.color.holo_green_light
        )
        // Calls super because this class's own setOnRefreshListener ignores its argument.
        super.setOnRefreshListener(this)
        rv.setLoadingListener(this)
    }

    var layoutManager: RecyclerView.LayoutManager?
        get() = rv.layoutManager
        set(layout) {
            rv.layoutManager = layout
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = rv.getAdapter()
        set(adapter) {
            rv.setAdapter(adapter)
        }

    //添加默认foot
    //isHor:是否是水平
    fun setDefaultFootView(isHor: Boolean) {
        rv.setDefaultFootView(isHor)
    }

    //添加自定义foot
    fun setFootView(view: View) {
        rv.setFootView(view)
    }

    //更新数据完成
    fun loadMoreComplete() {
        rv.loadMoreComplete()
    }

    //设置没有更多
    fun setNoMore(noMore: Boolean) {
        rv.setNoMore(noMore)
    }

    //如果没有数据，设置false
    fun setLoadingMoreEnabled(enabled: Boolean) {
        rv.setLoadingMoreEnabled(enabled)
    }

    //设置默认foot文本颜色
    fun setFooterTxtColor(color: Int) {
        rv.setFooterTxtColor(color)
    }

    //设置默认foot加载中文本
    fun setFooterLoadingStr(str: String) {
        rv.setFooterLoadingStr(str)
    }

    //设置默认foot加载完成文本
    fun setFooterCompleteStr(str: String) {
        rv.setFooterCompleteStr(str)
    }

    //设置默认foot没有更多文本
    fun setFooterNomoreStr(str: String) {
        rv.setFooterNomoreStr(str)
    }

    //初始化rv
    fun reset() {
        rv.reset()
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        rv.setRecycledViewPool(pool)
    }

    //设置固定大小
    fun setHasFixedSize(hasFixedSize: Boolean) {
        rv.setHasFixedSize(hasFixedSize)
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!refreshing) {
            // Clears the flag that onRefresh sets, because every later pull-down is ignored while
            // it stays set.
            rv.setLoadingData(false)
        }
    }

    override fun onRefresh() {
        // Stops a second refresh from starting while rv is still loading.
        if (rv.isLoadingData()) return
        rv.setLoadingData(true)
        rlListener?.onRefresh()
    }

    override fun onLoadMore() {
        rlListener?.onLoadMore()
    }

    fun scrollToPosition(position: Int) {
        rv.scrollToPosition(position)
    }

    fun scrollRvBy(x: Int, y: Int) {
        rv.scrollBy(x, y)
    }

    fun smoothScrollToPosition(position: Int) {
        rv.smoothScrollToPosition(position)
    }

    /**
     * Callers implement onRefresh for pull-down and onLoadMore for the list's load-more event.
     */
    interface RLListener : OnRefreshListener {
        fun onLoadMore()
    }

    /**
     * Ignores any listener so that the one set in init stays in place, and setRlListener is used
     * instead.
     */
    @Deprecated(replaceWith = ReplaceWith("使用RLListener替代"), message = "使用RLListener替代")
    override fun setOnRefreshListener(listener: OnRefreshListener?) = Unit
}
