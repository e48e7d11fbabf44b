// Stand-in for the Qiyu kit's FileUtil (not in the tree): file name helpers.
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

public class FileUtil {
    /** the extension of the path's last name, without the dot ("" when it has none) */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
