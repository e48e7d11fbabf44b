/*
 * Concrete binding for the SMS login layout that locates its views and then shows or hides two
 * inner LinearLayouts according to the integer in the view model's step LiveData. Pending work is
 * tracked in the mDirtyFlags bit set, guarded by synchronized(this). Setters and LiveData
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits, re-reads
 * step, re-registers its observer in local field slot 0 and applies the visibilities. A step of 1
 * shows only the first inner layout and a step of 2 shows only the second; any other value, or a
 * missing model, hides both.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are absent
     * here because those layouts are found through their view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.choose_yes, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.et_number, 5);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.rect_corners_input_view, 10);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_get_sms_code, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_privacy_policy, 9);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_resend_sms, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_user_agreement, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentSmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 covers slots 0 through 11: the three tagged layouts plus the nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the step LiveData;
        // each array slot is cast to the type that the matching superclass field declares.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.my.base.widget.smscode.RectCornersInputView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any one of bits 0x1, 0x2 or 0x4 makes executeBindings recompute everything, so
                // overwriting the flags with 0x4 loses nothing.
                mDirtyFlags = 0x4L;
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
        // Only the smsLoginVM variable is recognised; any other id returns false, so callers can
        // tell the variable does not belong to this layout.
        if (com.my.miaoyu.BR.smsLoginVM == variableId) {
            setSmsLoginVM((com.my.miaoyu.component.activity.account.login.sms.SmsLoginFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmsLoginVM(@Nullable com.my.miaoyu.component.activity.account.login.sms.SmsLoginFrgVM SmsLoginVM) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mSmsLoginVM = SmsLoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.my.miaoyu.BR.smsLoginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the step LiveData registered in executeBindings, and it is the only
                // slot because the local field count is 1.
                return onChangeSmsLoginVMStep((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsLoginVMStep(androidx.lifecycle.MediatorLiveData<java.lang.Integer> SmsLoginVMStep, int fieldId) {
        // A LiveData change arrives with BR._all; setting bit 0x1 and returning true makes the
        // superclass request a rebind.
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that happens while the
            // views are being updated sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> smsLoginVMStep = null;
        java.lang.Integer smsLoginVMStepGetValue = null;
        com.my.miaoyu.component.activity.account.login.sms.SmsLoginFrgVM smsLoginVM = mSmsLoginVM;
        int smsLoginVMStepInt1ViewVISIBLEViewGONE = 0;
        int smsLoginVMStepInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (smsLoginVM != null) {
                    // read smsLoginVM.step
                    smsLoginVMStep = smsLoginVM.getStep();
                }
                // This runs even when the LiveData is null, so a step observed on an older model
                // gets unregistered.
                updateLiveDataRegistration(0, smsLoginVMStep);
                if (smsLoginVMStep != null) {
                    // read smsLoginVM.step.getValue()
                    smsLoginVMStepGetValue = smsLoginVMStep.getValue();
                }
                // read safeUnbox(smsLoginVM.step.getValue()) == 1 ? View.VISIBLE : View.GONE
                smsLoginVMStepInt1ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(smsLoginVMStepGetValue)) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read safeUnbox(smsLoginVM.step.getValue()) == 2 ? View.VISIBLE : View.GONE
                smsLoginVMStepInt2ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(smsLoginVMStepGetValue)) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.mboundView1.setVisibility(smsLoginVMStepInt1ViewVISIBLEViewGONE);
            // Example: a step value of 2 gives GONE for the first layout and VISIBLE for the
            // second; a null model or a null value unboxes to 0, which hides both.
            this.mboundView2.setVisibility(smsLoginVMStepInt2ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsLoginVM.step
        flag 1 (0x2L): smsLoginVM
        flag 2 (0x3L): null
        flag 3 (0x4L): safeUnbox(smsLoginVM.step.getValue()) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
