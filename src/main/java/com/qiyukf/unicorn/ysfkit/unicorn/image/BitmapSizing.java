/*
 * Computes BitmapFactory sample sizes in three ways: by total pixel area, by a requested width and
 * height, and by the device's OpenGL maximum texture size. BitmapDecoder chains calcInSampleSize
 * and limitToMaxTexture. The texture limit is cached in a static field.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.image;

import android.opengl.GLES10;

public class BitmapSizing {

    public static int calcSampleSizeForPath(String path, int maxSize) {
        int[] originSize = BitmapDecoder.getImageSize(path);
        return calcSampleSizeByArea(originSize[0], originSize[1], maxSize);
    }

    public static int calcSampleSizeByArea(int srcWidth, int srcHeight, int maxSize) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return 1;
        }
        // Integer square root of the area ratio: 4000×3000 with maxSize 1080² (1166400) gives
        // sqrt(10.29), about 3.2, which becomes 3.
        int scale = (int) Math.sqrt((float) (srcWidth * srcHeight) / maxSize);
        return scale >= 1 ? scale : 1;
    }

    public static int calcInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        int inSimpleSize = 1;
        if (srcWidth <= 0 || srcHeight <= 0) {
            return inSimpleSize;
        }
        if (reqWidth <= 0 && reqHeight <= 0) {
            return 1;
        }
        // When only one side is requested, the other side is derived from the source aspect ratio
        // and rounded; for example, 4000×3000 with reqHeight 600 gives reqWidth 800.
        if (reqWidth <= 0) {
            reqWidth = (int) (((float) (srcWidth * reqHeight) / srcHeight) + 0.5f);
        } else if (reqHeight <= 0) {
            reqHeight = (int) (((float) (srcHeight * reqWidth) / srcWidth) + 0.5f);
        }
        if (srcHeight > reqHeight || srcWidth > reqWidth) {
            int heightRatio = Math.round((float) srcHeight / (float) reqHeight);
            int widthRatio = Math.round((float) srcWidth / (float) reqWidth);
            // Takes the smaller rounded ratio so the image is shrunk by the less demanding factor;
            // for example, 4000×3000 to 800×600 gives 5 for both sides.
            inSimpleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            if (inSimpleSize == 0) {
                inSimpleSize = 1;
            }

            float totalPixels = srcWidth * srcHeight;
            float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // The sample then keeps growing until the decoded pixel count is at most twice the
            // requested area.
            while (totalPixels / (inSimpleSize * inSimpleSize) > totalReqPixelsCap) {
                inSimpleSize++;
            }
        }
        return inSimpleSize;
    }


    public static final int limitToMaxTexture(int inSimpleSize, int srcWidth, int srcHeight) {
        int maxSize = getMaxTextureSize();
        // Applies only when a positive texture limit is known and a source side exceeds the
        // current sample.
        boolean bigEnough = maxSize > 0 && (srcWidth > inSimpleSize || srcHeight > inSimpleSize);
        if (bigEnough) {
            while ((srcWidth / (float) inSimpleSize > maxSize) || (srcHeight / (float) inSimpleSize > maxSize)) {
                inSimpleSize++;
            }
            // The sample is rounded up to a power of two, for example 3 becomes 4.
            inSimpleSize = nextPowerOfTwo(inSimpleSize);
        }

        return inSimpleSize;
    }

    public static final int getMaxTextureSize() {
        if (cachedMaxTextureSize > 0) {
            return cachedMaxTextureSize;
        }

        int[] maxSize = new int[1];
        // A zero result is not cached, so the query repeats on later calls until it returns a
        // positive value.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        cachedMaxTextureSize = maxSize[0];
        return cachedMaxTextureSize;
    }

    /**
     * Holds 0 while the limit is still unknown.
     */
    private static int cachedMaxTextureSize = 0;

    private static final int nextPowerOfTwo(int value) {
        // value & (value - 1) is zero only for powers of two and for zero. Otherwise the loop
        // counts the bits, so 5 (binary 101) takes three shifts and becomes 8.
        if ((value & (value - 1)) == 0) {
            return value;
        }
        int powCounter = 0;
        while (value > 0) {
            powCounter++;
            value >>= 1;
        }
        return 1 << powCounter;
    }
}
