/*
 * Concrete binding for a layout whose root LinearLayout holds sixteen id-mapped views; it only
 * locates those views. There are no variables and no observed fields, so executeBindings does
 * nothing but clear the dirty flags. mDirtyFlags starts with all bits set, invalidateAll reduces
 * it to 0x1 and requests a rebind, and the first executeBindings resets it to 0. After that,
 * hasPendingBindings reports false until the next invalidateAll.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewMomentListBindingImpl extends ItemViewMomentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 16 of the bindings array; slot 0 is the root layout, which is
        // found by its tag rather than by id.
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_cover, 2);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_delete, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_gender, 4);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_like, 5);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_more, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.level_display_view, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_comment, 8);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_like, 9);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_user_1, 10);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_comment, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_comment_count, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_content, 13);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_detail, 14);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_like, 15);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_nickname, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewMomentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemViewMomentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable is tracked.
        super(bindingComponent, root, 0
            , (com.my.base.widget.AvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.my.base.widget.LevelDisplayView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards the value; no variable is held.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate; clearing the flags is what keeps hasPendingBindings
        // accurate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
