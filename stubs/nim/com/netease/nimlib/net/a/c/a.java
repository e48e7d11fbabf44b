// Stands in for the NIM SDK's obfuscated com.netease.nimlib.net.a.c.a: file helpers (a bare name lands in the cache dir).
package com.netease.nimlib.net.a.c;

import android.graphics.Bitmap;

import com.netease.nimlib.cloud.NimCloud;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class a {
    private static File file(String path) {
        File f = new File(path);
        return f.isAbsolute() || NimCloud.context == null ? f : new File(NimCloud.context.getCacheDir(), path);
    }

    /** Creates the file (and its folders); null when that fails. */
    public static File a(String path) {
        File f = file(path);
        File dir = f.getParentFile();
        if (dir != null) dir.mkdirs();
        try {
            f.createNewFile();
            return f;
        } catch (IOException e) {
            return null;
        }
    }

    public static void b(String path) {
        file(path).delete();
    }

    public static boolean d(String path) {
        return path != null && file(path).exists();
    }

    /** Saves the bitmap: PNG when {@code lossless}, else JPEG. */
    public static boolean a(Bitmap bitmap, String path, boolean lossless) {
        File f = a(path);
        if (bitmap == null || f == null) return false;
        try (OutputStream out = new FileOutputStream(f)) {
            return bitmap.compress(lossless ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
