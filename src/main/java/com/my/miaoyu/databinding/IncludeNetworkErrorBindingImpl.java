/*
 * Implements the network error binding, which controls the visibility of a ProgressBar and a
 * refresh TextView inside a ConstraintLayout. The progress bar is VISIBLE exactly while isLoading
 * is true. The refresh text is VISIBLE only when not loading and isNetworkError is true, and GONE
 * in every other case. Setters raise 0x1 (isNetworkError) or 0x2 (isLoading) and request a rebind,
 * invalidateAll raises 0x4, and executeBindings takes and clears the bits under the lock before
 * recomputing the affected visibilities.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeNetworkErrorBindingImpl extends IncludeNetworkErrorBinding  {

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

    public IncludeNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the ProgressBar and 2 the refresh TextView. The last two are
        // handed to the base class, which stores them as its public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The public views have their binding tags cleared as well, the same as the root.
        this.progressBar.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x6 and 0x7 masks, so a full refresh recomputes both
                // visibilities.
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
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 25: isNetworkError
        if (25 == variableId) {
            setIsNetworkError((Boolean) variable);
        }
        // 24: isLoading
        else if (24 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNetworkError(@Nullable Boolean IsNetworkError) {
        this.mIsNetworkError = IsNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases are needed because no observable fields are tracked, matching the count of 0
        // passed to super.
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
        java.lang.Boolean isNetworkError = mIsNetworkError;
        java.lang.Boolean isLoading = mIsLoading;
        int progressBarVisibility = 0;
        int tvRefreshVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean notIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNetworkError = false;
        boolean notIsLoadingAndIsNetworkError = false;

        // 0x7 means either input changed or a full refresh is due. Both visibilities depend on
        // isLoading, so it is unboxed first.
        if ((dirtyFlags & 0x7L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            // The progress bar depends only on isLoading, so the 0x6 mask leaves out the
            // isNetworkError bit.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !isLoading
            notIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
            // The 0x10 bit set here in the not-loading case is what the next block tests before it
            // unboxes isNetworkError.
            if ((dirtyFlags & 0x7L) != 0) {
                if(notIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    // read isLoading ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // isNetworkError is only read while not loading
        if ((dirtyFlags & 0x10L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(isNetworkError);
        }

        // When loading, the unboxed error flag stays false and the expression below short-circuits
        // to false anyway, so skipping that read changes nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            // read !isLoading && isNetworkError
            notIsLoadingAndIsNetworkError = ((notIsLoading) ? (androidxDatabindingViewDataBindingSafeUnboxIsNetworkError) : (false));
            if ((dirtyFlags & 0x7L) != 0) {
                if(notIsLoadingAndIsNetworkError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (!isLoading && isNetworkError) ? View.VISIBLE : View.GONE
            tvRefreshVisibility = ((notIsLoadingAndIsNetworkError) ? (View.VISIBLE) : (View.GONE));
        }
            // Example: setIsNetworkError alone gives flags 0x1, which misses 0x6, so only
            // tvRefresh is updated and the progress bar keeps its current visibility.
            if ((dirtyFlags & 0x6L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                this.tvRefresh.setVisibility(tvRefreshVisibility);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNetworkError
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): !isLoading ? isNetworkError : false
        flag 4 (0x10L): !isLoading ? isNetworkError : false
        flag 5 (0x20L): (!isLoading && isNetworkError) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (!isLoading && isNetworkError) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
