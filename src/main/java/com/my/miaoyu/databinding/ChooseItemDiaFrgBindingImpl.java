/*
 * Binds a dialog layout to a ChooseItemDiaFrgVM whose isShowLoading and isShowRefresh LiveData
 * drive two things: the raw values go to an included network-error binding, and their combination
 * decides whether the RecyclerView is shown. Each of the two LiveData fields is observed in two
 * slots, one per use, and a change, a view-model swap or a full invalidation only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots the bits, recomputes the affected
 * values, pushes them into the included binding and the RecyclerView, and then runs the included
 * binding's own pending work; invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to that binding.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ChooseItemDiaFrgBindingImpl extends ChooseItemDiaFrgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 4 binding slots: view slot 1, flayoutInside, contains
        // include_network_error, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_network_error"},
            new int[] {3},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        sViewsWithIds = null;
    }

    public ChooseItemDiaFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from binding tags and the include table; no view is looked up
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseItemDiaFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches slots 0 to 4 in onFieldChange; the casts follow the
        // slot order, so slot 0, the outer FrameLayout, is the root view.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.flayoutInside.setTag(null);
        this.flayoutOutside.setTag(null);
        // Links the included binding to this one so its rebinds are driven through this binding.
        setContainedBinding(this.networkError);
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in each of the masks 0x61, 0x68 and 0x74, so a full invalidation
                // recomputes every expression; the included binding is invalidated as well so it
                // refreshes its own views.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is known; any other id returns false.
        if (10 == variableId) {
            setChooseItemDiaFrgVM((com.my.miaoyu.component.activity.user.dialog.choose.ChooseItemDiaFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseItemDiaFrgVM(@Nullable com.my.miaoyu.component.activity.user.dialog.choose.ChooseItemDiaFrgVM ChooseItemDiaFrgVM) {
        this.mChooseItemDiaFrgVM = ChooseItemDiaFrgVM;
        synchronized(this) {
            // 0x20 is in each of the masks 0x61, 0x68 and 0x74, so a new view model, or null,
            // re-reads and re-registers both LiveData fields in all their slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 both watch isShowRefresh and slots 3 and 4 both watch isShowLoading: 0 and
        // 3 feed the included binding, 2 and 4 feed the RecyclerView visibility. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseItemDiaFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangeChooseItemDiaFrgVMIsShowRefresh1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChooseItemDiaFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChooseItemDiaFrgVMIsShowLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseItemDiaFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChooseItemDiaFrgVMIsShowRefresh, int fieldId) {
        // Only fieldId 0 sets bit 0x1; the methods below follow the same pattern for bits 0x2,
        // 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChooseItemDiaFrgVMIsShowRefresh1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChooseItemDiaFrgVMIsShowRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChooseItemDiaFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChooseItemDiaFrgVMIsShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChooseItemDiaFrgVMIsShowLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChooseItemDiaFrgVMIsShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<java.lang.Boolean> chooseItemDiaFrgVMIsShowRefresh = null;
        boolean chooseItemDiaFrgVMIsShowLoadingGetValue = false;
        java.lang.Boolean chooseItemDiaFrgVMIsShowLoadingGetValue1 = null;
        java.lang.Boolean chooseItemDiaFrgVMIsShowLoading1GetValue = null;
        int chooseItemDiaFrgVMIsShowLoadingOrRefreshVisible = 0;
        boolean chooseItemDiaFrgVMIsShowLoadingOrRefresh = false;
        java.lang.Boolean chooseItemDiaFrgVMIsShowRefreshGetValue1 = null;
        java.lang.Boolean chooseItemDiaFrgVMIsShowRefresh1GetValue = null;
        boolean chooseItemDiaFrgVMIsShowRefresh1GetValue1 = false;
        MutableLiveData<java.lang.Boolean> chooseItemDiaFrgVMIsShowLoading = null;
        MutableLiveData<java.lang.Boolean> chooseItemDiaFrgVMIsShowLoading1 = null;
        MutableLiveData<java.lang.Boolean> chooseItemDiaFrgVMIsShowRefresh1 = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass uses the same view model even if
        // the setter runs meanwhile.
        com.my.miaoyu.component.activity.user.dialog.choose.ChooseItemDiaFrgVM chooseItemDiaFrgVM = mChooseItemDiaFrgVM;

        // 0x7d is the union of the three masks below: 0x61, 0x68 and 0x74.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is refresh slot bit 0x1 plus view-model bit 0x20 and full-invalidate bit 0x40;
            // the value read here goes unchanged, possibly null, to the included binding.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (chooseItemDiaFrgVM != null) {
                        // read ChooseItemDiaFrgVM.isShowRefresh
                        chooseItemDiaFrgVMIsShowRefresh = chooseItemDiaFrgVM.isShowRefresh();
                    }
                    // With no view model, null is registered, which drops the observer on any
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, chooseItemDiaFrgVMIsShowRefresh);


                    if (chooseItemDiaFrgVMIsShowRefresh != null) {
                        // read ChooseItemDiaFrgVM.isShowRefresh.value
                        chooseItemDiaFrgVMIsShowRefreshGetValue1 = chooseItemDiaFrgVMIsShowRefresh.getValue();
                    }
            }
            // 0x68 is loading slot bit 0x8 plus 0x20 and 0x40; this raw value also goes to the
            // included binding.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (chooseItemDiaFrgVM != null) {
                        // read ChooseItemDiaFrgVM.isShowLoading
                        chooseItemDiaFrgVMIsShowLoading = chooseItemDiaFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(3, chooseItemDiaFrgVMIsShowLoading);


                    if (chooseItemDiaFrgVMIsShowLoading != null) {
                        // read ChooseItemDiaFrgVM.isShowLoading.value
                        chooseItemDiaFrgVMIsShowLoadingGetValue1 = chooseItemDiaFrgVMIsShowLoading.getValue();
                    }
            }
            // 0x74 combines the second refresh bit 0x4 and the second loading bit 0x10 with 0x20
            // and 0x40, because the RecyclerView visibility depends on both values.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (chooseItemDiaFrgVM != null) {
                        // read ChooseItemDiaFrgVM.isShowLoading
                        chooseItemDiaFrgVMIsShowLoading1 = chooseItemDiaFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(4, chooseItemDiaFrgVMIsShowLoading1);


                    if (chooseItemDiaFrgVMIsShowLoading1 != null) {
                        // read ChooseItemDiaFrgVM.isShowLoading.value
                        chooseItemDiaFrgVMIsShowLoading1GetValue = chooseItemDiaFrgVMIsShowLoading1.getValue();
                    }


                    // read ChooseItemDiaFrgVM.isShowLoading.value.booleanValue()
                    chooseItemDiaFrgVMIsShowLoadingGetValue = ViewDataBinding.safeUnbox(chooseItemDiaFrgVMIsShowLoading1GetValue);
                // True sets 0x400 and false sets 0x200; only the 0x200 bit is read again, to
                // decide whether isShowRefresh is needed.
                if((dirtyFlags & 0x74L) != 0) {
                    if(chooseItemDiaFrgVMIsShowLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // the refresh state is only read when loading is not shown
        if ((dirtyFlags & 0x200L) != 0) {

                // When loading is true, this block is skipped, so slot 2 is neither read nor
                // re-registered in that pass.
                if (chooseItemDiaFrgVM != null) {
                    // read ChooseItemDiaFrgVM.isShowRefresh
                    chooseItemDiaFrgVMIsShowRefresh1 = chooseItemDiaFrgVM.isShowRefresh();
                }
                updateLiveDataRegistration(2, chooseItemDiaFrgVMIsShowRefresh1);


                if (chooseItemDiaFrgVMIsShowRefresh1 != null) {
                    // read ChooseItemDiaFrgVM.isShowRefresh.value
                    chooseItemDiaFrgVMIsShowRefresh1GetValue = chooseItemDiaFrgVMIsShowRefresh1.getValue();
                }


                // read ChooseItemDiaFrgVM.isShowRefresh.value.booleanValue()
                chooseItemDiaFrgVMIsShowRefresh1GetValue1 = ViewDataBinding.safeUnbox(chooseItemDiaFrgVMIsShowRefresh1GetValue);
        }

        // Example: loading null (unboxed to false) and refresh true gives true, so the list is
        // GONE; both false or null gives VISIBLE.
        if ((dirtyFlags & 0x74L) != 0) {

                // read ChooseItemDiaFrgVM.isShowLoading.value ? true : ChooseItemDiaFrgVM.isShowRefresh.value
                chooseItemDiaFrgVMIsShowLoadingOrRefresh = (chooseItemDiaFrgVMIsShowLoadingGetValue) ? (true) : (chooseItemDiaFrgVMIsShowRefresh1GetValue1);
            // These extra bits only record the branch taken, in the local copy; they are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x74L) != 0) {
                if(chooseItemDiaFrgVMIsShowLoadingOrRefresh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (isShowLoading.value || isShowRefresh.value) ? View.GONE : View.VISIBLE
                chooseItemDiaFrgVMIsShowLoadingOrRefreshVisible = (chooseItemDiaFrgVMIsShowLoadingOrRefresh) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the raw Boolean, which may be null, into the included binding's variable.
            this.networkError.setIsLoading(chooseItemDiaFrgVMIsShowLoadingGetValue1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.networkError.setIsNetworkError(chooseItemDiaFrgVMIsShowRefreshGetValue1);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The RecyclerView is written only when one of the bits in 0x74 was set, so a change
            // in slot 0 or 3 alone leaves it untouched.
            this.recy.setVisibility(chooseItemDiaFrgVMIsShowLoadingOrRefreshVisible);
        }
        // Runs the included binding's pending work after its variables were set above, so the new
        // values appear in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChooseItemDiaFrgVM.isShowRefresh
        flag 1 (0x2L): networkError
        flag 2 (0x4L): ChooseItemDiaFrgVM.isShowRefresh
        flag 3 (0x8L): ChooseItemDiaFrgVM.isShowLoading
        flag 4 (0x10L): ChooseItemDiaFrgVM.isShowLoading
        flag 5 (0x20L): ChooseItemDiaFrgVM
        flag 6 (0x40L): null
        flag 7 (0x80L): (isShowLoading.value || isShowRefresh.value) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (isShowLoading.value || isShowRefresh.value) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ChooseItemDiaFrgVM.isShowLoading.value ? true : ChooseItemDiaFrgVM.isShowRefresh.value
        flag 10 (0x400L): ChooseItemDiaFrgVM.isShowLoading.value ? true : ChooseItemDiaFrgVM.isShowRefresh.value
    flag mapping end*/
}
