/*
 * Concrete binding for act_level that maps the inflated view tree into ActLevelBinding's fields
 * and runs an empty binding cycle. The constructor gathers views into a ten-slot array keyed by
 * the static id table, hands the slots to the superclass, tags the root and marks the binding
 * dirty. Later invalidations set a dirty flag that executeBindings clears, with no values to copy
 * because no variables are bound.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.widget.JWLevelView;

public class ActLevelBindingImpl extends ActLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set, so the binding counts as pending from the start; invalidateAll in the
     * constructor then narrows it to bit one.
     */
    private long mDirtyFlags = -1L;

    public ActLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Ten slots: index 0 holds the root and 1 to 9 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example ivGrade
        // comes from slot 3 while the next argument, jwLevelView, comes from slot 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (JWLevelView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then storing this binding on it with setRootTag lets the
        // binding be found from the view later.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // Instance lock because rebind requests and executeBindings can run on different threads
        // and both touch the flags.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId

    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no expression results are written to views.
            this.mDirtyFlags = 0;

        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_grade_introduction, 2);
        sViewsWithIds.put(R.id.iv_grade, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_name_next, 5);
        sViewsWithIds.put(R.id.jw_level_view, 6);
        sViewsWithIds.put(R.id.tv_detail_level_up, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.recy, 9);

    }
}
