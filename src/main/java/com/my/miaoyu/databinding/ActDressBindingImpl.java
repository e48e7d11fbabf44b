/*
 * Binds its layout to a DressActVM. Mapping finds the root LinearLayout, the back button, the
 * indicator, the view pager and an included network-error layout. Each binding pass shows that
 * included layout while the view model's loading or network-error LiveData is true. Setting the
 * view model or a change in either LiveData sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then clears the bits, re-registers both LiveData, pushes their values into the
 * include and runs its bindings at once. The include's lifecycle owner and invalidation follow
 * this binding's.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.my.miaoyu.component.activity.play.dress.DressActVM;

public class ActDressBindingImpl extends ActDressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: slot 0 is the root, whose include of include_network_error lands in
        // slot 1, and slots 2 to 4 hold the views with the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_network_error"},
            new int[] {1},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 2);
        sViewsWithIds.put(com.my.miaoyu.R.id.magicI, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, numbered as in the comment inside executeBindings. The
        // view arguments are taken from the slots filled by mapBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) marks a full rebind. It replaces the all-ones start value, and
                // requestRebind schedules the first pass.
                mDirtyFlags = 0x10L;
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
        return networkError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDressActVM((DressActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDressActVM(@Nullable DressActVM dressActVM) {
        this.mDressActVM = dressActVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change other than id 0 is ignored. Otherwise local field n sets bit 1 << n,
        // e.g. isNetworkError (field 1) sets 0x2.
        if (fieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        DressActVM vm = mDressActVM;
        // 0: vm.isLoading, 1: vm.isNetworkError, 2: networkError
        MutableLiveData<Boolean> isLoading = vm != null ? vm.isLoading() : null;
        MutableLiveData<Boolean> isNetworkError = vm != null ? vm.isNetworkError() : null;
        // Registering a null LiveData drops any earlier observer on that slot, so swapping the
        // view model stops updates from the old one.
        updateLiveDataRegistration(0, isLoading);
        updateLiveDataRegistration(1, isNetworkError);
        // Null LiveData or null values stay null here, and safeUnbox below reads null as false. So
        // loading null with error true shows the include, and both null hide it.
        Boolean loading = isLoading != null ? isLoading.getValue() : null;
        Boolean error = isNetworkError != null ? isNetworkError.getValue() : null;
        // the loading/error view shows while loading or on a network error
        this.networkError.getRoot().setVisibility(safeUnbox(loading) || safeUnbox(error) ? View.VISIBLE : View.GONE);
        this.networkError.setIsLoading(loading);
        this.networkError.setIsNetworkError(error);
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
