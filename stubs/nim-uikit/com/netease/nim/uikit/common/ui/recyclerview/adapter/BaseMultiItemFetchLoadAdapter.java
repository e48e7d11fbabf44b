// Stand-in for the NIM UIKit's BaseMultiItemFetchLoadAdapter: a RecyclerView adapter over a list the caller shares.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    protected final List<T> data;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void appendData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void appendData(List<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void notifyDataItemChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Gives the last index of the shared list itself. UIKit's adapter adds fetch-more and
     * load-more rows and counts them in its positions, which this adapter never does.
     */
    public int getBottomDataPosition() {
        return data.size() - 1;
    }
}
