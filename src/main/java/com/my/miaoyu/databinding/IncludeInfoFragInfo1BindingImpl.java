/*
 * Binds two nullable strings, a title and a content text, onto two TextViews inside a
 * LinearLayout. Each setter stores its value, raises its own dirty bit (title 0x1, content 0x2)
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and writes only the strings whose bit is set. Bit 0x4, raised by invalidateAll, matches both
 * masks, so the constructor's call to it fills both views on the first pass.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeInfoFragInfo1BindingImpl extends IncludeInfoFragInfo1Binding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeInfoFragInfo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 3 tagged views by index: 0 is the
        // root, 1 is the title view and 2 is the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeInfoFragInfo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call comes last, so the all-ones initial value of mDirtyFlags is replaced by 0x4
        // before the first bind is scheduled.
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
        boolean variableSet = true;
        // 62: textTitle
        if (62 == variableId) {
            setTextTitle((String) variable);
        }
        // 60: textContent
        else if (60 == variableId) {
            setTextContent((String) variable);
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
        super.requestRebind();
    }
    public void setTextContent(@Nullable String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because super is given a local field count of 0, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit and gets its own rebind, rather than having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTitle = mTextTitle;
        java.lang.String textContent = mTextContent;
        long dirtyFlagsFinal = dirtyFlags;
        // Example: after setTextTitle alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the
        // title is written, and since 0x1 & 0x6 is zero the content view is left untouched.
        if ((dirtyFlagsFinal & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTitle);
        }
        if ((dirtyFlagsFinal & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textTitle
        flag 1 (0x2L): textContent
        flag 2 (0x4L): null
    flag mapping end*/
}
