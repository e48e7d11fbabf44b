// Stand-in for the Qiyu kit's EmoticonPickerView (not in the tree): the emoticon panel under the input; no emoticon set here, show() opens the panel.
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is ignored here, so no pick is ever reported; the kit's picker passes picked
     * emoticons to it.
     */
    public void show(IEmoticonSelectedListener listener) {
        setVisibility(VISIBLE);
    }
}
