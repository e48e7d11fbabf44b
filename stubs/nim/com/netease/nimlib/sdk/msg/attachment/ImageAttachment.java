// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.attachment.ImageAttachment (a picture sent in a chat).
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.displayName = displayName;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        this.width = Math.max(o.outWidth, 0);
        this.height = Math.max(o.outHeight, 0);
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** No CDN here: the thumbnail is the file itself. */
    public String getThumbUrl() {
        return new File(path).toURI().toString();
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\",\"name\":\"" + displayName + "\",\"w\":" + width + ",\"h\":" + height + "}";
    }
}
