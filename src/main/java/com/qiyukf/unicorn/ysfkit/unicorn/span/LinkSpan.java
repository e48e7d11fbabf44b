/*
 * A clickable span for one link in a text message. On a tap it passes the link's display text and
 * URL to a LinkClickListener, and does nothing if no listener has been set. It keeps
 * ClickableSpan's default link styling.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.span;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.text.LinkClickListener;

/**
 * 文本消息中的链接ClickableSpan
 */
public class LinkSpan extends ClickableSpan {

    private LinkClickListener listener;

    private Context context;

    private String text;
    private String url;

    public LinkSpan(Context context, String text, String url) {
        this.context = context;
        this.text = text;
        this.url = url;
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(context, text, url);
        }
    }

}
