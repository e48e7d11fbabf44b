// Stand-in for MagicIndicator's LinePagerIndicator: a line under the current tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class LinePagerIndicator extends PagerMark {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = titleBox();
        if (box == null) return;
        float h = dp(3);
        float cx = box.centerX();
        // Gives a fixed 20dp line in MODE_EXACTLY and the title width less 20dp in
        // MODE_WRAP_CONTENT; the library uses its line width and the text's bounds.
        float half = mode == MODE_EXACTLY ? dp(10) : box.width() / 2 - (mode == MODE_WRAP_CONTENT ? dp(10) : 0);
        canvas.drawRoundRect(new RectF(cx - half, getHeight() - h, cx + half, getHeight()), h / 2, h / 2, paint);
    }
}
