/*
 * Binds a wallet screen's view model to five views. Two text views show balance and income
 * strings, two image views show a checked or unchecked icon by payment method, and tvSupport is
 * shown or hidden by a Boolean. Setting the view model, or a change in any of its four observed
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, rereads only the affected values and writes only the affected
 * views. The constructor calls invalidateAll last so the first pass binds everything.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.assets.wallet.WalletActVM;
import com.netease.nim.uikit.R;

public class ActWalletBindingImpl extends ActWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 6 to 14 of a 15-slot array; slots 0 to 5 hold the root and the
        // views marked without an id entry here, including the private mboundView fields.
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_bg_income, 8);
        sViewsWithIds.put(R.id.tv_withdraw, 9);
        sViewsWithIds.put(R.id.tv_exchange, 10);
        sViewsWithIds.put(R.id.recy, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_zfb, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_wx, 13);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_pay, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, matching ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's marker tags and setting the root tag lets the binding be found
        // from the root view before invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) lies in every mask in executeBindings, so the next pass rereads
                // and rewrites all five views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 67 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (67 == variableId) {
            setWalletActVM((WalletActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletActVM(@Nullable WalletActVM WalletActVM) {
        this.mWalletActVM = WalletActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletActVMHadSupport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWalletActVMPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeWalletActVMTvIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWalletActVMTvBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletActVMHadSupport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WalletActVMHadSupport, int fieldId) {
        // LiveData changes arrive with field id 0; bit 0x1 drives only the tvSupport visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletActVMPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.Integer> WalletActVMPaymentMethod, int fieldId) {
        // Bit 0x2 drives both check icons together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only mboundView3.
     */
    private boolean onChangeWalletActVMTvIncome(androidx.lifecycle.MutableLiveData<java.lang.String> WalletActVMTvIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView2.
     */
    private boolean onChangeWalletActVMTvBalance(androidx.lifecycle.MutableLiveData<java.lang.String> WalletActVMTvBalance, int fieldId) {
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
        // Copying and clearing under one lock means a change during the pass sets fresh bits and
        // causes another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletActVMTvIncomeGet = null;
        java.lang.Integer walletActVMPaymentMethodGet = null;
        java.lang.String walletActVMTvBalanceGet = null;
        int walletActVMHadSupportAndroidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> walletActVMTvIncome = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> walletActVMTvBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> walletActVMHadSupport = null;
        android.graphics.drawable.Drawable iconCompatGetDrawableContextIconIconZfbDrawable = null;
        java.lang.Boolean walletActVMHadSupportGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> walletActVMPaymentMethod = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull2 = false;
        android.content.Context iconCompatGetDrawableContextIconIconZfbContext = null;
        int walletActVMPaymentMethodJavaLangObjectNullWalletActVMPaymentMethodGetJavaLangObjectNull = 0;
        com.my.miaoyu.component.activity.assets.wallet.WalletActVM walletActVM = mWalletActVM;
        android.graphics.drawable.Drawable iconCompatGetDrawableContextIconIconDrawable = null;
        android.content.Context iconCompatGetDrawableContextIconIconDrawableContext = null;


        // Each inner mask pairs one LiveData bit with 0x10 and 0x20: 0x31 hadSupport, 0x32
        // paymentMethod, 0x34 tvIncome, 0x38 tvBalance.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (walletActVM != null) {
                        // read walletActVM.hadSupport
                        walletActVMHadSupport = walletActVM.getHadSupport();
                    }
                    // With no view model this registers null, which drops the observer left from a
                    // previous view model.
                    updateLiveDataRegistration(0, walletActVMHadSupport);


                    if (walletActVMHadSupport != null) {
                        // read walletActVM.hadSupport.getValue()
                        walletActVMHadSupportGet = walletActVMHadSupport.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(walletActVM.hadSupport.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(walletActVMHadSupportGet);
                // safeUnbox maps a null Boolean to false, so with no value or no view model the
                // choice below gives View.GONE; only true gives View.VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read hadSupport ? View.VISIBLE : View.GONE
                    walletActVMHadSupportAndroidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (walletActVM != null) {
                        // read walletActVM.paymentMethod
                        walletActVMPaymentMethod = walletActVM.getPaymentMethod();
                    }
                    // Registration happens before the read, so the binding always observes the
                    // paymentMethod LiveData of the current view model.
                    updateLiveDataRegistration(1, walletActVMPaymentMethod);


                    if (walletActVMPaymentMethod != null) {
                        // read walletActVM.paymentMethod.getValue()
                        walletActVMPaymentMethodGet = walletActVMPaymentMethod.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(walletActVM.paymentMethod.getValue())
                    walletActVMPaymentMethodJavaLangObjectNullWalletActVMPaymentMethodGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(walletActVMPaymentMethodGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(walletActVM.paymentMethod.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull = (walletActVMPaymentMethodJavaLangObjectNullWalletActVMPaymentMethodGetJavaLangObjectNull) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(walletActVM.paymentMethod.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull2 = (walletActVMPaymentMethodJavaLangObjectNullWalletActVMPaymentMethodGetJavaLangObjectNull) == (2);
                // safeUnbox maps null to 0, so both comparisons are false and both icons show
                // ic_check_1. For example, 1 gives mboundView4 ic_check_2 and mboundView5
                // ic_check_1, 2 gives the reverse, and any other value unchecks both.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The drawables below are loaded through AppCompatResources with each image view's
                // own context, again on every pass that carries a 0x32 bit.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read mboundView4.getContext()
                    iconCompatGetDrawableContextIconIconDrawableContext = mboundView4.getContext();
                    // read paymentMethod == 1 ? R.drawable.ic_check_2 : R.drawable.ic_check_1
                    iconCompatGetDrawableContextIconIconDrawable = ((androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconCompatGetDrawableContextIconIconDrawableContext, com.my.miaoyu.R.drawable.ic_check_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconCompatGetDrawableContextIconIconDrawableContext, com.my.miaoyu.R.drawable.ic_check_1)));
                    // read mboundView5.getContext()
                    iconCompatGetDrawableContextIconIconZfbContext = mboundView5.getContext();
                    // read paymentMethod == 2 ? R.drawable.ic_check_2 : R.drawable.ic_check_1
                    iconCompatGetDrawableContextIconIconZfbDrawable = ((androidxDatabindingViewDataBindingSafeUnboxWalletActVMPaymentMethodJavaLangObjectNull2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconCompatGetDrawableContextIconIconZfbContext, com.my.miaoyu.R.drawable.ic_check_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconCompatGetDrawableContextIconIconZfbContext, com.my.miaoyu.R.drawable.ic_check_1)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (walletActVM != null) {
                        // read walletActVM.tvIncome
                        walletActVMTvIncome = walletActVM.getTvIncome();
                    }
                    // Runs with a null view model too, dropping the old observer so mboundView3
                    // later gets null text.
                    updateLiveDataRegistration(2, walletActVMTvIncome);


                    if (walletActVMTvIncome != null) {
                        // read walletActVM.tvIncome.getValue()
                        walletActVMTvIncomeGet = walletActVMTvIncome.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (walletActVM != null) {
                        // read walletActVM.tvBalance
                        walletActVMTvBalance = walletActVM.getTvBalance();
                    }
                    updateLiveDataRegistration(3, walletActVMTvBalance);


                    if (walletActVMTvBalance != null) {
                        // read walletActVM.tvBalance.getValue()
                        walletActVMTvBalanceGet = walletActVMTvBalance.getValue();
                    }
            }
        }
        // mboundView2 shows tvBalance and mboundView3 shows tvIncome; a missing view model or
        // value writes null text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletActVMTvBalanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletActVMTvIncomeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both icons are written under one mask because a single paymentMethod value decides
            // both.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, iconCompatGetDrawableContextIconIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, iconCompatGetDrawableContextIconIconZfbDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied under the same 0x31 mask the visibility was computed under, so the local
            // default of 0 is never written.
            this.tvSupport.setVisibility(walletActVMHadSupportAndroidxDatabindingViewDataBindingSafeUnboxWalletActVMHadSupportJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletActVM.hadSupport
        flag 1 (0x2L): walletActVM.paymentMethod
        flag 2 (0x4L): walletActVM.tvIncome
        flag 3 (0x8L): walletActVM.tvBalance
        flag 4 (0x10L): walletActVM
        flag 5 (0x20L): null
    flag mapping end*/
}
