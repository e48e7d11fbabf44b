/*
 * Implements the bottom navigation item binding: a LinearLayout with an ImageView and a TextView.
 * The ImageView shows iconSelected or iconNormal depending on isSelected, and the TextView shows
 * the title in a dark colour when selected and a grey one otherwise. Each setter raises its own
 * bit (isSelected 0x1, iconSelected 0x2, textTitle 0x4, iconNormal 0x8) and requests a rebind, and
 * executeBindings recomputes only what depends on the bits it takes. Bit 0x10, raised by
 * invalidateAll, is in every mask and forces a full refresh; the constructor triggers one.
 */
package com.my.miaoyu.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeMainBottomNavBindingImpl extends IncludeMainBottomNavBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeMainBottomNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three tagged views from mapBindings are 0 the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeMainBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Replaces all pending bits with 0x10 alone. Because 0x1b, 0x14 and 0x11 all
                // contain 0x10, every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the same ids that each setter passes to notifyPropertyChanged. Ids that
        // match none of them return false.
        boolean variableSet = true;
        // 26: isSelected
        if (26 == variableId) {
            setIsSelected((Boolean) variable);
        }
        // 22: iconSelected
        else if (22 == variableId) {
            setIconSelected((Drawable) variable);
        }
        // 62: textTitle
        else if (62 == variableId) {
            setTextTitle((String) variable);
        }
        // 21: iconNormal
        else if (21 == variableId) {
            setIconNormal((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIconSelected(@Nullable Drawable IconSelected) {
        this.mIconSelected = IconSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTextTitle(@Nullable String TextTitle) {
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setIconNormal(@Nullable Drawable IconNormal) {
        this.mIconNormal = IconNormal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        // Starts as false and is overwritten only when the icon mask matches, which is the same
        // condition under which it is read below.
        java.lang.Boolean isSelectedJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable iconSelected = mIconSelected;
        java.lang.String textTitle = mTextTitle;
        android.graphics.drawable.Drawable iconNormal = mIconNormal;
        int textTitleColor = 0;

        // 0x1b is isSelected, iconSelected, iconNormal and the full-refresh bit, which together
        // are everything the icon choice depends on.
        if ((dirtyFlags & 0x1bL) != 0) {


            // read isSelected
            isSelectedJavaLangBooleanFalse = isSelected;
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);


            // The branch bits 0x20/0x40 and 0x80/0x100 go into the local copy only, as listed in
            // the flag mapping at the end of the class; mDirtyFlags has already been cleared.
            if ((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Runs when isSelected changed or on a full refresh. A null isSelected unboxes to
            // false and gives the grey colour. Color.parseColor accepts both the eight-digit form
            // with alpha and the six-digit form.
            if ((dirtyFlags & 0x11L) != 0) {
                // read isSelected ? #ff1b1c1e : #A9ACB0
                textTitleColor = Color.parseColor((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? ("#ff1b1c1e") : ("#A9ACB0"));
            }
        }

        long dirtyFlagsFinal = dirtyFlags;
        // Example: setIsSelected(true) gives flags 0x1. Both 0x1 & 0x1b and 0x1 & 0x11 are
        // nonzero, so the icon becomes iconSelected and the text turns dark, while 0x1 & 0x14 is
        // zero, so the title string is left alone.
        if ((dirtyFlagsFinal & 0x1bL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(isSelectedJavaLangBooleanFalse) ? iconSelected : iconNormal);
        }
        // setTextTitle alone (0x4) misses both 0x1b and 0x11, so only the text is rewritten and
        // the current colour is kept.
        if ((dirtyFlagsFinal & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTitle);
        }
        if ((dirtyFlagsFinal & 0x11L) != 0) {
            // textTitleColor stays 0 unless it was computed, but this call is guarded by the same
            // 0x11 mask as that computation.
            this.mboundView2.setTextColor(textTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): iconSelected
        flag 2 (0x4L): textTitle
        flag 3 (0x8L): iconNormal
        flag 4 (0x10L): null
        flag 5 (0x20L): isSelected ? iconSelected : iconNormal
        flag 6 (0x40L): isSelected ? iconSelected : iconNormal
        flag 7 (0x80L): isSelected ? #ff1b1c1e : #A9ACB0
        flag 8 (0x100L): isSelected ? #ff1b1c1e : #A9ACB0
    flag mapping end*/
}
