/*
 * Stores a RoomSettingsDFVM passed through setVariable and does nothing else. No views are looked
 * up, no fields are observed and executeBindings is empty, so setting the model changes no view.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.component.activity.chatroom2.dialog.settings.RoomSettingsDFVM;

public class RoomSettingsDfBindingImpl extends RoomSettingsDfBinding {

    public RoomSettingsDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        // 50: roomSettingsDFVM
        if (50 != variableId) return false;
        // Null is accepted; a non-null value of another type fails this cast with
        // ClassCastException.
        mRoomSettingsDFVM = (RoomSettingsDFVM) variable;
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
