/*
 * Turns the UserInfoActVM's two LiveData user records into the visibility of the chat and follow
 * views and the label of the follow button. Setting the view model, or a change in either observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-registers observers on the model's current LiveData, reads both values and
 * updates only the views whose inputs changed. The chat and follow views are hidden when the
 * viewer's uid equals the profile's uid, and the follow label depends on the target's isFollow
 * value. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 2 are left for the root, tvFollow and tvChat, which mapBindings finds by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.llayout_follow, 5);
        sViewsWithIds.put(R.id.tv_follow_count, 6);
        sViewsWithIds.put(R.id.llayout_fans, 7);
        sViewsWithIds.put(R.id.tv_fans_count, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.llayout_info_1, 10);
        sViewsWithIds.put(R.id.iv_grade, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.iv_gender, 13);
        sViewsWithIds.put(R.id.tv_info, 14);
        sViewsWithIds.put(R.id.tv_moment, 15);
        sViewsWithIds.put(R.id.fragment_container_view, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.llayout_btn_nav, 19);
        sViewsWithIds.put(R.id.tv_voice, 20);
        sViewsWithIds.put(R.id.tv_video, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 22 slots, indices 0 to 21, before the
        // private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 is targetUserInfo and slot 1 is
        // selfUserInfo, the indices used by updateLiveDataRegistration and onFieldChange. Each
        // cast index must match the view's slot and the argument order must match the parent
        // constructor's parameters; for example tvFollow takes slot 1 and tvChat slot 2.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the expression-bound views, so afterwards they
        // carry no binding marker.
        this.mboundView0.setTag(null);
        this.tvChat.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every field assigned. It replaces the -1 that the
        // field initializer gave mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks tested in executeBindings (0xf and
                // 0xd) include it, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the same id that setUserInfoActVM reports through notifyPropertyChanged. Any other
        // id returns false, and a non-null value of another type makes the cast throw.
        if (65 == variableId) {
            setUserInfoActVM((com.my.miaoyu.component.activity.user.user.UserInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoActVM(@Nullable com.my.miaoyu.component.activity.user.user.UserInfoActVM UserInfoActVM) {
        this.mUserInfoActVM = UserInfoActVM;
        synchronized(this) {
            // Bit 0x4 marks the model itself as changed, which enters every update branch because
            // masks 0xf and 0xd both include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is targetUserInfo and slot 1 is selfUserInfo, as registered in executeBindings;
        // any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoActVMTargetUserInfo((androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt>) object, fieldId);
            case 1 :
                return onChangeUserInfoActVMSelfUserInfo((androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoActVMTargetUserInfo(androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt> UserInfoActVMTargetUserInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoActVMSelfUserInfo(androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt> UserInfoActVMSelfUserInfo, int fieldId) {
        // Sets bit 0x2 for selfUserInfo. That bit feeds the owner check but is not in mask 0xd, so
        // it never refreshes the follow label by itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // update sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoActVMTargetUserInfoIsFollowBtnName = null;
        boolean userInfoActVMTargetUserInfoIsFollowEqualsOne = false;
        boolean userInfoActVMIsOwner = false;
        com.my.base.network.model.UserInfoExt userInfoActVMSelfUserInfoGetValue = null;
        com.my.base.network.model.UserInfoExt userInfoActVMTargetUserInfoGetValue = null;
        com.my.miaoyu.component.activity.user.user.UserInfoActVM userInfoActVM = mUserInfoActVM;
        java.lang.String userInfoActVMSelfUserInfoGetValueUid = null;
        androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt> userInfoActVMTargetUserInfo = null;
        androidx.lifecycle.MutableLiveData<com.my.base.network.model.UserInfoExt> userInfoActVMSelfUserInfo = null;
        java.lang.String userInfoActVMTargetUserInfoGetValueUid = null;
        int userInfoActVMIsOwnerViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits, and every derived value is recomputed here even if only
        // one input changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model both LiveData references stay null, so both uids below stay
                // null too.
                if (userInfoActVM != null) {
                    // read UserInfoActVM.targetUserInfo
                    userInfoActVMTargetUserInfo = userInfoActVM.getTargetUserInfo();
                    // read UserInfoActVM.selfUserInfo
                    userInfoActVMSelfUserInfo = userInfoActVM.getSelfUserInfo();
                }
                // Re-registering on every pass keeps the observers on whatever LiveData the model
                // returns now; passing null drops the observer held in that slot.
                updateLiveDataRegistration(0, userInfoActVMTargetUserInfo);
                updateLiveDataRegistration(1, userInfoActVMSelfUserInfo);


                if (userInfoActVMTargetUserInfo != null) {
                    // read UserInfoActVM.targetUserInfo.getValue()
                    userInfoActVMTargetUserInfoGetValue = userInfoActVMTargetUserInfo.getValue();
                }
                if (userInfoActVMSelfUserInfo != null) {
                    // read UserInfoActVM.selfUserInfo.getValue()
                    userInfoActVMSelfUserInfoGetValue = userInfoActVMSelfUserInfo.getValue();
                }


                // 0xd is targetUserInfo, the model or invalidate-all. A pass caused only by
                // selfUserInfo (0x2) skips this block, and the follow label keeps its last text.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read UserInfoActVM.targetUserInfo.getValue().isFollow() == 1
                        userInfoActVMTargetUserInfoIsFollowEqualsOne = ((userInfoActVMTargetUserInfoGetValue != null) ? userInfoActVMTargetUserInfoGetValue.isFollow() : 0) == 1;
                    if((dirtyFlags & 0xdL) != 0) {
                        // A missing target value counts as isFollow 0, so only an isFollow of
                        // exactly 1 picks the first label; 0, 2 or a null record all give the
                        // second one.
                        if(userInfoActVMTargetUserInfoIsFollowEqualsOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read UserInfoActVM.targetUserInfo.getValue().isFollow() == 1 ? "取消关注" : "关注"
                    userInfoActVMTargetUserInfoIsFollowBtnName = ((userInfoActVMTargetUserInfoIsFollowEqualsOne) ? ("取消关注") : ("关注"));
                }


                // Each uid is read only when its record is present; otherwise it stays null.
                if (userInfoActVMTargetUserInfoGetValue != null) {
                    // read UserInfoActVM.targetUserInfo.getValue().getUid()
                    userInfoActVMTargetUserInfoGetValueUid = userInfoActVMTargetUserInfoGetValue.getUid();
                }
                if (userInfoActVMSelfUserInfoGetValue != null) {
                    // read UserInfoActVM.selfUserInfo.getValue().getUid()
                    userInfoActVMSelfUserInfoGetValueUid = userInfoActVMSelfUserInfoGetValue.getUid();
                }


                // the profile belongs to the current user when both uids match
                userInfoActVMIsOwner = java.util.Objects.equals(userInfoActVMSelfUserInfoGetValueUid, userInfoActVMTargetUserInfoGetValueUid);
            // isOwner comes from Objects.equals, which treats two null uids as equal. So with no
            // model, or with neither record loaded, the profile counts as the viewer's own: self
            // null and target null give true, while self "a" and target "b" give false.
            if((dirtyFlags & 0xfL) != 0) {
                if(userInfoActVMIsOwner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The chat and follow views share one visibility: GONE on the viewer's own profile,
        // VISIBLE otherwise.
        if ((dirtyFlags & 0xfL) != 0) {
                // read isOwner ? View.GONE : View.VISIBLE
                userInfoActVMIsOwnerViewGONEViewVISIBLE = ((userInfoActVMIsOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                this.tvChat.setVisibility(userInfoActVMIsOwnerViewGONEViewVISIBLE);
                this.tvFollow.setVisibility(userInfoActVMIsOwnerViewGONEViewVISIBLE);
        }
        // The label goes through TextViewBindingAdapter.setText, which leaves the view alone when
        // the text has not changed.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, userInfoActVMTargetUserInfoIsFollowBtnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userInfoActVM.targetUserInfo
        flag 1 (0x2L): userInfoActVM.selfUserInfo
        flag 2 (0x4L): userInfoActVM
        flag 3 (0x8L): null
        flag 4 (0x10L): selfUserInfo uid equals targetUserInfo uid ? View.GONE : View.VISIBLE
        flag 5 (0x20L): selfUserInfo uid equals targetUserInfo uid ? View.GONE : View.VISIBLE
        flag 6 (0x40L): userInfoActVM.targetUserInfo.getValue().isFollow() == 1 ? "取消关注" : "关注"
        flag 7 (0x80L): userInfoActVM.targetUserInfo.getValue().isFollow() == 1 ? "取消关注" : "关注"
    flag mapping end*/
}
