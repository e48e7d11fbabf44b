/*
 * Builds the room notice binding from a FrameLayout root and three id-mapped views. With no
 * binding expressions and no observed fields, its rebind cycle only sets and clears a flag. The
 * constructor maps the views into a four-slot array, tags the root and calls invalidateAll, which
 * sets bit 0x2 and schedules executeBindings to clear it. The notice view model is kept in the
 * base field for callers and is not read here.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.chatroom2.dialog.notice.RoomNoticeDFVM;
import com.netease.nim.uikit.R;

public class DfRoomNoticeBindingImpl extends DfRoomNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes: slots 1 to 3 are given by id and slot 0 is the root, hence the array size
        // of 4 below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DfRoomNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DfRoomNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observer is ever registered and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag places this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this class uses; hasPendingBindings stays true until the
                // next pass zeroes it.
                mDirtyFlags = 0x2L;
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
        // Only id 47 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (47 == variableId) {
            setRoomNoticeDFVM((RoomNoticeDFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomNoticeDFVM(@Nullable RoomNoticeDFVM RoomNoticeDFVM) {
        // Stores the value without marking anything dirty or scheduling a rebind.
        this.mRoomNoticeDFVM = RoomNoticeDFVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
