/*
 * Fills the four view fields of its layout and has no bound expressions or observed fields, so a
 * binding pass only clears mDirtyFlags. mapBindings fills a five-slot array: slot 0 is the root,
 * and slots 1 to 4 are the views looked up by the ids registered below.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomUserShowForCallBindingImpl extends CustomUserShowForCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices read in the private constructor, e.g.
        // iv_avatar goes to slot 2, which feeds ivAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_avatar_bg, 1);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_detail, 4);
    }

    private long mDirtyFlags = -1L;

    public CustomUserShowForCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomUserShowForCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until the first executeBindings clears the
            // flag.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
