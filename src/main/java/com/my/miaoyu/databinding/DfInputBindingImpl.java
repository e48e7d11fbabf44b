/*
 * Minimal binding for its layout: it maps no views, keeps no dirty state and only stores an
 * InputDFVM when setVariable gets the matching id.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.component.activity.dialog.input.InputDFVM;

public class DfInputBindingImpl extends DfInputBinding {

    public DfInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        // 23: inputDFVM
        if (23 != variableId) return false;
        // Stored without a rebind. invalidateAll and executeBindings do nothing, so no view reads
        // the value here.
        mInputDFVM = (InputDFVM) variable;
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
