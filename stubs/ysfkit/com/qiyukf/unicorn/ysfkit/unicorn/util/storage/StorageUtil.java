// Stand-in for the Qiyu kit's StorageUtil (not in the tree): a directory per storage type under the app's files.
package com.qiyukf.unicorn.ysfkit.unicorn.util.storage;

import android.content.Context;

import com.netease.nimlib.c_2;

import java.io.File;

public class StorageUtil {
    /** the directory's path (made if missing), or null before the SDK has a context */
    public static String getDirectoryByType(StorageType type) {
        Context context = c_2.e();
        if (context == null) return null;
        File dir = new File(new File(context.getFilesDir(), "ysf"), type.dir);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }

    /** where a file of that name and type is written (the bare name, under the cache, before the SDK has a context) */
    public static String getWritePath(String name, StorageType type) {
        String dir = getDirectoryByType(type);
        return dir == null ? name : new File(dir, name).getPath();
    }
}
