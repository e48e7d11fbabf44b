// Stand-in for vlayout's LinearLayoutHelper: one item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    @Override
    public int getSpanSize(int index, int itemCount, int totalSpans) {
        return totalSpans;
    }
}
