// Stand-in for vlayout's LayoutHelper (the served vlayout is built on the support library): how one sub-adapter's items are laid out.
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {
    /** how many of the manager's spans item index (of itemCount) takes */
    public abstract int getSpanSize(int index, int itemCount, int totalSpans);

    /** the space around item index (of itemCount) */
    public void getItemOffsets(Rect outRect, int index, int itemCount) {
    }
}
