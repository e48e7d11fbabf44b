// Stand-in for the Qiyu kit's ScreenUtil (not in the tree): the screen's size in pixels.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
