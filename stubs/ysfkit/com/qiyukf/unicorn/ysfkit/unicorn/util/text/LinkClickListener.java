// Stand-in for the Qiyu kit's LinkClickListener (not in the tree): told which link span was clicked.
package com.qiyukf.unicorn.ysfkit.unicorn.util.text;

import android.content.Context;

import java.util.List;

public interface LinkClickListener {
    void onLinkClick(Context context, String text, String url);

    void onSingleLinkClick(Context context, String text);

    void onMultiLinkClick(Context context, List<String> texts, int index);
}
