// Stand-in for vlayout's GridLayoutHelper: spanCount items a row with a gap between them; autoExpand widens a short last row.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private final int gap;
    private boolean autoExpand = true;

    /**
     * The itemCount argument is ignored in this stub, which reads counts from the sub-adapter on
     * each call; vlayout's helper records it as its item count.
     */
    public GridLayoutHelper(int spanCount, int itemCount, int gap) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
        this.gap = gap;
    }

    public void setAutoExpand(boolean isAutoExpand) {
        this.autoExpand = isAutoExpand;
    }

    private boolean inShortLastRow(int index, int itemCount) {
        int full = itemCount / spanCount * spanCount;
        return autoExpand && itemCount % spanCount != 0 && index >= full;
    }

    @Override
    public int getSpanSize(int index, int itemCount, int totalSpans) {
        int perRow = inShortLastRow(index, itemCount) ? itemCount % spanCount : spanCount;
        return Math.max(1, totalSpans / perRow);
    }

    @Override
    public void getItemOffsets(Rect outRect, int index, int itemCount) {
        int perRow = inShortLastRow(index, itemCount) ? itemCount % spanCount : spanCount;
        int column = index % spanCount;
        outRect.left = column * gap / perRow;
        outRect.right = gap - (column + 1) * gap / perRow;
        outRect.top = index >= spanCount ? gap : 0;
    }
}
