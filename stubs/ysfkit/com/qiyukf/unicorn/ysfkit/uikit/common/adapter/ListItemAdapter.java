// Stand-in for the Qiyu kit's ListItemAdapter (not in the tree): a ListView adapter over a list whose rows its delegate makes.
package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ListItemAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final List<T> items;
    private final ListItemAdapterDelegate delegate;

    public ListItemAdapter(Context context, List<T> items, ListItemAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = delegate.getView(position, convertView, parent);
        onRefreshView(position);
        return view;
    }

    /** called each time the row at position is shown */
    protected void onRefreshView(int position) {
    }
}
