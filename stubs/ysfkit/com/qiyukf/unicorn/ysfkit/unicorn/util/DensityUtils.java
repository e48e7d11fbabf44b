// Stand-in for the Qiyu kit's DensityUtils (not in the tree): dp to px on the system's display.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
