// Stand-in for the Qiyu kit's MsgViewHolderThumbBase (not in the tree): the edge limits of image thumbnails in the message list.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtil;

public class MsgViewHolderThumbBase {
    /** a thumbnail's long edge: at most half the screen width */
    public static int getImageMaxEdge() {
        return ScreenUtil.getScreenWidth() / 2;
    }

    /** a thumbnail's short edge: at least a quarter of the screen width */
    public static int getImageMinEdge() {
        return ScreenUtil.getScreenWidth() / 4;
    }
}
