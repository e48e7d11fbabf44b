/*
 * Keeps the rank-list screen's views in step with a RankListFragVM. It observes three Boolean
 * LiveData values on that model (loading, network error and empty data) plus an included
 * network-error layout. Each change is recorded as a bit in mDirtyFlags. A setter, a LiveData
 * change or invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and re-reads only what the bits call for. It then sets the visibility of
 * the image, text, list and error include, and hands the raw loading and error values to the
 * include, which is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragRankListBindingImpl extends FragRankListBinding  {

    /**
     * Describes the one layout included in the root (slot 0): include_network_error, whose binding
     * lands in slot 4 of the five-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; every view this class keeps is located through
     * its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {4},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        sViewsWithIds = null;
    }
    /**
     * Slots 0, 1 and 3 of the bindings array; slot 2 is the list handed to the superclass as recy
     * and slot 4 the included binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 isLoading, 0x2 isNetworkError, 0x4 the included binding, 0x8 isEmptyData, 0x10 the
     * view model, 0x20 everything. Starts at -1 and is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-entry array by tag and include, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the references
        // are held; the root keeps a link to this binding through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding as the container of the included one before the first
        // invalidateAll.
        setContainedBinding(this.networkError);
        this.recy.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every view, even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask executeBindings tests, so
                // this one bit is enough to refresh all views.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately or it would keep
        // its old values.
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
        // Pending work in the included binding counts too, so a caller waiting on this binding
        // also waits for the include.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false so the caller can tell the variable
        // was not taken.
        if (43 == variableId) {
            setRankListFragVM((com.my.miaoyu.component.activity.play.rank.rank.RankListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankListFragVM(@Nullable com.my.miaoyu.component.activity.play.rank.rank.RankListFragVM RankListFragVM) {
        // The model is stored before bit 0x10 is set, so the next executeBindings reads the new
        // model's LiveData objects; 43 is the same id setVariable accepts.
        this.mRankListFragVM = RankListFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's own LiveData be observed with the same
        // lifecycle; without an owner, LiveData changes are not observed.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // loading, 1 network error, 3 empty data); slot 2 is the included binding. Returning false
        // means nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRankListFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRankListFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeRankListFragVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for fieldId 0; any other id returns false and
     * leaves mDirtyFlags as it was.
     */
    private boolean onChangeRankListFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RankListFragVMIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RankListFragVMIsNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in none of the masks tested in executeBindings, so a change in the include
     * only causes a pass in which executeBindingsOn refreshes the include itself.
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
    private boolean onChangeRankListFragVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RankListFragVMIsEmptyData, int fieldId) {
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
        // Copy and clear under the lock, so changes that arrive while views are being set add
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rankListFragVMIsLoadingGetValue = null;
        java.lang.Boolean rankListFragVMIsNetworkErrorGetValue = null;
        int rankListFragVMIsEmptyDataViewVISIBLEViewGONE = 0;
        java.lang.Boolean rankListFragVMIsEmptyDataGetValue = null;
        // The model is read once into a local so the whole pass works on the same instance even if
        // the setter runs meanwhile.
        com.my.miaoyu.component.activity.play.rank.rank.RankListFragVM rankListFragVM = mRankListFragVM;
        int rankListFragVMIsEmptyDataViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rankListFragVMIsLoading = null;
        boolean javaLangBooleanRankListFragVMIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rankListFragVMIsEmptyData = null;
        boolean javaLangBooleanRankListFragVMIsNetworkErrorGetValue = false;
        boolean javaLangBooleanRankListFragVMIsEmptyDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rankListFragVMIsNetworkError = null;
        int networkErrorViewVISIBLEViewGONE = 0;
        int recyViewGONEViewVISIBLE = 0;

        // 0x3b is every bit except the include's 0x4; all view values below are computed only
        // inside this block.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x3bL) != 0) {

                    if (rankListFragVM != null) {
                        // read rankListFragVM.isLoading
                        rankListFragVMIsLoading = rankListFragVM.isLoading();
                    }
                    // Re-registering on each pass moves the observer onto whatever LiveData the
                    // current model returns; with a null model the slot is given null.
                    updateLiveDataRegistration(0, rankListFragVMIsLoading);


                    // getValue is only called on a non-null LiveData; otherwise the Boolean stays
                    // null and safeUnbox turns it into false, so a missing value counts as not
                    // loading.
                    if (rankListFragVMIsLoading != null) {
                        // read rankListFragVM.isLoading.getValue()
                        rankListFragVMIsLoadingGetValue = rankListFragVMIsLoading.getValue();
                    }

                    // read safeUnbox(rankListFragVM.isLoading.getValue())
                    javaLangBooleanRankListFragVMIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rankListFragVMIsLoadingGetValue);
                if((dirtyFlags & 0x3bL) != 0) {
                    // Bit 0x1000 records that loading is false; the next test uses it to decide
                    // whether the network error value must be read.
                    if(javaLangBooleanRankListFragVMIsLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // the network error value is also needed whenever loading is false
            if ((dirtyFlags & 0x32L) != 0 || (dirtyFlags & 0x1000L) != 0) {

                    // Example: only isLoading changed (0x1) and it is now false while
                    // isNetworkError holds true. 0x1000 is set, this block reads true, and so the
                    // error include becomes visible and the list is hidden.
                    if (rankListFragVM != null) {
                        // read rankListFragVM.isNetworkError
                        rankListFragVMIsNetworkError = rankListFragVM.isNetworkError();
                    }
                    updateLiveDataRegistration(1, rankListFragVMIsNetworkError);


                    if (rankListFragVMIsNetworkError != null) {
                        // read rankListFragVM.isNetworkError.getValue()
                        rankListFragVMIsNetworkErrorGetValue = rankListFragVMIsNetworkError.getValue();
                    }

                    // read safeUnbox(rankListFragVM.isNetworkError.getValue())
                    javaLangBooleanRankListFragVMIsNetworkErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rankListFragVMIsNetworkErrorGetValue);
            }

                    // isEmptyData is read on every pass through this block, not just for 0x38,
                    // because the list and error visibilities below depend on it whichever bit
                    // caused the pass.
                    if (rankListFragVM != null) {
                        // read rankListFragVM.isEmptyData
                        rankListFragVMIsEmptyData = rankListFragVM.isEmptyData();
                    }
                    updateLiveDataRegistration(3, rankListFragVMIsEmptyData);


                    if (rankListFragVMIsEmptyData != null) {
                        // read rankListFragVM.isEmptyData.getValue()
                        rankListFragVMIsEmptyDataGetValue = rankListFragVMIsEmptyData.getValue();
                    }

                    // read safeUnbox(rankListFragVM.isEmptyData.getValue())
                    javaLangBooleanRankListFragVMIsEmptyDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rankListFragVMIsEmptyDataGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(javaLangBooleanRankListFragVMIsEmptyDataGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            // read (safeUnbox(rankListFragVM.isLoading.getValue())) ? (true) : (safeUnbox(rankListFragVM.isNetworkError.getValue()))
            javaLangBooleanRankListFragVMIsNetworkErrorGetValue = ((javaLangBooleanRankListFragVMIsLoadingGetValue) ? (true) : ((javaLangBooleanRankListFragVMIsNetworkErrorGetValue)));
        // After the assignment above, this boolean means loading or network error; the raw Boolean
        // in rankListFragVMIsNetworkErrorGetValue is left unchanged and is what the include
        // receives.
        if((dirtyFlags & 0x3bL) != 0) {
            if(javaLangBooleanRankListFragVMIsNetworkErrorGetValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
            }
        }
        // The image and the text swap on empty data: with empty true the image is GONE and the
        // text VISIBLE, and the reverse when it is false.
        if(javaLangBooleanRankListFragVMIsEmptyDataGetValue) {
                rankListFragVMIsEmptyDataViewGONEViewVISIBLE = android.view.View.GONE;
        }
        else {
                rankListFragVMIsEmptyDataViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }
        if(javaLangBooleanRankListFragVMIsEmptyDataGetValue) {
                rankListFragVMIsEmptyDataViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        else {
                rankListFragVMIsEmptyDataViewVISIBLEViewGONE = android.view.View.GONE;
        }
        // the list is hidden while loading, on a network error or when empty
        if(javaLangBooleanRankListFragVMIsNetworkErrorGetValue || javaLangBooleanRankListFragVMIsEmptyDataGetValue) {
                recyViewGONEViewVISIBLE = android.view.View.GONE;
        }
        else {
                recyViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }
        // the error view is shown while loading or on a network error, unless the data is empty
        if(javaLangBooleanRankListFragVMIsNetworkErrorGetValue && !javaLangBooleanRankListFragVMIsEmptyDataGetValue) {
                networkErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        else {
                networkErrorViewVISIBLEViewGONE = android.view.View.GONE;
        }
    }

        // mboundView1 and mboundView3 depend only on empty data, so they are updated just for bits
        // 0x8, 0x10 or 0x20.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(rankListFragVMIsEmptyDataViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(rankListFragVMIsEmptyDataViewVISIBLEViewGONE);
        }
        // The list and the include depend on all three values, so any bit but 0x4 updates them.
        // Example with a null model: all values unbox to false, so the list is VISIBLE and the
        // include GONE, while the image is VISIBLE and the text GONE.
        if ((dirtyFlags & 0x3bL) != 0) {

            this.networkError.getRoot().setVisibility(networkErrorViewVISIBLEViewGONE);
            this.recy.setVisibility(recyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the raw Boolean, which may be null, and only when loading, the model or
            // everything changed.
            this.networkError.setIsLoading(rankListFragVMIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the LiveData's own value, not the one combined with loading, and only for
            // network error, model or full changes.
            this.networkError.setIsNetworkError(rankListFragVMIsNetworkErrorGetValue);
        }
        // Runs the include's pending bindings now, so the values just passed to it take effect in
        // this same pass.
        executeBindingsOn(networkError);
    }
}
