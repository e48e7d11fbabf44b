/*
 * Binds a call screen layout to a CallRouterActVM: the constructor finds the views once, and each
 * later rebind copies four LiveData values from the view model into a title text, a second text
 * and the visibility of two buttons. The view-model setter, the LiveData change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, re-reads just the values whose masks match, re-subscribes to the current
 * LiveData objects and updates the affected views. The flag mapping at the end of the class
 * defines the bits these methods share, so a new bound value needs its own bit added to each
 * related mask.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.my.miaoyu.R;

public class CallRouterActBindingImpl extends CallRouterActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take part in no expression are found by resource id and placed in binding
        // slots 5 and 6, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_local_video, 5);
        sViewsWithIds.put(R.id.user_show_for_call, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the view tree once and returns an array of 7 views, one per slot numbered
     * either by binding tag or in sViewsWithIds.
     */
    public CallRouterActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallRouterActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange; each cast must match the slot order mapBindings produced, for example
        // slot 4 is btnAnswer and slot 3 is btnHangUp.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.my.miaoyu.component.call.widget.UserShowForCall) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnAnswer.setTag(null);
        this.btnHangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // Schedules a first full pass; with no view model set yet it shows a null title, hides
        // btnAnswer, gives btnHangUp visibility 0 and picks the second of the two fixed strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of each of the masks
                // 0x31, 0x32, 0x34 and 0x38 in executeBindings, so all four views are recomputed
                // anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes to mDirtyFlags; any set bit means
        // executeBindings still has work to do.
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
        // Only variable id 5 is known here; any other id returns false so callers can tell this
        // layout has no such variable.
        if (5 == variableId) {
            setCallRouterActVM((com.my.miaoyu.component.call.router.CallRouterActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallRouterActVM(@Nullable com.my.miaoyu.component.call.router.CallRouterActVM CallRouterActVM) {
        this.mCallRouterActVM = CallRouterActVM;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model, or null, makes executeBindings
            // re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 role, 2
        // rejectAble, 3 isSender. Returning true makes the base class request a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallRouterActVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallRouterActVMRole((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCallRouterActVMRejectAble((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCallRouterActVMIsSender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallRouterActVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CallRouterActVMTitle, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1; the same pattern below maps role to 0x2,
        // rejectAble to 0x4 and isSender to 0x8.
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
    private boolean onChangeCallRouterActVMRole(androidx.lifecycle.MutableLiveData<java.lang.String> CallRouterActVMRole, int fieldId) {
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
    private boolean onChangeCallRouterActVMRejectAble(androidx.lifecycle.MutableLiveData<java.lang.Integer> CallRouterActVMRejectAble, int fieldId) {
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
    private boolean onChangeCallRouterActVMIsSender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallRouterActVMIsSender, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String callRouterActVMSenderTxt = null;
        java.lang.String callRouterActVMTitleLiveDataValue = null;
        MutableLiveData<java.lang.String> callRouterActVMTitle = null;
        MutableLiveData<java.lang.Boolean> callRouterActVMIsSender = null;
        MutableLiveData<java.lang.Integer> callRouterActVMRejectAble = null;
        MutableLiveData<java.lang.String> callRouterActVMRole = null;
        int callRouterActVMRejectAbleGetValue = 0;
        int callRouterActVMRole3Visible = 0;
        boolean callRouterActVMRoleGetValueEqualsReceiver = false;
        java.lang.Boolean callRouterActVMIsSenderGetValue = null;
        java.lang.String callRouterActVMRoleGetValue = null;
        boolean callRouterActVMIsSenderGetValueInt01 = false;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass uses the same view model even if
        // the setter runs meanwhile.
        com.my.miaoyu.component.call.router.CallRouterActVM callRouterActVM = mCallRouterActVM;

        // 0x3f is the union of the four masks below, so nothing is read when none of bits 0 to 5
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit 0x1 plus the view-model bit 0x10 and the full-invalidate bit
            // 0x20; each mask below has the same shape with its own field bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (callRouterActVM != null) {
                        // read callRouterActVM.title
                        callRouterActVMTitle = callRouterActVM.getTitle();
                    }
                    // Registering slot 0 with the current LiveData moves the observer off any
                    // previous object; with no view model, null is registered and nothing is
                    // observed.
                    updateLiveDataRegistration(0, callRouterActVMTitle);


                    if (callRouterActVMTitle != null) {
                        // read callRouterActVM.title.value
                        callRouterActVMTitleLiveDataValue = callRouterActVMTitle.getValue();
                    }
            }
            // Example: a role value of exactly "receiver" makes btnAnswer VISIBLE; a null value, a
            // null view model or any other string makes it GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (callRouterActVM != null) {
                        // read callRouterActVM.role
                        callRouterActVMRole = callRouterActVM.getRole();
                    }
                    updateLiveDataRegistration(1, callRouterActVMRole);


                    if (callRouterActVMRole != null) {
                        // read callRouterActVM.role.value
                        callRouterActVMRoleGetValue = callRouterActVMRole.getValue();
                    }


                    // read callRouterActVM.role.value.equals("receiver")
                    callRouterActVMRoleGetValueEqualsReceiver = (callRouterActVMRoleGetValue != null) ? (callRouterActVMRoleGetValue.equals("receiver")) : (false);
                // These extra bits only record the branch taken, in the local copy; they are not
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(callRouterActVMRoleGetValueEqualsReceiver) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read callRouterActVM.role.value.equals("receiver") ? View.VISIBLE : View.GONE
                    callRouterActVMRole3Visible = (callRouterActVMRoleGetValueEqualsReceiver) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // safeUnbox turns a missing Integer into 0, and 0 is View.VISIBLE, so btnHangUp stays
            // visible when there is no view model or no value.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (callRouterActVM != null) {
                        // read callRouterActVM.rejectAble
                        callRouterActVMRejectAble = callRouterActVM.getRejectAble();
                    }
                    updateLiveDataRegistration(2, callRouterActVMRejectAble);


                    if (callRouterActVMRejectAble != null) {
                        // read callRouterActVM.rejectAble.value
                        callRouterActVMRejectAbleGetValue = ViewDataBinding.safeUnbox(callRouterActVMRejectAble.getValue());
                    }
            }
            // A null Boolean unboxes to false, so only an actual true selects the first fixed
            // string; otherwise the second one is shown.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (callRouterActVM != null) {
                        // read callRouterActVM.isSender
                        callRouterActVMIsSender = callRouterActVM.isSender();
                    }
                    updateLiveDataRegistration(3, callRouterActVMIsSender);


                    if (callRouterActVMIsSender != null) {
                        // read callRouterActVM.isSender.value
                        callRouterActVMIsSenderGetValue = callRouterActVMIsSender.getValue();
                    }


                    // read ((callRouterActVM.isSender.value )) ? (true ) : (false)
                    callRouterActVMIsSenderGetValueInt01 = ((ViewDataBinding.safeUnbox(callRouterActVMIsSenderGetValue))) ? (true ) : (false);
                if((dirtyFlags & 0x38L) != 0) {
                    if(callRouterActVMIsSenderGetValueInt01) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read callRouterActVM.isSender.value ? dialing text : invitation text
                    callRouterActVMSenderTxt = (callRouterActVMIsSenderGetValueInt01) ? ("\u6b63\u5728\u62e8\u901a\u7535\u8bdd...") : ("\u9080\u8bf7\u4f60\u8bed\u97f3\u901a\u8bdd");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only after all values are read, each behind its own mask, so a
            // change of the title alone (bit 0x1) touches tvTitle and nothing else.
            this.btnAnswer.setVisibility(callRouterActVMRole3Visible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // rejectAble holds the visibility value of the hang-up button
            this.btnHangUp.setVisibility(callRouterActVMRejectAbleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, callRouterActVMSenderTxt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null title, from a missing view model or an unset LiveData, is passed on as null
            // text.
            TextViewBindingAdapter.setText(this.tvTitle, callRouterActVMTitleLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callRouterActVM.title
        flag 1 (0x2L): callRouterActVM.role
        flag 2 (0x4L): callRouterActVM.rejectAble
        flag 3 (0x8L): callRouterActVM.isSender
        flag 4 (0x10L): callRouterActVM
        flag 5 (0x20L): null
        flag 6 (0x40L): callRouterActVM.role.value.equals("receiver") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): callRouterActVM.role.value.equals("receiver") ? View.VISIBLE : View.GONE
        flag 8 (0x100L): callRouterActVM.isSender.value ? dialing text : invitation text
        flag 9 (0x200L): callRouterActVM.isSender.value ? dialing text : invitation text
    flag mapping end*/
}
