/*
 * An ImageSpan aligned to the line bottom, carrying its source string plus a URL field that can be
 * set and read later.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.span;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

public class SourceImageSpan extends ImageSpan {

    public SourceImageSpan(Drawable b, String source) {
        super(b, source, DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
