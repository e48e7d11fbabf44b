/*
 * A clickable span for one entry in a group of links. On a tap it passes the whole text list and
 * this span's index to the listener, so the receiver knows which entry was chosen. Without a
 * listener, taps do nothing.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.text.LinkClickListener;

import java.util.List;

/**
 * 文本消息中的多链接ClickableSpan
 */
public class MultiLinkSpan extends ClickableSpan {

    private LinkClickListener listener;

    private Context context;

    private List<String> texts;
    private int index;

    public MultiLinkSpan(Context context, List<String> texts, int index) {
        this.context = context;
        this.texts = texts;
        this.index = index;
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onMultiLinkClick(context, texts, index);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the paint's link color but removes the underline that ClickableSpan draws by
        // default.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
