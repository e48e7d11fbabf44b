/*
 * Binds its layout to a RoomUserInfoDFVM, mapping fifteen views by id plus an included
 * network-error layout. The view model's isNetworkError LiveData is observed as local field 0. A
 * change to it sets bit 0x1, setting the view model sets 0x2 and invalidateAll sets 0x4. Each of
 * these leads to a rebind, which executeBindings serves by clearing the flags and recomputing the
 * include's visibility. The include is attached as a contained binding, and invalidation,
 * pending-bindings checks and the lifecycle owner are passed on to it.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.component.activity.chatroom2.dialog.user.RoomUserInfoDFVM;

public class DfRoomUserInfoBindingImpl extends DfRoomUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include_network_error lands in slot 1. The id table below
        // fills slots 2 to 16, seventeen slots in all as passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_network_error"},
            new int[] {1},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_gender, 3);
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_gift, 4);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_controller_1, 5);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_chat, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_fans_count, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_follow, 8);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_follow_count, 9);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_get_out, 10);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_nickname, 11);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_number, 12);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_thumb_count, 13);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_voice_disable, 14);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_voice_embrace, 15);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_voice_out, 16);
    }

    private long mDirtyFlags = -1L;

    public DfRoomUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DfRoomUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the isNetworkError LiveData registered in executeBindings.
        // The view arguments follow the slot order from the id table.
        super(bindingComponent, root, 1
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[1]
            , (com.my.base.widget.AvatarImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        ((View) bindings[0]).setTag(null);
        // Links the include to this binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both are rebound in the next pass.
        includeNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding still reports pending work while the include
        // has some.
        return includeNetwork.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (51 == variableId) {
            setRoomUserInfoDFVM((RoomUserInfoDFVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRoomUserInfoDFVM(@Nullable RoomUserInfoDFVM RoomUserInfoDFVM) {
        this.mRoomUserInfoDFVM = RoomUserInfoDFVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable routes here.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fieldId is not checked, so any change reported for local field 0 marks the error
        // LiveData dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RoomUserInfoDFVM vm = mRoomUserInfoDFVM;
        androidx.lifecycle.MutableLiveData<Boolean> error = vm == null ? null : vm.isNetworkError();
        updateLiveDataRegistration(0, error);
        // Only an explicit TRUE shows the include. A null view model, a null LiveData, or a null
        // or false value all hide it, e.g. value null gives GONE.
        boolean showError = error != null && Boolean.TRUE.equals(error.getValue());
        includeNetwork.getRoot().setVisibility(showError ? View.VISIBLE : View.GONE);
        // Runs the include's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(includeNetwork);
    }
}
