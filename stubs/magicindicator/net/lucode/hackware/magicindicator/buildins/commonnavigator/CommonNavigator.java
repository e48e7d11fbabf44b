// Stand-in for MagicIndicator's CommonNavigator: a scrolling row of tab titles over an indicator, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private final List<View> titles = new ArrayList<>();
    private float scrollPivotX = 0.5f;
    private int selected = 0;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** the title shown for tab index (a View) */
    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? (IPagerTitleView) titles.get(index) : null;
    }

    private void build() {
        titleContainer.removeAllViews();
        titles.clear();
        if (indicator instanceof View) content.removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titles.add((View) title);
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Gets the title views themselves, before they are laid out; CommonNavigator instead
            // passes PositionData measured from the laid-out titles.
            indicator.onPositionDataProvide(titles);
        }
        if (selected >= titles.size()) selected = Math.max(0, titles.size() - 1);
        markSelected();
    }

    private void markSelected() {
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            if (i == selected) t.onSelected(i, total);
            else t.onDeselected(i, total);
        }
        if (indicator != null && total > 0) indicator.onPageSelected(selected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int total = titles.size();
        if (total == 0) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Always passes leftToRight as true; CommonNavigator works out the swipe direction from
        // successive offsets, so title views that animate by direction behave differently here.
        if (position + 1 < total && positionOffset > 0f) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, total, positionOffset, true);
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, total, positionOffset, true);
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        markSelected();
        scrollTo(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    /** keeps the current title at scrollPivotX of the visible width */
    private void scrollTo(int position, float offset) {
        if (position < 0 || position >= titles.size()) return;
        View t = titles.get(position);
        float center = t.getLeft() + t.getWidth() / 2f;
        if (offset > 0f && position + 1 < titles.size()) {
            View n = titles.get(position + 1);
            center += (n.getLeft() + n.getWidth() / 2f - center) * offset;
        }
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }
}
