/*
 * Decodes image files into bitmaps that fit a requested box or the screen, and writes video
 * thumbnails. getImageSize reads only the header dimensions. BitmapSizing turns source and target
 * sizes into a sample size, and decodeWithConfig does the actual decode. An out-of-memory failure
 * during decoding comes back as null, and decodeForScreen uses that to retry with coarser
 * sampling.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtil;

public class BitmapDecoder {

    /**
     * 获取图片的w和h，返回数组：[0]是w，[1]是h
     */
    public static int[] getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels, so the header can be read cheaply before deciding how to sample.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static Bitmap decodeWithConfig(String filePath, int sample,
                                          boolean highQuality) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (highQuality) {
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        // A sample above 2 is reduced by 2 before decoding, so a computed 4 decodes with 3 and a
        // computed 3 decodes with 1; values of 2 or less pass through unchanged.
        if (sample > 2) {
            opts.inSampleSize = sample - 2;
        } else {
            opts.inSampleSize = sample;
        }
        try {
            return BitmapFactory.decodeFile(filePath, opts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeSampled(String filePath, int sample) {
        return decodeWithConfig(filePath, sample, false);
    }

    public static Bitmap decodeScaled(String filePath, int reqWidth,
                                      int reqHeight) {
        int inSimpleSize = calcSampleSizeForSize(filePath, reqWidth, reqHeight);

        // Decodes in RGB_565 through decodeSampled, which uses half the memory per pixel of
        // ARGB_8888.
        return decodeSampled(filePath, inSimpleSize);
    }

    public static int calcSampleSizeForSize(String filePath, int reqWidth, int reqHeight) {
        int[] originSize = getImageSize(filePath);
        return BitmapSizing.calcInSampleSize(originSize[0], originSize[1], reqWidth, reqHeight);
    }

    public static Bitmap decodeForScreen(String filePath) {
        // Three candidate target boxes: twice the screen width for very wide images, twice the
        // screen height for very tall ones, and the screen scaled by about 1.414 on each side
        // otherwise.
        int[][] sizes = new int[][]{
                {ScreenUtil.getScreenWidth() * 2, ScreenUtil.getScreenHeight()},
                {ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() * 2},
                {(int) (ScreenUtil.getScreenWidth() * 1.414), (int) (ScreenUtil.getScreenHeight() * 1.414)}
        };

        int[] originSize = getImageSize(filePath);
        int[] reqSize = pickSizeIndex(originSize, sizes, 5.0f);
        int outWidth = originSize[0];
        int outHeight = originSize[1];
        int inSimpleSize = BitmapSizing.calcInSampleSize(outWidth, outHeight, reqSize[0], reqSize[1]);
        // Raises the sample further if either decoded side would still exceed the GL maximum
        // texture size.
        inSimpleSize = BitmapSizing.limitToMaxTexture(inSimpleSize, outWidth, outHeight);
        Bitmap bitmap = decodeWithConfig(filePath, inSimpleSize, true);

        // Each null decode bumps the sample by one, for at most five extra attempts, so the
        // returned bitmap can still be null.
        int tryCount = 5;
        while (bitmap == null && tryCount > 0) {
            tryCount--;
            inSimpleSize++;
            bitmap = decodeWithConfig(filePath, inSimpleSize, true);
        }

        return bitmap;
    }

    public static boolean saveVideoThumbnail(String videoFilePath, String thumbnailPath, int width, int height) {
        if (!com.netease.nimlib.net.a.c.a.d(thumbnailPath)) {
            // Takes a mini-kind frame from the video and center-crops it to width by height;
            // OPTIONS_RECYCLE_INPUT recycles the intermediate frame.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFilePath, MediaStore.Images.Thumbnails.MINI_KIND);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            com.netease.nimlib.net.a.c.a.a(bitmap, thumbnailPath, true);
            return true;
        }
        return false;
    }

    private static int[] pickSizeIndex(int[] originSize, final int[][] sizes,
                                       float scaleRatioMax) {
        // Despite its name, rH_W is width divided by height. For example, 5000×800 gives 6.25,
        // which is at least 5, so the wide box sizes[0] is chosen. A zero dimension yields 0, so
        // that ratio can never select a box.
        final float rH_W = originSize[1] == 0 ? 0 : (float) originSize[0] / originSize[1];
        final float rW_H = originSize[0] == 0 ? 0 : (float) originSize[1] / originSize[0];

        if (rH_W >= scaleRatioMax) {
            return sizes[0];
        }

        if (rW_H >= scaleRatioMax) {
            return sizes[1];
        }

        return sizes[2];
    }
}
