/*
 * Binds a support screen's view model to three text views. The constructor maps the layout's views
 * into an array, records which values have changed as bits in mDirtyFlags, and ends by scheduling
 * a full first pass. Setting the view model, or a change in any of its three observed string
 * LiveData fields, sets a bit and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock, rereads only the values those bits cover, and writes only the matching
 * views.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.assets.support.SupportActVM;
import com.netease.nim.uikit.R;

public class ActSupportBindingImpl extends ActSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 4 to 20 of the bindings array; slots 0 to 3 are left for the
        // root and the views the layout marks without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_bg_income, 6);
        sViewsWithIds.put(R.id.tv_withdraw, 7);
        sViewsWithIds.put(R.id.tv_exchange, 8);
        sViewsWithIds.put(R.id.llayout_header_1, 9);
        sViewsWithIds.put(R.id.tv_cur_week, 10);
        sViewsWithIds.put(R.id.tv_last_week, 11);
        sViewsWithIds.put(R.id.llayout_header_2, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_zhi_gou, 13);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_bag, 14);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_support, 15);
        sViewsWithIds.put(R.id.llayout_support_list, 16);
        sViewsWithIds.put(R.id.llayout_support_total, 17);
        sViewsWithIds.put(R.id.tv_zhi_gou_total, 18);
        sViewsWithIds.put(R.id.tv_bag_total, 19);
        sViewsWithIds.put(R.id.tv_support_total, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 21 slots, one for each index used in
        // the private constructor, which then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 passed to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout used to mark these views and then setting the root tag lets
        // the binding be found from the root view; invalidateAll runs last so the first pass
        // covers every view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (59 == variableId) {
            setSupportActVM((SupportActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportActVM(@Nullable SupportActVM SupportActVM) {
        this.mSupportActVM = SupportActVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupportActVMTvBalanceFrozen((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSupportActVMTvBalanceAvailable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSupportActVMTvBalanceAll((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportActVMTvBalanceFrozen(androidx.lifecycle.MutableLiveData<java.lang.String> SupportActVMTvBalanceFrozen, int fieldId) {
        // A LiveData change arrives with field id 0; bit 0x1 drives only mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportActVMTvBalanceAvailable(androidx.lifecycle.MutableLiveData<java.lang.String> SupportActVMTvBalanceAvailable, int fieldId) {
        // Bit 0x2 drives only mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportActVMTvBalanceAll(androidx.lifecycle.MutableLiveData<java.lang.String> SupportActVMTvBalanceAll, int fieldId) {
        // Bit 0x4 drives only tvBalance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change during the pass sets fresh bits
        // and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportActVMTvBalanceFrozenGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> supportActVMTvBalanceFrozen = null;
        com.my.miaoyu.component.activity.assets.support.SupportActVM supportActVM = mSupportActVM;
        java.lang.String supportActVMTvBalanceAvailableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> supportActVMTvBalanceAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> supportActVMTvBalanceAll = null;
        java.lang.String supportActVMTvBalanceAllGet = null;


        // Each inner mask is one LiveData bit plus 0x8 and 0x10; for example, a change only to
        // tvBalanceAvailable gives dirtyFlags 0x2, so only the 0x1a block runs and only
        // mboundView3 gets new text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (supportActVM != null) {
                        // read supportActVM.tvBalanceFrozen
                        supportActVMTvBalanceFrozen = supportActVM.getTvBalanceFrozen();
                    }
                    // Runs even with no view model: registering null drops the old observer, and
                    // the view then receives null text.
                    updateLiveDataRegistration(0, supportActVMTvBalanceFrozen);


                    if (supportActVMTvBalanceFrozen != null) {
                        // read supportActVM.tvBalanceFrozen.getValue()
                        supportActVMTvBalanceFrozenGet = supportActVMTvBalanceFrozen.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (supportActVM != null) {
                        // read supportActVM.tvBalanceAvailable
                        supportActVMTvBalanceAvailable = supportActVM.getTvBalanceAvailable();
                    }
                    updateLiveDataRegistration(1, supportActVMTvBalanceAvailable);


                    if (supportActVMTvBalanceAvailable != null) {
                        // read supportActVM.tvBalanceAvailable.getValue()
                        supportActVMTvBalanceAvailableGet = supportActVMTvBalanceAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (supportActVM != null) {
                        // read supportActVM.tvBalanceAll
                        supportActVMTvBalanceAll = supportActVM.getTvBalanceAll();
                    }
                    updateLiveDataRegistration(2, supportActVMTvBalanceAll);


                    if (supportActVMTvBalanceAll != null) {
                        // read supportActVM.tvBalanceAll.getValue()
                        supportActVMTvBalanceAllGet = supportActVMTvBalanceAll.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is set only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, supportActVMTvBalanceFrozenGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, supportActVMTvBalanceAvailableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, supportActVMTvBalanceAllGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportActVM.tvBalanceFrozen
        flag 1 (0x2L): supportActVM.tvBalanceAvailable
        flag 2 (0x4L): supportActVM.tvBalanceAll
        flag 3 (0x8L): supportActVM
        flag 4 (0x10L): null
    flag mapping end*/
}
