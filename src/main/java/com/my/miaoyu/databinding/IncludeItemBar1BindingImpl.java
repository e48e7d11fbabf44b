/*
 * Implements the item bar binding: a ConstraintLayout holding an ImageView that shows the icon
 * Drawable and a TextView that shows the title. Each setter stores its value, raises a dirty bit
 * (title 0x1, icon 0x2) and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views whose mask matches. invalidateAll raises 0x4, which both masks
 * contain, so the constructor's call produces one full first bind.
 */
package com.my.miaoyu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeItemBar1BindingImpl extends IncludeItemBar1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeItemBar1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 tagged views: index 0 is the root, 1 the ImageView and 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemBar1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been located, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 62: textTitle
        if (62 == variableId) {
            setTextTitle((String) variable);
        }
        // 20: icon
        else if (20 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextTitle(@Nullable String TextTitle) {
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // Callbacks registered for this property are told of the change, under the same id that
        // setVariable dispatches on, before the view itself is updated on the next pass.
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because no fields are observed; the super constructor is given a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String textTitle = mTextTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        long dirtyFlagsFinal = dirtyFlags;
        // Example: setIcon alone leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero the drawable
        // is set, and since 0x2 & 0x5 is zero the title text is not touched.
        if ((dirtyFlagsFinal & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlagsFinal & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textTitle
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
