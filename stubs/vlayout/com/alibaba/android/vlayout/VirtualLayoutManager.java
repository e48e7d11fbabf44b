// Stand-in for vlayout's VirtualLayoutManager: a GridLayoutManager whose rows each sub-adapter's LayoutHelper shapes.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * vlayout's manager extends LinearLayoutManager and lets each LayoutHelper lay out its own range.
 * Here a 60-span grid only asks the DelegateAdapter for span sizes and offsets.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    /** divisible by every span count from 1 to 6 */
    static final int TOTAL_SPANS = 60;

    private DelegateAdapter delegateAdapter;
    private final RecyclerView.ItemDecoration gaps = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (delegateAdapter != null && position != RecyclerView.NO_POSITION) {
                delegateAdapter.getItemOffsets(outRect, position);
            }
        }
    };

    public VirtualLayoutManager(Context context) {
        super(context, TOTAL_SPANS);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return delegateAdapter == null ? TOTAL_SPANS : delegateAdapter.getSpanSize(position, TOTAL_SPANS);
            }
        });
    }

    void setDelegateAdapter(DelegateAdapter adapter) {
        delegateAdapter = adapter;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(gaps);
        view.addItemDecoration(gaps);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(gaps);
        super.onDetachedFromWindow(view, recycler);
    }
}
