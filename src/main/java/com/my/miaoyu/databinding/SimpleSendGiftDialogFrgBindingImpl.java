/*
 * Keeps the gift dialog's views in step with a SimpleSendGiftDialogFrgVM through a 64-bit dirty
 * mask. Setting the view model raises bit 0x40, and invalidateAll raises 0x80. Each of the view
 * model's six LiveData fields is registered under a local id from 0 to 5 and raises a bit from 0x1
 * to 0x20 through onFieldChange when it changes. The setters call requestRebind, and the base
 * class does the same when onFieldChange returns true. executeBindings later takes and clears the
 * mask under the lock, re-reads only the values whose bit group is set, re-registers their
 * observers and writes the results to the views. Title clicks reach the view model through one
 * reused OnClickListenerImpl.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVMKt;

public class SimpleSendGiftDialogFrgBindingImpl extends SimpleSendGiftDialogFrgBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Views found by id fill slots 7 to 12,
        // while slots 0 to 6 hold the root and the views with binding expressions, which are
        // located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSurpriseBox, 7);
        sViewsWithIds.put(R.id.comboView, 8);
        sViewsWithIds.put(R.id.llayout_indicator, 9);
        sViewsWithIds.put(R.id.recyclerGiftList, 10);
        sViewsWithIds.put(R.id.flGiftHeaderViewContainer, 11);
        sViewsWithIds.put(R.id.tv_recharge, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener;

    public SimpleSendGiftDialogFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects 13 views, one for each slot from 0 to 12, so
        // the private constructor can cast them by index. The count must equal the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SimpleSendGiftDialogFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields this binding can observe, matching local ids 0 to 5
        // used by updateLiveDataRegistration and onFieldChange. The slots are cast in the order
        // the base constructor declares its parameters; for example, slot 1 becomes btnGift and
        // slot 12 becomes tvRecharge.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (com.my.miaoyu.component.activity.chatroom2.widget.ComboSelectView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags that mapBindings used to find these views. The root gets its own
        // tag from setRootTag below.
        this.btnGift.setTag(null);
        this.indicator1.setTag(null);
        this.indicator2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive default values
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 stands for no property, but every mask tested in executeBindings
                // contains it (0xc1 through 0xff), so this one bit forces every branch to run. It
                // replaces the mask rather than OR-ing into it; the field's initial all-ones value
                // has the same effect.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, the same id that setSimpleSendGiftDialogFrgVM passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (56 == variableId) {
            setSimpleSendGiftDialogFrgVM((com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleSendGiftDialogFrgVM(@Nullable com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM SimpleSendGiftDialogFrgVM) {
        this.mSimpleSendGiftDialogFrgVM = SimpleSendGiftDialogFrgVM;
        synchronized(this) {
            // Bit 0x40 is in every mask tested by executeBindings. A new view model therefore
            // re-reads all six LiveData fields, moves the observers over to them and rebuilds the
            // click listener.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own properties see that the view model changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is titleSelectedId, 1
        // bagPageVisibility, 2 balance, 3 indicator, 4 isSendEnable and 5 giftPageVisibility. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleSendGiftDialogFrgVMTitleSelectedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSimpleSendGiftDialogFrgVMBagPageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSimpleSendGiftDialogFrgVMBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSimpleSendGiftDialogFrgVMIndicator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSimpleSendGiftDialogFrgVMIsSendEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSimpleSendGiftDialogFrgVMGiftPageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMTitleSelectedId(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMTitleSelectedId, int fieldId) {
        // Only fieldId 0, the id with which a whole LiveData value change is reported, raises bit
        // 0x1, and returning true asks the base class for a rebind. The five handlers below follow
        // the same rule for bits 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMBagPageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMBagPageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMBalance(androidx.lifecycle.MutableLiveData<java.lang.String> SimpleSendGiftDialogFrgVMBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMIndicator(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMIsSendEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleSendGiftDialogFrgVMIsSendEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMGiftPageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMGiftPageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change that arrives while the
        // views are being updated then sets a new bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false, so a missing view model or LiveData leaves these
        // defaults to be written to the views.
        java.lang.String simpleSendGiftDialogFrgVMBalanceGetValue = null;
        java.lang.Integer simpleSendGiftDialogFrgVMTitleSelectedIdGetValue = null;
        int simpleSendGiftDialogFrgVMIndicatorGetValueInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMBagPageVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMTitleSelectedId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMBagPageVisibility = null;
        int simpleSendGiftDialogFrgVMTitleSelectedIdGetValueInt = 0;
        com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM simpleSendGiftDialogFrgVM = mSimpleSendGiftDialogFrgVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMIndicator = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMGiftPageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleSendGiftDialogFrgVMIsSendEnable = null;
        java.lang.Integer simpleSendGiftDialogFrgVMBagPageVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> simpleSendGiftDialogFrgVMBalance = null;
        int simpleSendGiftDialogFrgVMGiftPageVisibilityGetValueInt = 0;
        OnClickListenerImpl simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = null;
        java.lang.Integer simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMIsSendEnableGetValue = false;
        java.lang.Integer simpleSendGiftDialogFrgVMIndicatorGetValue = null;
        java.lang.Boolean simpleSendGiftDialogFrgVMIsSendEnableGetValue = null;

        // 0xff covers all eight bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines titleSelectedId (0x1), the view model (0x40) and a full invalidate
            // (0x80). For example, a title change alone gives dirtyFlags 0x1, which enters only
            // this branch and the matching title update at the end.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.titleSelectedId
                        simpleSendGiftDialogFrgVMTitleSelectedId = simpleSendGiftDialogFrgVM.getTitleSelectedId();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model. This drops the observer on any previous LiveData, so an old view
                    // model no longer triggers rebinds.
                    updateLiveDataRegistration(0, simpleSendGiftDialogFrgVMTitleSelectedId);


                    // A null LiveData or a null value becomes 0 in the safeUnbox step that
                    // follows.
                    if (simpleSendGiftDialogFrgVMTitleSelectedId != null) {
                        // read simpleSendGiftDialogFrgVM.titleSelectedId.getValue()
                        simpleSendGiftDialogFrgVMTitleSelectedIdGetValue = simpleSendGiftDialogFrgVMTitleSelectedId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVM.titleSelectedId.getValue())
                    simpleSendGiftDialogFrgVMTitleSelectedIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMTitleSelectedIdGetValue);
            }
            // Same pattern for bagPageVisibility in slot 1. The unboxed value goes straight to
            // setVisibility, so a null value becomes 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.bagPageVisibility
                        simpleSendGiftDialogFrgVMBagPageVisibility = simpleSendGiftDialogFrgVM.getBagPageVisibility();
                    }
                    updateLiveDataRegistration(1, simpleSendGiftDialogFrgVMBagPageVisibility);


                    if (simpleSendGiftDialogFrgVMBagPageVisibility != null) {
                        // read simpleSendGiftDialogFrgVM.bagPageVisibility.getValue()
                        simpleSendGiftDialogFrgVMBagPageVisibilityGetValue = simpleSendGiftDialogFrgVMBagPageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVM.bagPageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMBagPageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMBagPageVisibilityGetValue);
            }
            // balance stays a String and is not unboxed, so a null value reaches setText as null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.balance
                        simpleSendGiftDialogFrgVMBalance = simpleSendGiftDialogFrgVM.getBalance();
                    }
                    // Slot 2, which onChangeSimpleSendGiftDialogFrgVMBalance turns into bit 0x4.
                    updateLiveDataRegistration(2, simpleSendGiftDialogFrgVMBalance);


                    if (simpleSendGiftDialogFrgVMBalance != null) {
                        // read simpleSendGiftDialogFrgVM.balance.getValue()
                        simpleSendGiftDialogFrgVMBalanceGetValue = simpleSendGiftDialogFrgVMBalance.getValue();
                    }
            }
            // indicator in slot 3 feeds bindRecyclerIndicator for both indicator views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.indicator
                        simpleSendGiftDialogFrgVMIndicator = simpleSendGiftDialogFrgVM.getIndicator();
                    }
                    updateLiveDataRegistration(3, simpleSendGiftDialogFrgVMIndicator);


                    if (simpleSendGiftDialogFrgVMIndicator != null) {
                        // read simpleSendGiftDialogFrgVM.indicator.getValue()
                        simpleSendGiftDialogFrgVMIndicatorGetValue = simpleSendGiftDialogFrgVMIndicator.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVM.indicator.getValue())
                    simpleSendGiftDialogFrgVMIndicatorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMIndicatorGetValue);
            }
            // The click listener depends only on the view model (0x40) or a full invalidate
            // (0x80), since it reads no LiveData.
            if ((dirtyFlags & 0xc0L) != 0) {



                        // Reuses one cached OnClickListenerImpl across passes and only swaps its
                        // target. When the view model is null, the local stays null and the titles
                        // lose their listener.
                        if (simpleSendGiftDialogFrgVM != null) {
                            // read (simpleSendGiftDialogFrgVM::onTitleClick)
                            simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = (((mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener == null) ? (mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener).setValue(simpleSendGiftDialogFrgVM));
                        }
            }
            // isSendEnable in slot 4. safeUnbox turns a null value into false, so the send button
            // stays disabled until a true value arrives.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.isSendEnable
                        simpleSendGiftDialogFrgVMIsSendEnable = simpleSendGiftDialogFrgVM.isSendEnable();
                    }
                    updateLiveDataRegistration(4, simpleSendGiftDialogFrgVMIsSendEnable);


                    if (simpleSendGiftDialogFrgVMIsSendEnable != null) {
                        // read simpleSendGiftDialogFrgVM.isSendEnable.getValue()
                        simpleSendGiftDialogFrgVMIsSendEnableGetValue = simpleSendGiftDialogFrgVMIsSendEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVM.isSendEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMIsSendEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMIsSendEnableGetValue);
            }
            // giftPageVisibility in slot 5 drives indicator1's visibility, in the same way that
            // bagPageVisibility drives indicator2.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (simpleSendGiftDialogFrgVM != null) {
                        // read simpleSendGiftDialogFrgVM.giftPageVisibility
                        simpleSendGiftDialogFrgVMGiftPageVisibility = simpleSendGiftDialogFrgVM.getGiftPageVisibility();
                    }
                    updateLiveDataRegistration(5, simpleSendGiftDialogFrgVMGiftPageVisibility);


                    if (simpleSendGiftDialogFrgVMGiftPageVisibility != null) {
                        // read simpleSendGiftDialogFrgVM.giftPageVisibility.getValue()
                        simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue = simpleSendGiftDialogFrgVMGiftPageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVM.giftPageVisibility.getValue())
                    simpleSendGiftDialogFrgVMGiftPageVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue);
            }
        }
        // The view writes reuse the masks of the reads, so a view is touched only when one of its
        // inputs, the view model or a full invalidate is dirty.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnGift.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMIsSendEnableGetValue);
        }
        // indicator1 is written by two bindings: setVisibility here when 0x20 is dirty, and
        // bindRecyclerIndicator below when 0x8 is dirty. On a full pass the visibility is set
        // first.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.indicator1.setVisibility(simpleSendGiftDialogFrgVMGiftPageVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both indicator views receive the same unboxed indicator value, which is 0 when the
            // LiveData or its value is missing.
            EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator1, simpleSendGiftDialogFrgVMIndicatorGetValueInt);
            EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator2, simpleSendGiftDialogFrgVMIndicatorGetValueInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // indicator2 takes bagPageVisibility's unboxed value, which is 0 when missing.
            this.indicator2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSimpleSendGiftDialogFrgVMBagPageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, simpleSendGiftDialogFrgVMBalanceGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both titles share the one listener, so onTitleClick receives whichever title view
            // was clicked.
            this.tvTitle1.setOnClickListener(simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener);
            this.tvTitle2.setOnClickListener(simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both titles are passed the same selected id, so each one can compare it against
            // itself.
            com.my.miaoyu.component.activity.chatroom2.GiftOrBagSelectorKt.selectGiftOrBag(this.tvTitle1, simpleSendGiftDialogFrgVMTitleSelectedIdGetValueInt);
            com.my.miaoyu.component.activity.chatroom2.GiftOrBagSelectorKt.selectGiftOrBag(this.tvTitle2, simpleSendGiftDialogFrgVMTitleSelectedIdGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on every pass that
         * rebuilds the listener.
         */
        private com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM value;
        public OnClickListenerImpl setValue(com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTitleClick on the current view model.
            this.value.onTitleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleSendGiftDialogFrgVM.titleSelectedId
        flag 1 (0x2L): simpleSendGiftDialogFrgVM.bagPageVisibility
        flag 2 (0x4L): simpleSendGiftDialogFrgVM.balance
        flag 3 (0x8L): simpleSendGiftDialogFrgVM.indicator
        flag 4 (0x10L): simpleSendGiftDialogFrgVM.isSendEnable
        flag 5 (0x20L): simpleSendGiftDialogFrgVM.giftPageVisibility
        flag 6 (0x40L): simpleSendGiftDialogFrgVM
        flag 7 (0x80L): null
    flag mapping end*/
}
