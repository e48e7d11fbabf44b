/*
 * Binds the room password dialog layout to its typed view holder. The public constructor has
 * mapBindings find the root and four views by id, passes the four to the superclass, then marks
 * the binding dirty so a rebind is scheduled. The view model can be set by variable id or through
 * its setter, but it is only stored. executeBindings just clears the dirty flags, so no view is
 * updated from the model here, and hasPendingBindings reports true only until that first run.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public class DfRoomPwdBindingImpl extends DfRoomPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so tv_title
        // lands in bindings[1] and tv_confirm in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rect_corners_input_view, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DfRoomPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, the root plus the four mapped ids, so it must stay one more
        // than the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DfRoomPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the superclass parameter order, slot 2 (iv_back) first
        // and slot 1 (tv_title) last; the 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.my.base.widget.smscode.RectCornersInputView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, so the rebind it requests never sees
        // an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock because invalidateAll and
        // hasPendingBindings may be called from threads other than the one running
        // executeBindings.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false and leaves the stored model
        // unchanged.
        if (48 == variableId) {
            setRoomPwdDFVM((com.my.miaoyu.component.activity.chatroom2.dialog.pwd.RoomPwdDFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomPwdDFVM(@Nullable com.my.miaoyu.component.activity.chatroom2.dialog.pwd.RoomPwdDFVM RoomPwdDFVM) {
        // Sets no dirty flag and requests no rebind, so replacing the model does not schedule
        // executeBindings.
        this.mRoomPwdDFVM = RoomPwdDFVM;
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
