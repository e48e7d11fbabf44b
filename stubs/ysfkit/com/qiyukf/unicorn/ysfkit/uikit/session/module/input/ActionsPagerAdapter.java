// Stand-in for the Qiyu kit's ActionsPagerAdapter (not in the tree): the action panel's pages, a 4x2 grid of actions each.
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {
    static final int ITEM_COUNT_PER_GRID_VIEW = 8;

    private final ViewPager viewPager;
    private final List<BaseAction> actions;

    public ActionsPagerAdapter(ViewPager viewPager, List<BaseAction> actions) {
        this.viewPager = viewPager;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return (actions.size() + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int start = position * ITEM_COUNT_PER_GRID_VIEW;
        final List<BaseAction> page = actions.subList(start, Math.min(actions.size(), start + ITEM_COUNT_PER_GRID_VIEW));
        GridView grid = new GridView(viewPager.getContext());
        grid.setNumColumns(4);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ActionsGridviewAdapter(viewPager.getContext(), page));
        grid.setOnItemClickListener((parent, view, index, id) -> page.get(index).onClick());
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
