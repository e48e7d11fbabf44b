/*
 * Binds the moment-detail comment item. Its only expression writes the nickname text from the user
 * info and the remark helper's remarks map. Three sources feed one dirty mask: the two setters set
 * bits 0x2 and 0x4, and a change in the observed remarks LiveData sets 0x1. invalidateAll uses
 * 0x8. executeBindings takes a snapshot of the flags and clears them, re-registers the remarks
 * LiveData on observable slot 0, and then calls bindUserAndRemark with the current user and map.
 * Any set bit re-runs the whole nickname update.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class ItemViewMomentDetailCommentBindingImpl extends ItemViewMomentDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table. The nickname view has a binding expression, so
        // mapBindings fills its slot from the view's tag instead of its id.
        sViewsWithIds.put(R.id.iv_avatar_bg, 2);
        sViewsWithIds.put(com.netease.nim.uikit.R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.llayout_1, 4);
        sViewsWithIds.put(com.netease.nim.uikit.R.id.iv_grade, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewMomentDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root, the tagged nickname in slot 1, and six views with ids in slots 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemViewMomentDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the remarks LiveData.
        super(bindingComponent, root, 1
            , (com.my.base.widget.AvatarImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (li.yz.simplerichtextviewlib.RichTxtView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to find the nickname, now that the view is held in a field.
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for "rebind everything". It passes the 0xf test in
                // executeBindings just as the other three bits do.
                mDirtyFlags = 0x8L;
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
        // Ids 64 and 44 are the same ids that setUserInfo and setRemarkVM pass to
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
            if (64 == variableId) {
                setUserInfo((com.my.base.network.model.UserInfoExt) variable);
            }
            else if (44 == variableId) {
                setRemarkVM((com.my.base.util.RemarkUtils) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.my.base.network.model.UserInfoExt UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR-ing keeps any bits already pending. For example, after setRemarkVM the flags hold
            // 0x4, and this call makes them 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before the rebind runs, so observers see the new field value
        // straight away.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setRemarkVM(@Nullable com.my.base.util.RemarkUtils RemarkVM) {
        this.mRemarkVM = RemarkVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkVMRemarks((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemarkVMRemarks(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>> RemarkVMRemarks, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the parent schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this rebind sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.my.base.network.model.UserInfoExt userInfo = mUserInfo;
        java.util.Map<java.lang.String,java.lang.String> remarkVMRemarksGetValue = null;
        com.my.base.util.RemarkUtils remarkVM = mRemarkVM;

        // With mask 0xf, any one of the four bits, such as a lone 0x2 from setUserInfo, triggers a
        // full reread.
        if ((dirtyFlags & 0xfL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.String>> remarkVMRemarks = null;

                if (remarkVM != null) {
                    // read remarkVM.remarks
                    remarkVMRemarks = remarkVM.getRemarks();
                }
                // Moves observation to the current LiveData, or drops it when null. LiveData
                // updates reach onFieldChange only if a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, remarkVMRemarks);

                if (remarkVMRemarks != null) {
                    // read remarkVM.remarks.getValue()
                    remarkVMRemarksGetValue = remarkVMRemarks.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs even when userInfo or the map is null, so bindUserAndRemark receives whatever
            // the current values are.
            com.my.base.util.RemarkUtilsKt.bindUserAndRemark(this.tvNickname, userInfo, remarkVMRemarksGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remarkVM.remarks
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): remarkVM
        flag 3 (0x8L): null
    flag mapping end*/
}
