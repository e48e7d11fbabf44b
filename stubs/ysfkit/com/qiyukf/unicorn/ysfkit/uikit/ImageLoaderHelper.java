// Stand-in for the Qiyu kit's ImageLoaderHelper (not in the tree): loads an image off the main thread and answers on it.
package com.qiyukf.unicorn.ysfkit.uikit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

import java.io.InputStream;
import java.net.URL;

public class ImageLoaderHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadImage(final String url, final ImageLoaderListener listener) {
        new Thread(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) error = new IllegalArgumentException("not an image: " + url);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Throwable failure = error;
            MAIN.post(() -> {
                if (failure != null) listener.onLoadFailed(failure);
                else listener.onLoadComplete(result);
            });
        }, "ysf-image").start();
    }
}
