// Stand-in for MagicIndicator's WrapPagerIndicator: a filled rounded box around the current tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class WrapPagerIndicator extends PagerMark {
    private int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = titleBox();
        if (box == null) return;
        float v = dp(6);
        // Fills the title box less 6dp top and bottom; the library pads out the text's own bounds
        // instead.
        RectF r = new RectF(box.left, box.centerY() - box.height() / 2 + v, box.right, box.centerY() + box.height() / 2 - v);
        paint.setColor(fillColor);
        canvas.drawRoundRect(r, r.height() / 2, r.height() / 2, paint);
    }
}
