/*
 * Stores a SendCommentDFVM passed through setVariable and does nothing else. No views are looked
 * up, no fields are observed and executeBindings is empty, so setting the model changes no view.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.component.activity.dialog.sendcomment.SendCommentDFVM;

public class SendCommentDfBindingImpl extends SendCommentDfBinding {

    public SendCommentDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 54: sendCommentDFVM
        if (54 != variableId) return false;
        // Null is accepted; a non-null value of another type fails this cast with
        // ClassCastException.
        mSendCommentDFVM = (SendCommentDFVM) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
