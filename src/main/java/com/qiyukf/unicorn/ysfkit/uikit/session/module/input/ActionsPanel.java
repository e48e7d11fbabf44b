/*
 * Fills the actions area with a ViewPager of action pages and a row of page-indicator dots that
 * follows the selected page. init builds the pager adapter, reads its page count once, and
 * installs a page listener that redraws the dots on every selection. Calling init again rebuilds
 * both for a new action list.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.util.DensityUtils;

import java.util.List;

public class ActionsPanel {

    public static void init(View view, List<BaseAction> baseActions) {
        ViewGroup indicateLayout;
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        indicateLayout = (ViewGroup) view.findViewById(R.id.actions_page_indicator);

        ActionsPagerAdapter actionsPagerAdapter = new ActionsPagerAdapter(viewPager, baseActions);
        viewPager.setAdapter(actionsPagerAdapter);

        // The page count is captured here, so the indicator reflects a changed list only after
        // init runs again.
        initPageListener(indicateLayout, actionsPagerAdapter.getCount(), viewPager);

        actionsPagerAdapter.notifyDataSetChanged();
    }

    private static void initPageListener(final ViewGroup indicator,
                                         final int count, ViewPager viewPager) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                setIndicator(indicator, count, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Draws the dots for the first page straight away, because no selection event fires for
        // the initial page.
        setIndicator(indicator, count, 0);
    }

    private static void setIndicator(ViewGroup layout, int count,
                                     int currentIndex) {
        // With one page or none, the dots are cleared and none are drawn, since there is nothing
        // to switch between.
        if (count <= 1) {
            layout.removeAllViews();
            return;
        }

        layout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils.dpToPx(2f), 0, DensityUtils.dpToPx(2f), 0);
        // Rebuilds every dot on each call. For example, count 3 with currentIndex 1 gives
        // unselected, selected, unselected, each with 2dp on both sides.
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setId(i);
            if (i == currentIndex) {
                imageView
                        .setBackgroundResource(R.drawable.ysf_moon_page_selected);
            } else {
                imageView
                        .setBackgroundResource(R.drawable.ysf_moon_page_unselected);
            }

            layout.addView(imageView, layoutParams);
        }
    }

}
