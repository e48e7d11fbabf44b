/*
 * A leading margin span that indents a paragraph by the measured width of a label such as "3. "
 * and draws that label. The width is measured once from the paint given to the constructor, so
 * drawing with a different text size can misalign the label.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

/**
 * 在段首绘制有序列表序号的LeadingMarginSpan
 */
public class NumberedMarginSpan implements LeadingMarginSpan {

    private final String label;

    private final int labelWidth;

    public NumberedMarginSpan(TextPaint paint, int order) {
        label = Integer.toString(order).concat(". ");
        labelWidth = (int) paint.measureText(label);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return labelWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the line where the span starts, so wrapped lines get the indent but no
        // repeated number.
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(label, x, baseline, p);
        }
    }
}
