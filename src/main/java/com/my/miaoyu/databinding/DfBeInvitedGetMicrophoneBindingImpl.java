/*
 * Binds df_be_invited_get_microphone, whose single mapped slot is the root, so a binding pass has
 * no views to update. setVariable routes id 4 to the view-model setter, which only stores the
 * reference. executeBindings just clears the dirty bits set by invalidateAll.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.component.activity.chatroom2.dialog.microphone.invite.BeInvitedGetMicrophoneDFVM;

public class DfBeInvitedGetMicrophoneBindingImpl extends DfBeInvitedGetMicrophoneBinding {

    private long mDirtyFlags = -1L;

    public DfBeInvitedGetMicrophoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, so only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DfBeInvitedGetMicrophoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind. hasPendingBindings reports true until executeBindings
            // resets it to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setBeInvitedGetMicrophoneDFVM((BeInvitedGetMicrophoneDFVM) variable);
            return true;
        }
        // Other ids return false, so the caller knows this binding has no such variable.
        return false;
    }

    @Override
    public void setBeInvitedGetMicrophoneDFVM(@Nullable BeInvitedGetMicrophoneDFVM BeInvitedGetMicrophoneDFVM) {
        this.mBeInvitedGetMicrophoneDFVM = BeInvitedGetMicrophoneDFVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
