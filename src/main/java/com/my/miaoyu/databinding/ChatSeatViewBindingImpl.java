/*
 * Holds the seat view's views, located once across an array of root views; none of them takes a
 * bound expression, so there is nothing to keep in sync. invalidateAll sets the single bit 0x1,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.R;

public class ChatSeatViewBindingImpl extends ChatSeatViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Avatar, mic and statistics text are found by id into slots 3 to 5; slots 0 to 2 come
        // from binding tags.
        sViewsWithIds.put(R.id.seatViewAvatar, 3);
        sViewsWithIds.put(R.id.seatViewMic, 4);
        sViewsWithIds.put(R.id.seatViewStatisticsTxt, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings searches every given root and fills 6 slots.
     */
    public ChatSeatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ChatSeatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; a local field count of 0 means no observable slots
        // are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.my.miaoyu.component.activity.chatroom.widget.RipperImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.inviteBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seatViewName.setTag(null);
        // Tags each root with this binding so it can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change notice is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole rebind;
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
