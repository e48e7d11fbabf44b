/*
 * Bitmap helpers that draw one bitmap centred on a copy of another and stretch a bitmap to an
 * exact size; both return null for a null source.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BitmapUtils {

    /**
     * 将dest对应的Bitmap居中叠加在src对应的Bitmap上，生成一张与src同尺寸的新Bitmap
     * @param src 底图
     * @param dest 叠加图
     * @return 新生成的Bitmap，可能为null
     */
    public static Bitmap overlayCentered(Bitmap src, Bitmap dest) {
        if (null == src || null == dest) {
            return null;
        }

        int sw = src.getWidth();
        int sh = src.getHeight();
        int dw = dest.getWidth();
        int dh = dest.getHeight();

        Bitmap bm = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_4444);

        Canvas can = new Canvas(bm);
        can.drawBitmap(src, 0, 0, null);
        // Offsets use integer division and can be negative: a 100x100 overlay on a 60x80 base
        // starts at (-20, -10), so the overlay is cut to the base's size.
        can.drawBitmap(dest, (sw - dw) / 2, (sh - dh) / 2, null);
        can.save();
        can.restore();

        return bm;
    }

    /**
     * 根据指定的宽度和高度拉伸提供的bitmap
     * @param bm 源图
     * @param newWidth 新的宽度
     * @param newHeight 新的高度
     * @return 被拉伸的Bitmap，可能为null
     */
    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        if (null == bm) {
            return bm;
        }

        int width = bm.getWidth();
        int height = bm.getHeight();
        // These are ratios, not pixel sizes: 200x100 to 50x50 gives sx 0.25 and sy 0.5, so the
        // aspect ratio is not kept.
        float sx = (float) newWidth / width;
        float sy = (float) newHeight / height;

        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
