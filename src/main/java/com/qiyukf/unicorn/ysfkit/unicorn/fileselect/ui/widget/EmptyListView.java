/*
 * A ListView that shows an optional "empty" view only while its adapter has no items. The view
 * registers one observer on whichever adapter is set, and each data-change notification re-runs
 * the empty check. Assigning the empty view also runs the check right away.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.fileselect.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class EmptyListView extends ListView {

    /**
     * Stays null until setmEmptyView is called, and checkIfEmpty does nothing while it is null.
     */
    private View mEmptyView;

    /**
     * One observer instance is shared across adapters: setAdapter moves it from the old adapter to
     * the new one.
     */
    DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkIfEmpty();
        }
    };

    public EmptyListView(Context context) {
        super(context);
    }

    public EmptyListView(Context context, AttributeSet t) {
        super(context, t);
    }

    public EmptyListView(Context context, AttributeSet t, int a) {
        super(context, t, a);
    }

    /**
     * 检查数据数量，是empty就显示空view
     */
    private void checkIfEmpty() {

        if (mEmptyView == null || getAdapter() == null) {
            return;
        }

        // A count of 0 makes the empty view VISIBLE, while a count of 3 hides it with GONE.
        mEmptyView.setVisibility(getAdapter().getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置空view
     */
    public void setmEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so that later changes to it no longer toggle the
        // empty view.
        final ListAdapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataSetObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

}
