// Stand-in for the Qiyu kit's MessageBottomContainer (not in the tree): the frame under the input that holds the emoticon panel.
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {
    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
