/*
 * Binds the discover list fragment's layout to a DiscoverListFragVM by observing three
 * LiveData<Boolean> values (loading, network error and empty data) and turning them into view
 * visibilities. A setter or LiveData change sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values the bits and the
 * short-circuited conditions require, and writes the RecyclerView, the empty-data TextView and the
 * included network-error view. The raw loading and error values are also pushed into the included
 * IncludeNetworkErrorBinding, which receives the lifecycle owner and full invalidations too and
 * has its own bindings run at the end of each pass.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragDiscoverListBindingImpl extends FragDiscoverListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots, 0 to 3. setIncludes at index 0 places the include_network_error
        // layout under the root view (slot 0) and puts its binding in slot 3, which the
        // constructor casts to IncludeNetworkErrorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {3},
            new int[] {R.layout.include_network_error});
        // No view here is located by resource id alone; every slot is filled from the layout's
        // binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView whose visibility follows isEmptyData: VISIBLE when the unboxed value is true, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    // a field to recoard Dirty Bits
    private long mDirtyFlags = -1L;

    public FragDiscoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of four objects indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragDiscoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the observed slots handled by onFieldChange: 0 isNetworkError,
        // 1 isEmptyData, 2 the include, 3 isLoading. Slot 3 becomes networkError and slot 1
        // becomes recy in the base class.
        super(bindingComponent, root, 4
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[3]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers networkError as contained in this binding, so rebind requests from the include
        // go through this one; executeBindingsOn runs it at the end of each pass.
        setContainedBinding(this.networkError);
        this.recy.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-bits -1L start value with
        // 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask that executeBindings tests (0x3b, 0x31, 0x32, 0x38,
            // 0x39), so a full invalidate recomputes every expression and writes every view. The
            // include keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x20L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and so does a pending pass in the include.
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
        // 12 is the variable id of DiscoverListFragVM. Any other id leaves the binding untouched
        // and returns false; for example, setVariable(5, vm) reports false.
        if (12 == variableId) {
            setDiscoverListFragVM((com.my.miaoyu.component.activity.home.discover.list.DiscoverListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscoverListFragVM(@Nullable com.my.miaoyu.component.activity.home.discover.list.DiscoverListFragVM DiscoverListFragVM) {
        this.mDiscoverListFragVM = DiscoverListFragVM;
        synchronized(this) {
            // 0x10 also lies in every mask, so replacing the model, even with null, re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the @Bindable property. requestRebind only schedules
        // executeBindings; no view changes happen in this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its LiveData with the same owner as this binding.
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 1,
        // 3), or 2 for the include. Each handler sets the matching dirty bit, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverListFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDiscoverListFragVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeDiscoverListFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverListFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DiscoverListFragVMIsNetworkError, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what a LiveData update
        // reports. Other ids are ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverListFragVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DiscoverListFragVMIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverListFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DiscoverListFragVMIsLoading, int fieldId) {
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
        // Snapshot and clear under the lock. Changes that arrive while this method runs set fresh
        // bits and request another pass instead of being lost. Bits 0x40 and above are only ever
        // set on the local copy, to record which branch each condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> discoverListFragVMIsNetworkError = null;
        java.lang.Boolean discoverListFragVMIsNetworkErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> discoverListFragVMIsEmptyData = null;
        java.lang.Boolean discoverListFragVMIsEmptyData_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> discoverListFragVMIsLoading = null;
        java.lang.Boolean discoverListFragVMIsLoading_ = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsNetworkError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsLoading = false;
        boolean discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError = false;
        boolean discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkErrorNotDiscoverListFragVMIsEmptyData = false;
        int androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyDataMboundView2GoneVisibleInt0 = 0;
        int recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = 0;
        int discoverListFragVMIsNetworkErrorGoneVisible = 0;
        // The model is read once. If it is null, every LiveData local stays null, and
        // ViewDataBinding.safeUnbox turns the missing values into false.
        com.my.miaoyu.component.activity.home.discover.list.DiscoverListFragVM discoverListFragVM = mDiscoverListFragVM;

        // 0x3b matches a new model, a full invalidate, or a change to isNetworkError, isEmptyData
        // or isLoading.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (discoverListFragVM != null) {
                    // read DiscoverListFragVM.isNetworkError
                    discoverListFragVMIsNetworkError = discoverListFragVM.isNetworkError();
                }
                // Registering slot 0 moves the observer to the current LiveData; passing null when
                // there is no model drops the registration. This value feeds only
                // networkError.setIsNetworkError.
                updateLiveDataRegistration(0, discoverListFragVMIsNetworkError);

                if (discoverListFragVMIsNetworkError != null) {
                    // read DiscoverListFragVM.isNetworkError.getValue()
                    discoverListFragVMIsNetworkErrorGetValue = discoverListFragVMIsNetworkError.getValue();
                }
            }
            // 0x32 matches a change to isEmptyData, the model, or everything. It yields the
            // visibility of the empty-data TextView.
            if ((dirtyFlags & 0x32L) != 0) {

                if (discoverListFragVM != null) {
                    // read DiscoverListFragVM.isEmptyData
                    discoverListFragVMIsEmptyData = discoverListFragVM.isEmptyData();
                }
                updateLiveDataRegistration(1, discoverListFragVMIsEmptyData);

                if (discoverListFragVMIsEmptyData != null) {
                    // read DiscoverListFragVM.isEmptyData.getValue()
                    discoverListFragVMIsEmptyData_ = discoverListFragVMIsEmptyData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(DiscoverListFragVM.isEmptyData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData = androidx.databinding.ViewDataBinding.safeUnbox(discoverListFragVMIsEmptyData_);
                if (androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(DiscoverListFragVM.isEmptyData.getValue()) ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyDataMboundView2GoneVisibleInt0 = androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData ? View.VISIBLE : View.GONE;
            }

            // isLoading is read whenever the outer mask matches, because both derived conditions
            // below start from it.
            if (discoverListFragVM != null) {
                // read DiscoverListFragVM.isLoading
                discoverListFragVMIsLoading = discoverListFragVM.isLoading();
            }
            updateLiveDataRegistration(3, discoverListFragVMIsLoading);

            if (discoverListFragVMIsLoading != null) {
                // read DiscoverListFragVM.isLoading.getValue()
                discoverListFragVMIsLoading_ = discoverListFragVMIsLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DiscoverListFragVM.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(discoverListFragVMIsLoading_);
            // 0x100 (not loading) makes the next block read isNetworkError. While loading, the OR
            // is already true without it.
            if (androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsLoading) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        // isNetworkError is only needed while not loading
        if ((dirtyFlags & 0x100L) != 0) {

            // This second read gives the unboxed value used by the OR. The earlier read, made only
            // under 0x31, is not unboxed.
            if (discoverListFragVM != null) {
                // read DiscoverListFragVM.isNetworkError
                discoverListFragVMIsNetworkError = discoverListFragVM.isNetworkError();
            }
            updateLiveDataRegistration(0, discoverListFragVMIsNetworkError);

            if (discoverListFragVMIsNetworkError != null) {
                // read DiscoverListFragVM.isNetworkError.getValue()
                discoverListFragVMIsNetworkErrorGetValue = discoverListFragVMIsNetworkError.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DiscoverListFragVM.isNetworkError.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(discoverListFragVMIsNetworkErrorGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {

            // read isLoading || isNetworkError
            discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError = androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsLoading ? true : androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsNetworkError;
            // 0x39 leaves out isEmptyData-only changes (0x2), since recy's visibility does not
            // depend on isEmptyData.
            if ((dirtyFlags & 0x39L) != 0) {
                if (discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x800 (OR true) is the only case in which isEmptyData decides the AND below.
            if (discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            // Example: with isLoading false and isNetworkError true the OR is true, so recy
            // becomes GONE. With both false, recy is VISIBLE.
            if ((dirtyFlags & 0x39L) != 0) {
                // read isLoading || isNetworkError ? GONE : VISIBLE
                recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError ? View.GONE : View.VISIBLE;
            }
        }

        // isEmptyData is only needed while loading or on network error
        if ((dirtyFlags & 0x800L) != 0) {

            // Reached only when loading or on a network error; otherwise the AND is false without
            // isEmptyData.
            if (discoverListFragVM != null) {
                // read DiscoverListFragVM.isEmptyData
                discoverListFragVMIsEmptyData = discoverListFragVM.isEmptyData();
            }
            updateLiveDataRegistration(1, discoverListFragVMIsEmptyData);

            if (discoverListFragVMIsEmptyData != null) {
                // read DiscoverListFragVM.isEmptyData.getValue()
                discoverListFragVMIsEmptyData_ = discoverListFragVMIsEmptyData.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DiscoverListFragVM.isEmptyData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData = androidx.databinding.ViewDataBinding.safeUnbox(discoverListFragVMIsEmptyData_);
        }

        if ((dirtyFlags & 0x3bL) != 0) {

            // read (isLoading || isNetworkError) && !isEmptyData
            discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkErrorNotDiscoverListFragVMIsEmptyData = discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkError ? !androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyData : false;
            // Example: with isLoading true and isEmptyData false the include root is VISIBLE. With
            // isEmptyData true it is GONE, and the TextView shows instead.
            if (discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkErrorNotDiscoverListFragVMIsEmptyData) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }

            // read (isLoading || isNetworkError) && !isEmptyData ? VISIBLE : GONE
            discoverListFragVMIsNetworkErrorGoneVisible = discoverListFragVMIsLoadingDiscoverListFragVMIsNetworkErrorNotDiscoverListFragVMIsEmptyData ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // Example: if isEmptyData holds null, safeUnbox yields false, so the TextView is GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDiscoverListFragVMIsEmptyDataMboundView2GoneVisibleInt0);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            this.networkError.getRoot().setVisibility(discoverListFragVMIsNetworkErrorGoneVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the raw Boolean, which may be null, rather than the unboxed value. It is
            // rewritten when isLoading, the model or everything changed (0x38).
            this.networkError.setIsLoading(discoverListFragVMIsLoading_);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Also passes the raw Boolean. The mask 0x31 matches exactly the cases in which the
            // first block read it.
            this.networkError.setIsNetworkError(discoverListFragVMIsNetworkErrorGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.recy.setVisibility(recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible);
        }
        // Runs the include's pending bindings now, so the values set above appear in the same
        // pass.
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): DiscoverListFragVM.isNetworkError
        flag 1 (0x2L): DiscoverListFragVM.isEmptyData
        flag 2 (0x4L): networkError
        flag 3 (0x8L): DiscoverListFragVM.isLoading
        flag 4 (0x10L): DiscoverListFragVM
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
