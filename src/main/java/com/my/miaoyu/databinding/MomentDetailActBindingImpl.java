/*
 * Concrete binding for the moment detail screen. It watches the view model's isLoading and
 * isNetworkError LiveData and switches between the refresh list and an included network error
 * layout. The view model setter and the two LiveData callbacks only set dirty bits and request a
 * rebind. executeBindings then reads the current values, re-registers the observers, sets
 * visibility and passes both values into the included binding. The include is chained in for
 * invalidation, pending checks, lifecycle owner and execution, so it is refreshed within each
 * pass. Bit 0x1 means isLoading changed, 0x2 means isNetworkError changed, 0x4 means a new view
 * model and 0x8 means a full refresh.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class MomentDetailActBindingImpl extends MomentDetailActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root LinearLayout in 0, the list in 1, the included error
        // layout's binding in 2 (included directly under the root), and the back button, mapped by
        // id only, in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {2},
            new int[] {R.layout.include_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.my.miaoyu.databinding.IncludeNetworkErrorBinding mboundView01;

    public MomentDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes room for two LiveData observers, local field 0 for
        // isLoading and 1 for isNetworkError.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[2];
        // Registers the include as a child binding, so it is handled together with this one.
        setContainedBinding(this.mboundView01);
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, since its isLoading and isNetworkError inputs are set
        // from this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that checks only this
        // binding still sees it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id that setMomentDetailActVM passes to notifyPropertyChanged. Any other id
        // returns false.
        if (31 == variableId) {
            setMomentDetailActVM((com.my.miaoyu.component.activity.moment.detail.MomentDetailActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMomentDetailActVM(@Nullable com.my.miaoyu.component.activity.moment.detail.MomentDetailActVM MomentDetailActVM) {
        this.mMomentDetailActVM = MomentDetailActVM;
        synchronized(this) {
            // Bit 0x4 falls inside every mask executeBindings tests, so replacing the view model
            // re-reads and re-observes both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, since LiveData-driven bindings only update while an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings, where 0
        // is isLoading and 1 is isNetworkError.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentDetailActVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMomentDetailActVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetailActVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailActVMIsLoading, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentDetailActVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailActVMIsNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A LiveData change that lands
        // during the pass sets a new bit and causes another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.my.miaoyu.component.activity.moment.detail.MomentDetailActVM momentDetailActVM = mMomentDetailActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDetailActVMIsLoading = null;
        java.lang.Boolean momentDetailActVMIsLoadingAndroidxLifecycleLiveDataGetValue = null;
        boolean momentDetailActVMIsLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDetailActVMIsNetworkError = null;
        java.lang.Boolean momentDetailActVMIsNetworkErrorAndroidxLifecycleLiveDataGetValue = null;
        boolean momentDetailActVMIsNetworkErrorValue = false;
        boolean showNetworkError = false;
        int recyVisibility = 0;
        int networkErrorVisibility = 0;

        // Mask 0xf means any change. A null view model leaves both LiveData references null, so
        // both values unbox to false and the list stays visible.
        if ((dirtyFlags & 0xfL) != 0) {

                if (momentDetailActVM != null) {
                    // read momentDetailActVM.isLoading
                    momentDetailActVMIsLoading = momentDetailActVM.isLoading();
                }
                // Points local field 0 at the current isLoading object, so the LiveData of a newly
                // set view model is the one observed.
                updateLiveDataRegistration(0, momentDetailActVMIsLoading);

                if (momentDetailActVMIsLoading != null) {
                    // read momentDetailActVM.isLoading.getValue()
                    momentDetailActVMIsLoadingAndroidxLifecycleLiveDataGetValue = momentDetailActVMIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(momentDetailActVM.isLoading.getValue())
                momentDetailActVMIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(momentDetailActVMIsLoadingAndroidxLifecycleLiveDataGetValue);
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80 marks loading and 0x40 marks not loading, and only 0x40 leads to the
                // unboxed isNetworkError read below.
                if(momentDetailActVMIsLoadingValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0xe means an isNetworkError change, a new view model or a full refresh. The raw
            // value is fetched here so it can be handed to the include even while loading.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (momentDetailActVM != null) {
                        // read momentDetailActVM.isNetworkError
                        momentDetailActVMIsNetworkError = momentDetailActVM.isNetworkError();
                    }
                    updateLiveDataRegistration(1, momentDetailActVMIsNetworkError);

                    if (momentDetailActVMIsNetworkError != null) {
                        // read momentDetailActVM.isNetworkError.getValue()
                        momentDetailActVMIsNetworkErrorAndroidxLifecycleLiveDataGetValue = momentDetailActVMIsNetworkError.getValue();
                    }
            }
        }
        // the network error value is only needed while not loading
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: isLoading false with isNetworkError true sets 0x40, so this reads true.
                // With isLoading true the bit is 0x80, this block is skipped and the unboxed error
                // value stays false.
                if (momentDetailActVM != null) {
                    // read momentDetailActVM.isNetworkError
                    momentDetailActVMIsNetworkError = momentDetailActVM.isNetworkError();
                }
                updateLiveDataRegistration(1, momentDetailActVMIsNetworkError);

                if (momentDetailActVMIsNetworkError != null) {
                    // read momentDetailActVM.isNetworkError.getValue()
                    momentDetailActVMIsNetworkErrorAndroidxLifecycleLiveDataGetValue = momentDetailActVMIsNetworkError.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(momentDetailActVM.isNetworkError.getValue())
                momentDetailActVMIsNetworkErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(momentDetailActVMIsNetworkErrorAndroidxLifecycleLiveDataGetValue);
        }
        // The flag is true while loading or after a network error, so the error layout covers both
        // states. With isLoading true it is true whatever isNetworkError holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read isLoading ? true : isNetworkError
                showNetworkError = ((momentDetailActVMIsLoadingValue) ? (true) : (momentDetailActVMIsNetworkErrorValue));
            // These are again local-only bits recording the branch: 0x20 and 0x200 when shown,
            // 0x10 and 0x100 when hidden.
            if((dirtyFlags & 0xfL) != 0) {
                if(showNetworkError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                // the list and the included error layout are shown alternately
                recyVisibility = ((showNetworkError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                networkErrorVisibility = ((showNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The include's whole root view is toggled, not a single view inside it.
            this.mboundView01.getRoot().setVisibility(networkErrorVisibility);
            this.recy.setVisibility(recyVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd leaves out bit 0x2, so only a loading change, a new view model or a full
            // refresh resends the raw Boolean, which may be null.
            this.mboundView01.setIsLoading(momentDetailActVMIsLoadingAndroidxLifecycleLiveDataGetValue);
        }
        // Mask 0xe leaves out bit 0x1, so a loading change alone does not resend the error value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setIsNetworkError(momentDetailActVMIsNetworkErrorAndroidxLifecycleLiveDataGetValue);
        }
        // Runs the include's pending bindings after its inputs were set above, so it shows this
        // pass's values.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
