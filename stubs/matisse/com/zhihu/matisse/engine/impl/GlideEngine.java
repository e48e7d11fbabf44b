// Stand-in for Matisse's GlideEngine: loads images with Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Loads at Glide's default priority; Matisse's engine asks for high priority.
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }
}
