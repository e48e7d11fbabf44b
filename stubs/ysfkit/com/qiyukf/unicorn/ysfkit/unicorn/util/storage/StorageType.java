// Stand-in for the Qiyu kit's StorageType (not in the tree): the kinds of files the kit keeps.
package com.qiyukf.unicorn.ysfkit.unicorn.util.storage;

public enum StorageType {
    TYPE_LOG("log"), TYPE_TEMP("temp"), TYPE_IMAGE("image"), TYPE_THUMB_IMAGE("thumb");

    final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
