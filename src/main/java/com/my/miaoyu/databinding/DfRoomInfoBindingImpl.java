/*
 * Builds the room info binding by locating thirteen named views under a ConstraintLayout root and
 * passing them to the base class. It has no binding expressions, so its rebind cycle only clears a
 * flag. The constructor maps the views, tags the root and calls invalidateAll, which sets the
 * single dirty bit 0x2 and schedules executeBindings. That pass resets the flags to zero without
 * touching any view, and the stored room info view model is not read by this class.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.component.activity.chatroom2.dialog.info.RoomInfoDFVM;
import com.netease.nim.uikit.R;

public class DfRoomInfoBindingImpl extends DfRoomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts: every view is found by id, with slots 1 to 13 given here and slot 0
        // kept for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        // Three ids come from the app's own R class and the rest from the imported R; each must
        // resolve to the id value the layout uses, or mapBindings leaves that slot null.
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_id, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_title, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_notice, 9);
        sViewsWithIds.put(R.id.et_notice, 10);
        sViewsWithIds.put(R.id.tv_room_bg, 11);
        sViewsWithIds.put(R.id.recy_bg, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DfRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DfRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // The root is kept in its own field and its tag is cleared, so setRootTag can place this
        // binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set after construction; hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Only id 46 is accepted; any other id returns false, and a value that is not a
        // RoomInfoDFVM fails the cast.
        if (46 == variableId) {
            setRoomInfoDFVM((RoomInfoDFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfoDFVM(@Nullable RoomInfoDFVM RoomInfoDFVM) {
        // Stores the value only; no flag is set and no rebind is requested.
        this.mRoomInfoDFVM = RoomInfoDFVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; there are no expressions to evaluate, so this is all a
        // pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
