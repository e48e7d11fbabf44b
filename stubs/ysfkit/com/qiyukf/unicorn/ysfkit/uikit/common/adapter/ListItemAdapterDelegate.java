// Stand-in for the Qiyu kit's ListItemAdapterDelegate (not in the tree): makes the rows of a ListItemAdapter.
package com.qiyukf.unicorn.ysfkit.uikit.common.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemAdapterDelegate {
    int getViewTypeCount();

    int getItemViewType(int position);

    /** the row for the item at position, bound to it (convertView, when given, is an old row of the same type) */
    View getView(int position, View convertView, ViewGroup parent);
}
