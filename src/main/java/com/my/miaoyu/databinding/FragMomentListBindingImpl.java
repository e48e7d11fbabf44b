/*
 * Drives the moment list screen from three Boolean LiveData of MomentListFragVM. The TextView
 * mboundView2 shows when isEmptyData is true, and the RefreshLayout hides while isLoading or
 * isNetworkError is true. The included network-error layout shows only when one of those holds and
 * the data is not empty. Changes reach mDirtyFlags through the setter, onFieldChange or
 * invalidateAll, and executeBindings computes every visibility in one pass from a local copy of
 * the flags. Besides the reads forced by changed flags, the outcome of one condition decides
 * whether another LiveData must be read, and the included binding receives the raw values and is
 * executed last.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragMomentListBindingImpl extends FragMomentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, recy 1, the TextView 2 and the include's binding 3; no view is
        // located by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {3},
            new int[] {R.layout.include_network_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // a field to recoard Dirty Bits
    private long mDirtyFlags = -1L;

    public FragMomentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragMomentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the onFieldChange cases: isNetworkError 0, isEmptyData 1,
        // the include 2, isLoading 3.
        super(bindingComponent, root, 4
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[3]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.networkError);
        // recy is held in the superclass field, so its locating tag is cleared through that field.
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit and lies in every source mask executeBindings tests
            // (0x31, 0x32, 0x38, 0x39, 0x3b).
            mDirtyFlags = 0x20L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags or a pending include both count, since executeBindingsOn runs the include
            // from this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id setMomentListFragVM notifies; other ids
        // return false.
        if (32 == variableId) {
            setMomentListFragVM((com.my.miaoyu.component.activity.home.moment.list.MomentListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentListFragVM(@Nullable com.my.miaoyu.component.activity.home.moment.list.MomentListFragVM MomentListFragVM) {
        this.mMomentListFragVM = MomentListFragVM;
        synchronized(this) {
            // 0x10 lies in all five source masks, so a new VM refreshes every view and
            // re-registers all three LiveData. With a null VM every Boolean reads as false,
            // leaving only recy VISIBLE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe with one owner.
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateLiveDataRegistration or to the contained include;
        // each handler sets the bit at that slot's position, so slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentListFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMomentListFragVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeMomentListFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentListFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentListFragVMIsNetworkError, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentListFragVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentListFragVMIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the include itself; its change sets only 0x4, which no source mask contains, so it
     * leads just to executeBindingsOn.
     */
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentListFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentListFragVMIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; the branch bits from 0x40 up are ORed
            // into this local copy only, so they never carry over into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentListFragVMIsNetworkError = null;
        java.lang.Boolean momentListFragVMIsNetworkErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentListFragVMIsEmptyData = null;
        java.lang.Boolean momentListFragVMIsEmptyData_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentListFragVMIsLoading = null;
        java.lang.Boolean momentListFragVMIsLoading_ = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsNetworkError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsLoading = false;
        boolean momentListFragVMIsLoadingMomentListFragVMIsNetworkError = false;
        boolean momentListFragVMIsLoadingMomentListFragVMIsNetworkErrorNotMomentListFragVMIsEmptyData = false;
        int androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyDataMboundView2GoneVisibleInt0 = 0;
        int recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = 0;
        int momentListFragVMIsNetworkErrorGoneVisible = 0;
        com.my.miaoyu.component.activity.home.moment.list.MomentListFragVM momentListFragVM = mMomentListFragVM;

        // 0x3b is every source bit except the include's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x31 means isNetworkError, the VM or full refresh changed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (momentListFragVM != null) {
                    // read MomentListFragVM.isNetworkError
                    momentListFragVMIsNetworkError = momentListFragVM.isNetworkError();
                }
                updateLiveDataRegistration(0, momentListFragVMIsNetworkError);

                if (momentListFragVMIsNetworkError != null) {
                    // read MomentListFragVM.isNetworkError.getValue()
                    momentListFragVMIsNetworkErrorGetValue = momentListFragVMIsNetworkError.getValue();
                }
            }
            // 0x32 means isEmptyData, the VM or full refresh changed; the value computed here sets
            // mboundView2's visibility directly.
            if ((dirtyFlags & 0x32L) != 0) {

                if (momentListFragVM != null) {
                    // read MomentListFragVM.isEmptyData
                    momentListFragVMIsEmptyData = momentListFragVM.isEmptyData();
                }
                updateLiveDataRegistration(1, momentListFragVMIsEmptyData);

                if (momentListFragVMIsEmptyData != null) {
                    // read MomentListFragVM.isEmptyData.getValue()
                    momentListFragVMIsEmptyData_ = momentListFragVMIsEmptyData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MomentListFragVM.isEmptyData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData = androidx.databinding.ViewDataBinding.safeUnbox(momentListFragVMIsEmptyData_);
                if (androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(MomentListFragVM.isEmptyData.getValue()) ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyDataMboundView2GoneVisibleInt0 = androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData ? View.VISIBLE : View.GONE;
            }

            // isLoading is read on any source change, because every visibility except
            // mboundView2's depends on it.
            if (momentListFragVM != null) {
                // read MomentListFragVM.isLoading
                momentListFragVMIsLoading = momentListFragVM.isLoading();
            }
            updateLiveDataRegistration(3, momentListFragVMIsLoading);

            if (momentListFragVMIsLoading != null) {
                // read MomentListFragVM.isLoading.getValue()
                momentListFragVMIsLoading_ = momentListFragVMIsLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(MomentListFragVM.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(momentListFragVMIsLoading_);
            // 0x100 marks not loading, and that bit makes the next block read isNetworkError even
            // when its own flag is clear.
            if (androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsLoading) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        // isNetworkError is only needed while not loading
        if ((dirtyFlags & 0x100L) != 0) {

            if (momentListFragVM != null) {
                // read MomentListFragVM.isNetworkError
                momentListFragVMIsNetworkError = momentListFragVM.isNetworkError();
            }
            updateLiveDataRegistration(0, momentListFragVMIsNetworkError);

            if (momentListFragVMIsNetworkError != null) {
                // read MomentListFragVM.isNetworkError.getValue()
                momentListFragVMIsNetworkErrorGetValue = momentListFragVMIsNetworkError.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(MomentListFragVM.isNetworkError.getValue())
            androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(momentListFragVMIsNetworkErrorGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {

            // read isLoading || isNetworkError
            momentListFragVMIsLoadingMomentListFragVMIsNetworkError = androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsLoading ? true : androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsNetworkError;
            // 0x39 (isNetworkError, isLoading, VM or refresh) gates recy; a change of isEmptyData
            // alone leaves recy's value uncomputed and its setter below skipped.
            if ((dirtyFlags & 0x39L) != 0) {
                if (momentListFragVMIsLoadingMomentListFragVMIsNetworkError) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x800 marks loading or network error and causes the isEmptyData read below, even
            // when only isLoading or isNetworkError changed.
            if (momentListFragVMIsLoadingMomentListFragVMIsNetworkError) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            if ((dirtyFlags & 0x39L) != 0) {
                // read isLoading || isNetworkError ? GONE : VISIBLE
                recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = momentListFragVMIsLoadingMomentListFragVMIsNetworkError ? View.GONE : View.VISIBLE;
            }
        }

        // isEmptyData is only needed while loading or on network error
        if ((dirtyFlags & 0x800L) != 0) {

            if (momentListFragVM != null) {
                // read MomentListFragVM.isEmptyData
                momentListFragVMIsEmptyData = momentListFragVM.isEmptyData();
            }
            updateLiveDataRegistration(1, momentListFragVMIsEmptyData);

            if (momentListFragVMIsEmptyData != null) {
                // read MomentListFragVM.isEmptyData.getValue()
                momentListFragVMIsEmptyData_ = momentListFragVMIsEmptyData.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(MomentListFragVM.isEmptyData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData = androidx.databinding.ViewDataBinding.safeUnbox(momentListFragVMIsEmptyData_);
        }

        if ((dirtyFlags & 0x3bL) != 0) {

            // read (isLoading || isNetworkError) && !isEmptyData
            momentListFragVMIsLoadingMomentListFragVMIsNetworkErrorNotMomentListFragVMIsEmptyData = momentListFragVMIsLoadingMomentListFragVMIsNetworkError ? !androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyData : false;
            // When the OR is false the result is false whatever isEmptyData holds. Example:
            // loading false, network error true and empty false give VISIBLE; empty true turns the
            // include GONE and mboundView2 VISIBLE instead.
            if (momentListFragVMIsLoadingMomentListFragVMIsNetworkErrorNotMomentListFragVMIsEmptyData) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }

            // read (isLoading || isNetworkError) && !isEmptyData ? VISIBLE : GONE
            momentListFragVMIsNetworkErrorGoneVisible = momentListFragVMIsLoadingMomentListFragVMIsNetworkErrorNotMomentListFragVMIsEmptyData ? View.VISIBLE : View.GONE;
        }

        // Each setter below runs only when a bit it depends on is set, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMomentListFragVMIsEmptyDataMboundView2GoneVisibleInt0);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            this.networkError.getRoot().setVisibility(momentListFragVMIsNetworkErrorGoneVisible);
        }
        // 0x38 means isLoading, the VM or refresh changed; the include gets the raw Boolean, which
        // is null when there is no VM or no value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsLoading(momentListFragVMIsLoading_);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.networkError.setIsNetworkError(momentListFragVMIsNetworkErrorGetValue);
        }
        // recy is GONE while loading or on network error; with both false it is VISIBLE.
        if ((dirtyFlags & 0x39L) != 0) {

            this.recy.setVisibility(recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible);
        }
        // The include binds after receiving its values, and also when only its own state changed
        // (0x4).
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): MomentListFragVM.isNetworkError
        flag 1 (0x2L): MomentListFragVM.isEmptyData
        flag 2 (0x4L): networkError
        flag 3 (0x8L): MomentListFragVM.isLoading
        flag 4 (0x10L): MomentListFragVM
        flag 5 (0x20L): null
        flag 6 (0x40L): isLoading || isNetworkError is false
        flag 7 (0x80L): isLoading || isNetworkError is true
        flag 8 (0x100L): isLoading is false
        flag 9 (0x200L): isLoading is true
        flag 10 (0x400L): isLoading || isNetworkError is false
        flag 11 (0x800L): isLoading || isNetworkError is true
        flag 12 (0x1000L): isEmptyData is false
        flag 13 (0x2000L): isEmptyData is true
        flag 14 (0x4000L): (isLoading || isNetworkError) && !isEmptyData is false
        flag 15 (0x8000L): (isLoading || isNetworkError) && !isEmptyData is true
    flag mapping end*/
}
