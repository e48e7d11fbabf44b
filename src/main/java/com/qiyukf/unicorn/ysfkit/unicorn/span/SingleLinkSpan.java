/*
 * A clickable span that hands its single text string and context to the listener's single-link
 * callback. Without a listener, taps do nothing. It is shown in the link color without an
 * underline.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.text.LinkClickListener;

public class SingleLinkSpan extends ClickableSpan {

    private LinkClickListener listener;

    private Context context;

    private String text;

    public SingleLinkSpan(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSingleLinkClick(context, text);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
