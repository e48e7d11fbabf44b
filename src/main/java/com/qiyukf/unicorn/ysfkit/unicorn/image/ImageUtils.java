/*
 * Bitmap helpers for message images. They load drawable resources as bitmaps, read EXIF
 * orientation and rotate to match, write compressed thumbnail and upload copies to disk, and
 * recolor pixels. Both file writers follow the same order: measure or sample-decode through
 * BitmapDecoder and BitmapSizing, read the EXIF rotation, apply rotation and scale with a single
 * Matrix in one createBitmap call, compress to the target file, then recycle the bitmaps.
 * Failures, including OutOfMemoryError, come back as null or false instead of being thrown.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.netease.nimlib.c_2;
import com.netease.nimlib.q.s;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.qiyukf.unicorn.ysfkit.unicorn.util.file.FileUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storage.StorageType;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storage.StorageUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static final Bitmap loadBitmapResource(Resources res, int id) {
        Drawable d = res.getDrawable(id);
        Bitmap bitmap = drawableToBitmap(d);
        // When the drawable is not a BitmapDrawable, drawableToBitmap gives null and this copy
        // call throws NullPointerException.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public static final Bitmap drawableToBitmap(Drawable d) {
        if (d == null) {
            return null;
        }
        if (d instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than a copy, so recycling it affects the
            // drawable.
            return ((BitmapDrawable) d).getBitmap();
        }
        return null;
    }


    public static Bitmap rotateByExif(String srcPath, Bitmap bitmap) {
        try {
            // A blank path or null bitmap returns null, while every other failure path returns the
            // input bitmap.
            if (TextUtils.isEmpty(srcPath) || bitmap == null) {
                return null;
            }

            int degree = getExifRotation(srcPath);
            if (degree != 0) {
                Matrix m = new Matrix();
                m.postRotate(degree);
                // On success the input bitmap is recycled, so callers must use only the returned
                // bitmap afterwards.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
                if (rotatedBitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return rotatedBitmap;
                } else {
                    return bitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            // On out-of-memory the original bitmap is returned unrotated.
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getExifRotation(String filePath) {
        int rotation = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the 90, 180 and 270 orientations map to an angle; flips, transposes, a missing
            // tag or an unreadable file all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            // ignore
        }

        return rotation;
    }


    /**
     * 生成图片的缩略图文件，成功返回缩略图路径，失败返回null
     */
    public static String compressThumb(File file) {

        // The thumbnail path reuses the source file name under thumbnail storage.
        String thumbImageName = StorageUtil.getWritePath(file.getName(),
                StorageType.TYPE_THUMB_IMAGE);
        File imageFile = com.netease.nimlib.net.a.c.a.a(thumbImageName);
        if (imageFile == null) {
            return null;
        }

        // Bounded by the thumbnail view's maximum and minimum edges and written as JPEG at quality
        // 60. Returns null on failure and the thumbnail path on success.
        Boolean rState = compressToFileBounded(file, imageFile, MsgViewHolderThumbBase.getImageMaxEdge(), MsgViewHolderThumbBase.getImageMinEdge(),
                Bitmap.CompressFormat.JPEG, 60);
        if (!rState) {
            com.netease.nimlib.net.a.c.a.b(thumbImageName);
            return null;
        } else {
            return thumbImageName;
        }
    }

    /**
     * 按长短边限制缩放图片（并按EXIF方向旋转）后写入目标文件
     */
    public static Boolean compressToFileBounded(File origin, File imageFile, int maxLongEdge, int maxShortEdge,
                                                Bitmap.CompressFormat type, int quality) {
        BufferedOutputStream fos = null;
        Boolean rState = false;
        Bitmap b = null;
        int exifRotationInDegrees;
        Bitmap bitmap = null;
        try {
            int[] originSize = BitmapDecoder.getImageSize(origin.getPath());
            // The target size is computed from header dimensions only, before any pixels are
            // decoded.
            ImageSize rateSize = computeTargetSize(originSize[0], originSize[1], maxLongEdge, maxShortEdge);
            // Sample-size decoding only approximates the target, so b usually differs from
            // rateSize.
            b = BitmapDecoder.decodeScaled(origin.getPath(), rateSize.width, rateSize.height);
            exifRotationInDegrees = getExifRotation(origin.getAbsolutePath());
            Matrix m = new Matrix();
            m.postRotate(exifRotationInDegrees);
            float scaleratio = 1.0f;
            if (b == null) {
                return rState;
            }
            // When the decoded size misses the target, one uniform ratio is chosen and rateSize
            // becomes the crop region in b's coordinates. With b 200×500 and a 300×600 target, the
            // ratios are 1.5 and 1.2, so the ratio is 1.5, the crop is 200×400 and the output is
            // 300×600.
            if ((b.getWidth() < maxShortEdge || b.getHeight() > maxLongEdge) && (b.getWidth() < maxShortEdge || b.getHeight() > maxLongEdge)
                    && (b.getWidth() != rateSize.width || b.getHeight() != rateSize.height)) {
                float scaleXratio = (float) rateSize.width / b.getWidth();
                float scaleYratio = (float) rateSize.height / b.getHeight();
                if (scaleXratio >= scaleYratio) {
                    scaleratio = scaleXratio;
                    rateSize.width = b.getWidth();
                    rateSize.height = (int) (rateSize.height / scaleratio);
                } else {
                    scaleratio = scaleYratio;
                    rateSize.width = (int) (rateSize.width / scaleratio);
                    rateSize.height = b.getHeight();
                }
            }
            // Scaling is added after rotation, so one createBitmap applies both.
            m.postScale(scaleratio, scaleratio);
            if (exifRotationInDegrees == 0 && scaleratio == 1.0f) {
                // With no rotation and no scaling, bitmap and b are the same object; the
                // isRecycled checks in finally prevent a second recycle.
                bitmap = b;
            } else {
                bitmap = Bitmap.createBitmap(b, 0, 0, rateSize.width, rateSize.height, m, true);
            }
            fos = new BufferedOutputStream(new FileOutputStream(imageFile));
            bitmap.compress(type, quality, fos);
            fos.flush();
            rState = true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (b != null) {
                if (!b.isRecycled()) {
                    b.recycle();
                }
                b = null;
            }
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = null;
            }
        }
        return rState;
    }

    /**
     * Scales w and h so the short side is at least shortEdge and the long side at most longEdge,
     * keeping the aspect ratio when both limits can hold. A non-positive dimension yields a
     * shortEdge square.
     */
    public static ImageSize computeTargetSize(float w, float h, float longEdge, float shortEdge) {
        if (w <= 0 || h <= 0) {
            int radiusInt = (int) shortEdge;
            return new ImageSize(radiusInt, radiusInt);
        }
        // Swaps so that w holds the short side; the swap is undone before returning.
        boolean flag = h < w;
        if (flag) {
            float temp = w;
            w = h;
            h = temp;
        }

        // 此时w为短边，h为长边
        if (w < shortEdge) {
            h = h * (shortEdge / w);
            w = shortEdge;

            // When both limits cannot hold, the aspect ratio is dropped: 100×4000 with long 1000
            // and short 200 becomes 200×8000, then 200×1000.
            if (h > longEdge) {
                h = longEdge;
            }
        } else if (h > longEdge) {
            // For example, 3000×4000 with long 1000 becomes 750×1000.
            w = w * (longEdge / h);
            h = longEdge;

            if (w < shortEdge) {
                w = shortEdge;
            }
        }

        if (flag) {
            float temp = w;
            w = h;
            h = temp;
        }

        return new ImageSize((int) w, (int) h);
    }

    public static class ImageSize {
        public int width = 0;
        public int height = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static File compressImageFile(File origin, String nameWithExtension) {
        String path = origin.getPath();
        // Returns null when the name fails isImageFile or when no target file can be obtained.
        if (!isImageFile(nameWithExtension)) {
            return null;
        }

        // The extension comes from the original path, even though the content is written as JPEG.
        String extension = FileUtil.getExtension(path);
        String name = buildTempName(extension);
        File imageFile = com.netease.nimlib.net.a.c.a.a(name);
        if (imageFile == null) {
            return null;
        }

        int longEdge = 1080;
        // compressToFileScaled treats 1080 as the side of a pixel-area budget, so the output holds
        // about 1080² pixels at most, at JPEG quality 80.
        if (compressToFileScaled(origin, imageFile, longEdge, Bitmap.CompressFormat.JPEG, 80)) {
            return imageFile;
        }
        return null;
    }

    private static String buildTempName(String extension) {
        StringBuilder sb = new StringBuilder();
        // The file name has the form temp_image_, then the value from s.a(), then a dot and the
        // extension, and it is placed under temp storage.
        sb.append("temp_image_").append(s.a()).append(".").append(extension);
        String name = sb.toString();
        return StorageUtil.getWritePath(name, StorageType.TYPE_TEMP);
    }


    /**
     * 图形缩放，像素数不超过srcSize*srcSize，并按EXIF方向旋转后写入目标文件
     */
    public static Boolean compressToFileScaled(File origin, File imageFile, int srcSize, Bitmap.CompressFormat type,
                                               int quality) {

        Boolean rState = false;
        Bitmap b = null;
        Bitmap bitmap = null;

        try {
            // The sample comes from pixel area: 4000×3000 against 1080² gives 3, which
            // decodeWithConfig lowers to 1, so b is decoded at full size.
            int inSampleSize = BitmapSizing.calcSampleSizeForPath(origin.getAbsolutePath(), srcSize * srcSize);
            b = BitmapDecoder.decodeSampled(origin.getPath(), inSampleSize);

            if (b == null) {
                return false;
            }

            int exifRotationInDegrees = getExifRotation(origin.getAbsolutePath());
            // Square root of the budget area over the decoded area; continuing the example,
            // sqrt(1166400 / 12000000) is about 0.31, so the image is shrunk.
            float scaleratio = (float) Math.sqrt((float) srcSize * srcSize / ((float) b.getWidth() * b.getHeight()));
            if (exifRotationInDegrees != 0 || scaleratio < 1) {
                try {
                    Matrix m = new Matrix();
                    if (exifRotationInDegrees != 0) {
                        m.postRotate(exifRotationInDegrees);
                    }
                    if (scaleratio < 1) {
                        m.postScale(scaleratio, scaleratio);
                    }
                    bitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                            b.getHeight(), m, true);
                } catch (OutOfMemoryError e) {
                    // 变换失败时直接写出原图
                    BufferedOutputStream fos = new BufferedOutputStream(
                            new FileOutputStream(imageFile));
                    b.compress(type, quality, fos);
                    fos.flush();
                    fos.close();
                    rState = true;
                    if (!b.isRecycled()) {
                        b.recycle();
                    }
                    return rState;
                }
            } else {
                // With no rotation and no shrink needed, the decoded bitmap is written as is.
                bitmap = b;
            }

            BufferedOutputStream fos = new BufferedOutputStream(
                    new FileOutputStream(imageFile));
            bitmap.compress(type, quality, fos);
            fos.flush();
            fos.close();
            rState = true;
            if (!b.isRecycled()) {
                b.recycle();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return rState;
    }

    public static Bitmap loadAppBitmap(int resID) {
        try {
            Resources resources = c_2.e().getResources();
            // Any exception during resource loading, including the NullPointerException for a
            // drawable that is not a BitmapDrawable, gives null.
            return ImageUtils.loadBitmapResource(resources, resID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /*
     * 判断图片的类型
     * */
    public static boolean isImageFile(String fname) {
        // Matches when the lowercased name contains one of the format strings anywhere, so
        // "Photo.JPG" is accepted.
        fname = fname.toLowerCase();
        return fname.contains("jpg") ||
                fname.contains("jpeg") ||
                fname.toLowerCase().contains("png") ||
                fname.toLowerCase().contains("bmp") ||
                fname.toLowerCase().contains("gif");
    }

    /**
     * 将图片中指定颜色的像素替换为目标颜色
     */
    public static Bitmap replaceColor(Bitmap src, int fromColor, int targetColor) {
        // Source image size
        int width = src.getWidth();
        int height = src.getHeight();
        // Needs width × height ints, which is 4 bytes per pixel.
        int[] pixels = new int[width * height];

        // get pixels
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        // iteration through pixels
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                // get current index in 2D-matrix
                int index = i * width + j;
                // The comparison is exact on the full ARGB value, alpha included.
                if (pixels[index] == fromColor) {
                    pixels[index] = Color.argb(Color.alpha(targetColor),
                            Color.red(targetColor), Color.green(targetColor),
                            Color.blue(targetColor));
                }
            }
        }
        // Create new bitmap out of the pixels
        Bitmap newBitmap = Bitmap.createBitmap(width, height, src.getConfig());
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBitmap;

    }

}
