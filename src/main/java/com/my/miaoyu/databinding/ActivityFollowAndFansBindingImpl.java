/*
 * Concrete binding for activity_follow_and_fans. It colors the two tab labels from the view
 * model's page index and forwards the loading flag into an included network-error layout. Setting
 * the view model, or a change in either observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the values whose masks are
 * hit, re-registers the LiveData, writes the views and runs the include's own bindings. The
 * include also takes part in invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.my.miaoyu.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.R;

public class ActivityFollowAndFansBindingImpl extends ActivityFollowAndFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: 0 is the root, 1 and 2 are the tab labels found without the
        // id table, 3 is the included binding, and 4 to 6 come from the id table below.
        // setIncludes(0, …) places the include inside the view at slot 0 and puts its binding in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {3},
            new int[] {R.layout.include_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recy_follow, 5);
        sViewsWithIds.put(R.id.recy_fans, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.my.miaoyu.databinding.IncludeNetworkErrorBinding mboundView01;

    public ActivityFollowAndFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFollowAndFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots that executeBindings registers: 0 for the page
        // index and 1 for loading.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[6]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // Clears the tags that mapBindings used to find the two tab labels, just as was done for
        // the root.
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks, 0xd and 0xe, so the next pass recomputes the tab colors
                // and the loading flag. The include is invalidated too.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id the setter passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (18 == variableId) {
            setFollowAndFansActVM((com.my.miaoyu.component.activity.user.follow.FollowAndFansActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowAndFansActVM(@Nullable com.my.miaoyu.component.activity.user.follow.FollowAndFansActVM FollowAndFansActVM) {
        this.mFollowAndFansActVM = FollowAndFansActVM;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData to be fetched
            // and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the include follows the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the page index and 1
        // for loading. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowAndFansActVMPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFollowAndFansActVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowAndFansActVMPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> FollowAndFansActVMPageIndex, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowAndFansActVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FollowAndFansActVMIsLoading, int fieldId) {
        // Follows the same rule as the page-index handler but sets bit 0x2.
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> followAndFansActVMPageIndex = null;
        com.my.miaoyu.component.activity.user.follow.FollowAndFansActVM followAndFansActVM = mFollowAndFansActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> followAndFansActVMIsLoading = null;
        java.lang.Boolean followAndFansActVMIsLoadingValue = null;
        java.lang.Integer followAndFansActVMPageIndexValue = null;
        boolean followAndFansActVMPageIndexValueInt2 = false;
        boolean followAndFansActVMPageIndexValueInt1 = false;
        int tvFansTextColor = 0;
        int tvFollowTextColor = 0;

        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four bits. 0xd is page index, view model or invalidate-all; 0xe is
        // loading, view model or invalidate-all.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (followAndFansActVM != null) {
                    followAndFansActVMPageIndex = followAndFansActVM.getPageIndex();
                }
                // Runs on every page-index pass, with null when there is no view model, so the
                // observed LiveData follows whichever view model is current.
                updateLiveDataRegistration(0, followAndFansActVMPageIndex);

                if (followAndFansActVMPageIndex != null) {
                    followAndFansActVMPageIndexValue = followAndFansActVMPageIndex.getValue();
                }

                // page 2 is the fans tab, page 1 the follow tab
                followAndFansActVMPageIndexValueInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(followAndFansActVMPageIndexValue)) == (2);
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset page
                // index makes both flags false. For example, a value of 2 makes Int2 true and Int1
                // false.
                followAndFansActVMPageIndexValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(followAndFansActVMPageIndexValue)) == (1);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (followAndFansActVMPageIndexValueInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (followAndFansActVMPageIndexValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Each label gets the first color literal when its tab is selected and the second
                // otherwise. A page index of 2 gives tvFans the first color and tvFollow the
                // second; a page index of 0 gives both labels the second.
                tvFansTextColor = Color.parseColor((followAndFansActVMPageIndexValueInt2) ? ("#ff1b1c1e") : ("#ffa9acb0"));
                tvFollowTextColor = Color.parseColor((followAndFansActVMPageIndexValueInt1) ? ("#ff1b1c1e") : ("#ffa9acb0"));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (followAndFansActVM != null) {
                    followAndFansActVMIsLoading = followAndFansActVM.isLoading();
                }
                // Slot 1 mirrors slot 0: it is re-registered with the current view model's
                // isLoading LiveData, or with null.
                updateLiveDataRegistration(1, followAndFansActVMIsLoading);

                if (followAndFansActVMIsLoading != null) {
                    followAndFansActVMIsLoadingValue = followAndFansActVMIsLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value is null when there is no view model or when the LiveData holds no value;
            // it is passed through unchanged.
            this.mboundView01.setIsLoading(followAndFansActVMIsLoadingValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both labels are written together because both colors come from the same page index
            // and the same mask.
            this.tvFans.setTextColor(tvFansTextColor);
            this.tvFollow.setTextColor(tvFollowTextColor);
        }
        // Runs the include's pending bindings after setIsLoading, so the new loading value reaches
        // its views in this same pass.
        executeBindingsOn(mboundView01);
    }
    // bit 0: pageIndex, bit 1: isLoading, bit 2: view model, bit 3: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
