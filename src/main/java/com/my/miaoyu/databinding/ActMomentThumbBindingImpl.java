/*
 * Binds the moment thumb screen to its view model by keeping three Boolean LiveData values of that
 * model (empty data, loading, network error) in step with an empty-data text view and an included
 * network-error layout. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, pushes visibility and the loading and error values into the include, and then rebinds
 * it. The include is invalidated, given the lifecycle owner and checked for pending work together
 * with this binding.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActMomentThumbBindingImpl extends ActMomentThumbBinding  {

    /**
     * Five binding slots in all: the include_network_error layout sits inside the root view (slot
     * 0), and its binding fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {2},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        // Views found by id go to slot 3 (back button) and slot 4 (refresh layout); slots 0 and 1
        // hold the root and the bound text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.recy, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view whose visibility follows the isEmptyData value under mask 0x31.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActMomentThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the five-slot array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMomentThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3 as handled in onFieldChange;
        // slots 3, 2 and 4 fill the base class's public fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[2]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one; executeBindings ends by running its bindings.
        setContainedBinding(this.networkError);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit, so the
        // first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 is in every mask in executeBindings, so it
                // alone forces a full recompute.
                mDirtyFlags = 0x20L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here as well.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than the view model's this returns false, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 33 is the variable id of momentThumbActVM
        if (33 == variableId) {
            setMomentThumbActVM((com.my.miaoyu.component.activity.moment.thumb.MomentThumbActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMomentThumbActVM(@Nullable com.my.miaoyu.component.activity.moment.thumb.MomentThumbActVM MomentThumbActVM) {
        // The field is written before the dirty bit is set, so the next pass reads the new model;
        // 0x10 is in every recompute mask, so all three LiveData values are re-read.
        this.mMomentThumbActVM = MomentThumbActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is 0 for empty data, 1 for loading, 3 for network error and 2 for the
        // include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentThumbActVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMomentThumbActVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeMomentThumbActVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentThumbActVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentThumbActVMIsEmptyData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true, which has the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentThumbActVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentThumbActVMIsLoading, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding networkError, int fieldId) {
        // Marks bit 0x4; no mask in executeBindings contains 0x4, so the pass this schedules
        // changes only what executeBindingsOn does for the include.
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentThumbActVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentThumbActVMIsNetworkError, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.my.miaoyu.component.activity.moment.thumb.MomentThumbActVM momentThumbActVM = mMomentThumbActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentThumbActVMIsEmptyData = null;
        java.lang.Boolean momentThumbActVMIsEmptyDataGetValue = null;
        boolean safeUnboxMomentThumbActVMIsEmptyDataGetValue = false;
        int momentThumbActVMIsEmptyDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentThumbActVMIsLoading = null;
        java.lang.Boolean momentThumbActVMIsLoadingGetValue = null;
        boolean safeUnboxMomentThumbActVMIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentThumbActVMIsNetworkError = null;
        java.lang.Boolean momentThumbActVMIsNetworkErrorGetValue = null;
        boolean safeUnboxMomentThumbActVMIsNetworkErrorGetValue = false;
        boolean loadingOrNetworkError = false;
        boolean notEmptyData = false;
        boolean showNetworkError = false;
        int momentThumbActVMNetworkErrorViewVISIBLEViewGONE = 0;

        // 0x3b is every input except the include bit: invalidate-all, the model, and the three
        // LiveData bits.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 means invalidate-all, a model change or an empty-data change.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read momentThumbActVM.isEmptyData()
                    momentThumbActVMIsEmptyData = ((momentThumbActVM) != (null)) ? momentThumbActVM.isEmptyData() : null;

                    // Observes this LiveData as local field 0, so its changes reach
                    // onChangeMomentThumbActVMIsEmptyData.
                    updateLiveDataRegistration(0, momentThumbActVMIsEmptyData);


                    if (momentThumbActVMIsEmptyData != null) {
                        // read momentThumbActVM.isEmptyData().getValue()
                        momentThumbActVMIsEmptyDataGetValue = momentThumbActVMIsEmptyData.getValue();
                    }


                    // safeUnbox turns a null Boolean, whether from a null model, a null LiveData
                    // or an unset value, into false.
                    safeUnboxMomentThumbActVMIsEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(momentThumbActVMIsEmptyDataGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxMomentThumbActVMIsEmptyDataGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the empty-data hint is shown only while there is no data
                    momentThumbActVMIsEmptyDataViewVISIBLEViewGONE = ((safeUnboxMomentThumbActVMIsEmptyDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The loading value feeds loadingOrNetworkError, so it is read for any input change in
            // 0x3b.
            if ((dirtyFlags & 0x3bL) != 0) {

                    // read momentThumbActVM.isLoading()
                    momentThumbActVMIsLoading = ((momentThumbActVM) != (null)) ? momentThumbActVM.isLoading() : null;

                    updateLiveDataRegistration(1, momentThumbActVMIsLoading);


                    if (momentThumbActVMIsLoading != null) {
                        // read momentThumbActVM.isLoading().getValue()
                        momentThumbActVMIsLoadingGetValue = momentThumbActVMIsLoading.getValue();
                    }


                    safeUnboxMomentThumbActVMIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(momentThumbActVMIsLoadingGetValue);
                if((dirtyFlags & 0x3bL) != 0) {
                    if(safeUnboxMomentThumbActVMIsLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // 0x38 means invalidate-all, a model change or a network error change; the raw Boolean
            // read here is the value setIsNetworkError receives.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read momentThumbActVM.isNetworkError()
                    momentThumbActVMIsNetworkError = ((momentThumbActVM) != (null)) ? momentThumbActVM.isNetworkError() : null;

                    updateLiveDataRegistration(3, momentThumbActVMIsNetworkError);


                    if (momentThumbActVMIsNetworkError != null) {
                        // read momentThumbActVM.isNetworkError().getValue()
                        momentThumbActVMIsNetworkErrorGetValue = momentThumbActVMIsNetworkError.getValue();
                    }
            }
        }

            // the network error state is only needed when not loading
            if ((dirtyFlags & 0x1000L) != 0) {

                    // Example: loading false and error true leaves the unboxed error true; when
                    // loading is true this block is skipped and the unboxed error stays false.
                    if ((momentThumbActVM) != (null)) {
                        momentThumbActVMIsNetworkError = momentThumbActVM.isNetworkError();
                    }

                    updateLiveDataRegistration(3, momentThumbActVMIsNetworkError);


                    if (momentThumbActVMIsNetworkError != null) {
                        momentThumbActVMIsNetworkErrorGetValue = momentThumbActVMIsNetworkError.getValue();
                    }


                    safeUnboxMomentThumbActVMIsNetworkErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(momentThumbActVMIsNetworkErrorGetValue);
            }

        if ((dirtyFlags & 0x3bL) != 0) {

                // Example: loading true gives true without the error value; loading false and
                // error true gives true; both false gives false.
                loadingOrNetworkError = ((safeUnboxMomentThumbActVMIsLoadingGetValue) ? (true) : (safeUnboxMomentThumbActVMIsNetworkErrorGetValue));
            if((dirtyFlags & 0x3bL) != 0) {
                if(loadingOrNetworkError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

            // Bit 0x800 was set just above when loadingOrNetworkError is true; the empty-data
            // value is re-read here because the earlier read runs only under mask 0x31.
            if ((dirtyFlags & 0x800L) != 0) {

                    if ((momentThumbActVM) != (null)) {
                        momentThumbActVMIsEmptyData = momentThumbActVM.isEmptyData();
                    }

                    updateLiveDataRegistration(0, momentThumbActVMIsEmptyData);


                    if (momentThumbActVMIsEmptyData != null) {
                        momentThumbActVMIsEmptyDataGetValue = momentThumbActVMIsEmptyData.getValue();
                    }


                    // A null value unboxes to false, so notEmptyData then becomes true.
                    notEmptyData = !androidx.databinding.ViewDataBinding.safeUnbox(momentThumbActVMIsEmptyDataGetValue);
            }

        if ((dirtyFlags & 0x3bL) != 0) {

                // shown while loading or on network error, unless the data is empty
                showNetworkError = ((loadingOrNetworkError) ? (notEmptyData) : (false));
            if((dirtyFlags & 0x3bL) != 0) {
                if(showNetworkError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: not loading, error true and data present gives VISIBLE; with empty data
                // it gives GONE while the empty-data text turns VISIBLE.
                momentThumbActVMNetworkErrorViewVISIBLEViewGONE = ((showNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView1.setVisibility(momentThumbActVMIsEmptyDataViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                this.networkError.getRoot().setVisibility(momentThumbActVMNetworkErrorViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Passes the raw Boolean, which is null when there is no model, not the unboxed
                // value.
                this.networkError.setIsLoading(momentThumbActVMIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                this.networkError.setIsNetworkError(momentThumbActVMIsNetworkErrorGetValue);
            }
        // Runs the include's own pending bindings now, so the values set above reach its views in
        // this same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentThumbActVM.isEmptyData()
        flag 1 (0x2L): momentThumbActVM.isLoading()
        flag 2 (0x4L): networkError
        flag 3 (0x8L): momentThumbActVM.isNetworkError()
        flag 4 (0x10L): momentThumbActVM
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 7 (0x80L): isEmptyData value false / true
        flag 8 (0x100L), flag 9 (0x200L): network error view hidden / shown
        flag 10 (0x400L), flag 11 (0x800L): loading or network error false / true
        flag 12 (0x1000L), flag 13 (0x2000L): isLoading value false / true
    flag mapping end*/
}
