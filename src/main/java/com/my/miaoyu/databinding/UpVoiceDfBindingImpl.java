/*
 * Binds a dialog layout to an UpVoiceDFVM view model: three of its LiveData<Boolean> values drive
 * the included network-error binding's loading and error state, and swap visibility between the
 * recycler and the text view mboundView3. Setting the model or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a
 * lock, reads only the properties whose bits are set, re-registers their observers, and pushes the
 * values into the views. The included networkError binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.BR;
import com.my.miaoyu.R;

@SuppressWarnings("unchecked")
public class UpVoiceDfBindingImpl extends UpVoiceDfBinding  {

    /**
     * Eight binding slots in all; slot 1 (the ConstraintLayout) holds the include_network_error
     * layout, whose binding lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_network_error"},
            new int[] {4},
            new int[] {R.layout.include_network_error});
        // Views that have ids but no bound expressions are mapped to slots 5 to 7 so mapBindings
        // can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_title_tips, 6);
        sViewsWithIds.put(R.id.view_separation, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public UpVoiceDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array indexed by the slots above; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpVoiceDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching local ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[4]
            , (com.my.base.widget.baserefresh.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing tags drops the markers the layout used to find these views, after mapBindings
        // has already read them.
        this.clayoutInside.setTag(null);
        this.flayoutOutside.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.networkError);
        this.recycler.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x32, 0x34, 0x38, 0x3e),
                // so all three properties are read and rebound; plain assignment is enough because
                // this bit already covers the others.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the included binding counts as pending too.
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
        // 63 is the variable id of UpVoiceDFVM, the same id passed to notifyPropertyChanged; any
        // other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (63 == variableId) {
            setUpVoiceDFVM((com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpVoiceDFVM(@Nullable com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDFVM UpVoiceDFVM) {
        this.mUpVoiceDFVM = UpVoiceDFVM;
        synchronized(this) {
            // Bit 0x10 is in all three property masks, so swapping the model re-reads all three
            // LiveData and moves their observers to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData as well, so it needs the same owner.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 3) or 0 for
        // networkError; each handler sets bit 1 << localFieldId, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 1 :
                return onChangeUpVoiceDFVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUpVoiceDFVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUpVoiceDFVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        // Only a BR._all notification marks this slot dirty; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpVoiceDFVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpVoiceDFVMIsShowRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpVoiceDFVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpVoiceDFVMIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpVoiceDFVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpVoiceDFVMNotHaveData, int fieldId) {
        if (fieldId == BR._all) {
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
        // Bits are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean upVoiceDFVMIsShowRefreshGet = null;
        boolean upVoiceDFVMNotHaveData = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> upVoiceDFVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> upVoiceDFVMIsShowRefresh = null;
        java.lang.Boolean upVoiceDFVMIsShowLoadingGet = null;
        com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDFVM UpVoiceDFVM = mUpVoiceDFVM;
        int recyclerVISIBLEViewGONE = 0;
        int boundView3VISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> upVoiceDFVMNotHaveData1 = null;

        // 0x3e covers flags 1 to 5; a change to networkError alone (0x1) skips all view-model
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (UpVoiceDFVM != null) {
                        // read UpVoiceDFVM.isShowRefresh
                        upVoiceDFVMIsShowRefresh = UpVoiceDFVM.isShowRefresh();
                    }
                    // With a null model the registration is updated with null, which removes the
                    // old observer; upVoiceDFVMIsShowRefreshGet then stays null and null is handed
                    // to setIsNetworkError.
                    updateLiveDataRegistration(1, upVoiceDFVMIsShowRefresh);


                    if (upVoiceDFVMIsShowRefresh != null) {
                        // read UpVoiceDFVM.isShowRefresh.getValue()
                        upVoiceDFVMIsShowRefreshGet = upVoiceDFVMIsShowRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (UpVoiceDFVM != null) {
                        // read UpVoiceDFVM.isShowLoading
                        upVoiceDFVMIsShowLoading = UpVoiceDFVM.isShowLoading();
                    }
                    // Same pattern as isShowRefresh: with no model, null reaches setIsLoading.
                    updateLiveDataRegistration(2, upVoiceDFVMIsShowLoading);


                    if (upVoiceDFVMIsShowLoading != null) {
                        // read UpVoiceDFVM.isShowLoading.getValue()
                        upVoiceDFVMIsShowLoadingGet = upVoiceDFVMIsShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (UpVoiceDFVM != null) {
                        // read UpVoiceDFVM.notHaveData
                        upVoiceDFVMNotHaveData1 = UpVoiceDFVM.getNotHaveData();
                    }
                    updateLiveDataRegistration(3, upVoiceDFVMNotHaveData1);


                    // safeUnbox maps a null value to false, so a missing model or value shows the
                    // recycler and hides the text.
                    if (upVoiceDFVMNotHaveData1 != null) {
                        // read UpVoiceDFVM.notHaveData.getValue()
                        upVoiceDFVMNotHaveData = ViewDataBinding.safeUnbox(upVoiceDFVMNotHaveData1.getValue());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(upVoiceDFVMNotHaveData) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read UpVoiceDFVM.notHaveData.getValue() ? View.GONE : View.VISIBLE
                    recyclerVISIBLEViewGONE = ((upVoiceDFVMNotHaveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read UpVoiceDFVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
                    boundView3VISIBLEViewGONE = ((upVoiceDFVMNotHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The visibility locals are computed only under this same 0x38 mask, so they are set
        // whenever they are applied.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(boundView3VISIBLEViewGONE);
            this.recycler.setVisibility(recyclerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.networkError.setIsLoading(upVoiceDFVMIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.networkError.setIsNetworkError(upVoiceDFVMIsShowRefreshGet);
        }
        // Runs after setIsLoading and setIsNetworkError so the included binding applies those
        // values in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkError
        flag 1 (0x2L): UpVoiceDFVM.isShowRefresh
        flag 2 (0x4L): UpVoiceDFVM.isShowLoading
        flag 3 (0x8L): UpVoiceDFVM.notHaveData
        flag 4 (0x10L): UpVoiceDFVM
        flag 5 (0x20L): null
        flag 6 (0x40L): UpVoiceDFVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): UpVoiceDFVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): UpVoiceDFVM.notHaveData.getValue()
        flag 9 (0x200L): UpVoiceDFVM.notHaveData.getValue()
    flag mapping end*/
}
