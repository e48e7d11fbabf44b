/*
 * RecyclerView that wraps its adapter to append one footer view, and asks a listener for more
 * items when scrolling stops at the end of the list. setAdapter stores a WrapAdapter, and
 * getAdapter returns the inner adapter, so callers see only their own adapter. Loading is gated by
 * three flags: loadingData blocks repeat requests until loadMoreComplete, isNoMore stops further
 * requests, and loadingMoreEnabled both removes the footer slot and stops requests. Footer states
 * are pushed only when the footer is a LoadingMoreFooter.
 */
package com.my.base.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 带加载更多 foot 的 RecyclerView（下拉刷新由 [RefreshLayout] 提供）
 */
class BaseRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface LoadingListener {
        fun onLoadMore()
    }

    private var loadingListener: LoadingListener? = null
    /**
     * Starts as a vertical default footer. This single view instance becomes the footer holder's
     * item view.
     */
    private var footView: View = DefaultVerFooter(context)
    private var loadingMoreEnabled = true
    private var isNoMore = false
    /**
     * Set when a load-more is fired, and cleared by loadMoreComplete or setLoadingData(false).
     * While set, no further onLoadMore is sent.
     */
    private var loadingData = false
    private var wrapAdapter: WrapAdapter? = null

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    //添加默认foot，isHor:是否是水平
    fun setDefaultFootView(isHor: Boolean) {
        setFootView(if (isHor) DefaultHorFooter(context) else DefaultVerFooter(context))
    }

    fun setFootView(view: View) {
        footView = view
        wrapAdapter?.notifyDataSetChanged()
    }

    fun loadMoreComplete() {
        loadingData = false
        // Shows the no-more state if setNoMore(true) was called, otherwise complete. setNoMore and
        // reset refresh the footer through this call.
        setFootState(if (isNoMore) LoadingMoreFooter.STATE_NOMORE else LoadingMoreFooter.STATE_COMPLETE)
    }

    fun setNoMore(noMore: Boolean) {
        isNoMore = noMore
        loadMoreComplete()
    }

    fun setLoadingMoreEnabled(enabled: Boolean) {
        loadingMoreEnabled = enabled
        // Disabling also marks the footer complete, and the notify drops the footer slot, since
        // getItemCount stops counting it.
        if (!enabled) setFootState(LoadingMoreFooter.STATE_COMPLETE)
        wrapAdapter?.notifyDataSetChanged()
    }

    fun setFooterTxtColor(color: Int) {
        // Only the two default footers expose txt. Any other footer view is left unchanged.
        when (val foot = footView) {
            is DefaultVerFooter -> foot.txt.setTextColor(color)
            is DefaultHorFooter -> foot.txt.setTextColor(color)
        }
    }

    fun setFooterLoadingStr(str: String) {
        (footView as? LoadingMoreFooter)?.loadingStr = str
    }

    fun setFooterCompleteStr(str: String) {
        (footView as? LoadingMoreFooter)?.completeStr = str
    }

    fun setFooterNomoreStr(str: String) {
        (footView as? LoadingMoreFooter)?.nomoreStr = str
    }

    fun reset() {
        // Only the no-more flag is cleared. loadingData and loadingMoreEnabled keep their values.
        setNoMore(false)
    }

    fun setLoadingData(loading: Boolean) {
        loadingData = loading
    }

    fun isLoadingData(): Boolean = loadingData

    private fun setFootState(state: Int) {
        (footView as? LoadingMoreFooter)?.setState(state)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The unchecked cast lets any adapter be wrapped. Passing null clears both the wrapper and
        // the list's adapter.
        wrapAdapter = adapter?.let { WrapAdapter(it as Adapter<ViewHolder>) }
        super.setAdapter(wrapAdapter)
    }

    /**
     * Returns the caller's adapter, not the wrapper, so its item count excludes the footer.
     */
    override fun getAdapter(): Adapter<*>? = wrapAdapter?.adapter

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val manager = layoutManager ?: return
        // A load starts only when scrolling goes idle, a listener exists, no load is running, more
        // data is possible and loading more is enabled.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingData || isNoMore || !loadingMoreEnabled) return
        // For staggered grids, the largest of the per-span last positions is used. An empty array
        // gives -1, as does any other layout manager.
        val lastVisible = when (manager) {
            is GridLayoutManager -> manager.findLastVisibleItemPosition()
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
        // itemCount here is the wrapper's, so it includes the footer when enabled. For example, 20
        // items plus the footer give itemCount 21, and the check passes once position 20, the
        // footer, is visible. With -1, the check needs itemCount 0, which childCount > 0 rules
        // out.
        if (manager.childCount > 0 && lastVisible >= manager.itemCount - 1) {
            // The flag is set before the listener is called, so another idle event during the call
            // cannot fire a second load.
            loadingData = true
            setFootState(LoadingMoreFooter.STATE_LOADING)
            loadingListener?.onLoadMore()
        }
    }

    /** 在列表末尾加上 foot 的包装 adapter */
    private inner class WrapAdapter(val adapter: Adapter<ViewHolder>) : Adapter<ViewHolder>() {

        init {
            // Forwards every change of the inner adapter to the wrapper. Positions line up because
            // the footer sits after all inner items. Moves are turned into a full refresh.
            adapter.registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() = notifyDataSetChanged()
                override fun onItemRangeChanged(start: Int, count: Int) = notifyItemRangeChanged(start, count)
                override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) =
                    notifyItemRangeChanged(start, count, payload)
                override fun onItemRangeInserted(start: Int, count: Int) = notifyItemRangeInserted(start, count)
                override fun onItemRangeRemoved(start: Int, count: Int) = notifyItemRangeRemoved(start, count)
                override fun onItemRangeMoved(from: Int, to: Int, count: Int) = notifyDataSetChanged()
            })
        }

        /**
         * The footer is the position just past the inner items, and it exists only while loading
         * more is enabled.
         */
        private fun isFoot(position: Int) = loadingMoreEnabled && position == adapter.itemCount

        /**
         * For example, 20 inner items give 21 with loading more enabled and 20 without.
         */
        override fun getItemCount() = adapter.itemCount + if (loadingMoreEnabled) 1 else 0

        override fun getItemViewType(position: Int) =
            if (isFoot(position)) TYPE_FOOTER else adapter.getItemViewType(position)

        override fun getItemId(position: Int) = if (isFoot(position)) NO_ID else adapter.getItemId(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == TYPE_FOOTER) {
                (footView.parent as? ViewGroup)?.removeView(footView)
                return object : ViewHolder(footView) {}
            }
            return adapter.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Footer holders have nothing to bind.
            if (!isFoot(position)) adapter.onBindViewHolder(holder, position)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (!isFoot(position)) adapter.onBindViewHolder(holder, position, payloads)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView)
            val manager = recyclerView.layoutManager
            // This applies only if a GridLayoutManager is already set when the adapter attaches.
            // It wraps the existing span lookup so the footer spans the full width while inner
            // rows keep their own spans.
            if (manager is GridLayoutManager) {
                val lookup = manager.spanSizeLookup
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        if (isFoot(position)) manager.spanCount else lookup.getSpanSize(position)
                }
            }
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // Footer holders were not created by the inner adapter, so they are not passed to it
            // for recycling.
            if (holder.itemViewType != TYPE_FOOTER) adapter.onViewRecycled(holder)
        }
    }

    companion object {
        /**
         * The footer's view type. Inner adapters must not return this value, or their rows would
         * be handled as the footer when holders are created and recycled.
         */
        private const val TYPE_FOOTER = 10001
    }
}
