// Stand-in for the NIM UIKit's common.ui.recyclerview.holder.BaseViewHolder: a list row, with the message view holder bound to it.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public Object item;

    public BaseViewHolder(View view) {
        super(view);
    }
}
