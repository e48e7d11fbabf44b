// Stand-in for MagicIndicator's indicator plumbing: where the mark stands between two titles while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

abstract class PagerMark extends View implements IPagerIndicator {
    List<View> titles = Collections.emptyList();
    int position;
    float offset;

    PagerMark(Context context) {
        super(context);
    }

    /** the title's box at the current scroll, moved part-way to the next one */
    RectF titleBox() {
        if (titles.isEmpty()) return null;
        int p = Math.min(Math.max(position, 0), titles.size() - 1);
        View a = titles.get(p);
        View b = p + 1 < titles.size() ? titles.get(p + 1) : a;
        float f = offset;
        return new RectF(a.getLeft() + (b.getLeft() - a.getLeft()) * f, a.getTop(),
                a.getRight() + (b.getRight() - a.getRight()) * f, a.getBottom());
    }

    float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
        invalidate();
    }
}
