/*
 * Binds the main screen layout to a MainActivityVM. It watches three LiveData values on the view
 * model: network error, loading and nav index. From them it sets the visibility of a network-error
 * include and a content container, and the selected state of five bottom-navigation includes.
 * Changes arrive through setMainActivityVM or onFieldChange, and each one ORs a bit into
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits, reads only
 * the LiveData whose bits are dirty, re-registers observers, pushes results into views and
 * includes, and then runs the includes' own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to all six included bindings.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.BR;
import com.my.miaoyu.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: slot 0, the root FrameLayout, includes include_network_error into
        // slot 3, and slot 2 includes include_main_bottom_nav five times into slots 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_network_error"}, new int[]{3}, new int[]{R.layout.include_network_error});
        sIncludes.setIncludes(2, new String[]{"include_main_bottom_nav", "include_main_bottom_nav", "include_main_bottom_nav", "include_main_bottom_nav", "include_main_bottom_nav"}, new int[]{4, 5, 6, 7, 8}, new int[]{R.layout.include_main_bottom_nav, R.layout.include_main_bottom_nav, R.layout.include_main_bottom_nav, R.layout.include_main_bottom_nav, R.layout.include_main_bottom_nav});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has an id but no binding expression, so it is found by id and
        // stored in slot 9.
        sViewsWithIds.put(R.id.fragment_container_view, 9);
    }

    /**
     * Bit map: 0x1 isNetworkError LiveData, 0x2 to 0x20 and 0x100 the included bindings, 0x40
     * navIndex, 0x80 isLoading, 0x200 the view model variable, 0x400 full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the five bottom-navigation includes, per slot 2 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 10-element array using sIncludes
        // and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local fields routed by onFieldChange, ids 0 to 8.
        super(bindingComponent, root, 9
                , (androidx.fragment.app.FragmentContainerView) bindings[9]
                , (com.my.miaoyu.databinding.IncludeMainBottomNavBinding) bindings[5]
                , (com.my.miaoyu.databinding.IncludeMainBottomNavBinding) bindings[6]
                , (com.my.miaoyu.databinding.IncludeMainBottomNavBinding) bindings[7]
                , (com.my.miaoyu.databinding.IncludeMainBottomNavBinding) bindings[8]
                , (com.my.miaoyu.databinding.IncludeMainBottomNavBinding) bindings[4]
                , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[3]
        );
        // Marks each included binding as contained by this one, so a rebind request from an
        // include is routed through this binding.
        setContainedBinding(this.includeNavDiscover);
        setContainedBinding(this.includeNavMoment);
        setContainedBinding(this.includeNavMsg);
        setContainedBinding(this.includeNavMy);
        setContainedBinding(this.includeNavParty);
        setContainedBinding(this.includeNetwork);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x400 alone stands for every dependency, because every top-level
            // mask tested in executeBindings includes it.
            mDirtyFlags = 1024L;
        }
        // Includes are invalidated too, so their own views are refreshed on the next pass.
        includeNetwork.invalidateAll();
        includeNavParty.invalidateAll();
        includeNavDiscover.invalidateAll();
        includeNavMoment.invalidateAll();
        includeNavMsg.invalidateAll();
        includeNavMy.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True on any own dirty bit; otherwise any include with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNetwork.hasPendingBindings()) {
            return true;
        }
        if (includeNavParty.hasPendingBindings()) {
            return true;
        }
        if (includeNavDiscover.hasPendingBindings()) {
            return true;
        }
        if (includeNavMoment.hasPendingBindings()) {
            return true;
        }
        if (includeNavMsg.hasPendingBindings()) {
            return true;
        }
        if (includeNavMy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted, routing to setMainActivityVM; any other id returns false so
        // callers know the variable does not belong to this layout.
        if (29 == variableId) {
            setMainActivityVM((com.my.miaoyu.component.activity.home.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainActivityVM(@Nullable com.my.miaoyu.component.activity.home.MainActivityVM MainActivityVM) {
        // The 0x200 bit makes the next pass re-read all three LiveData from the new view model. A
        // null view model drops the observers and falls back to defaults: tab 0 selected, network
        // view GONE, content VISIBLE.
        this.mMainActivityVM = MainActivityVM;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        includeNetwork.setLifecycleOwner(lifecycleOwner);
        includeNavParty.setLifecycleOwner(lifecycleOwner);
        includeNavDiscover.setLifecycleOwner(lifecycleOwner);
        includeNavMoment.setLifecycleOwner(lifecycleOwner);
        includeNavMsg.setLifecycleOwner(lifecycleOwner);
        includeNavMy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 6 and 7 match the updateLiveDataRegistration calls in executeBindings; the other
        // ids belong to included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeNavParty((com.my.miaoyu.databinding.IncludeMainBottomNavBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNetwork((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeIncludeNavMoment((com.my.miaoyu.databinding.IncludeMainBottomNavBinding) object, fieldId);
            case 4 :
                return onChangeIncludeNavMsg((com.my.miaoyu.databinding.IncludeMainBottomNavBinding) object, fieldId);
            case 5 :
                return onChangeIncludeNavDiscover((com.my.miaoyu.databinding.IncludeMainBottomNavBinding) object, fieldId);
            case 6 :
                return onChangeMainActivityVMNavIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMainActivityVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIncludeNavMy((com.my.miaoyu.databinding.IncludeMainBottomNavBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainActivityVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainActivityVMIsNetworkError, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any specific field id returns false,
        // so this binding reports no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x1 falls inside masks 0x6c1, 0x601 and 0x681, so the error value and both
            // visibilities are recomputed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeNavParty(com.my.miaoyu.databinding.IncludeMainBottomNavBinding IncludeNavParty, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Same pattern; this bit is tested by none of the masks in executeBindings, and the
            // include still runs its own bindings through executeBindingsOn at the end of each
            // pass.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIncludeNetwork(com.my.miaoyu.databinding.IncludeNetworkErrorBinding IncludeNetwork, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeIncludeNavMoment(com.my.miaoyu.databinding.IncludeMainBottomNavBinding IncludeNavMoment, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeIncludeNavMsg(com.my.miaoyu.databinding.IncludeMainBottomNavBinding IncludeNavMsg, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeIncludeNavDiscover(com.my.miaoyu.databinding.IncludeMainBottomNavBinding IncludeNavDiscover, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeMainActivityVMNavIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainActivityVMNavIndex, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x40 falls inside 0x6c1 and 0x640, which covers the nav index read and the five
            // selected states.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeMainActivityVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainActivityVMIsLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x80 falls inside 0x6c1, 0x681 and 0x680, which covers the loading value and both
            // visibilities.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeIncludeNavMy(com.my.miaoyu.databinding.IncludeMainBottomNavBinding IncludeNavMy, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model reference.
        com.my.miaoyu.component.activity.home.MainActivityVM mainActivityVM = mMainActivityVM;
        java.lang.Boolean mainActivityVMIsLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainActivityVMIsNetworkError = null;
        java.lang.Boolean mainActivityVMIsNetworkErrorValue = null;
        boolean navIndexIsParty = false;
        boolean navIndexIsMsg = false;
        boolean navIndexIsMy = false;
        boolean navIndexIsDiscover = false;
        boolean navIndexIsMoment = false;
        boolean isLoading = false;
        boolean isNotLoading = false;
        boolean showNetworkErrorWhenIdle = false;
        boolean showContentWhenIdle = false;
        int includeNetworkVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x6c1 covers every input that needs a LiveData read: 0x1, 0x40 and 0x80, plus the
        // variable and full-invalidation bits.
        if ((dirtyFlags & 0x6c1L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (mainActivityVM != null) {
                    mainActivityVMIsNetworkError = mainActivityVM.isNetworkError();
                }
                // Points observer slot 0 at the current LiveData; passing null when there is no
                // view model drops the old observer.
                updateLiveDataRegistration(0, mainActivityVMIsNetworkError);
                if (mainActivityVMIsNetworkError != null) {
                    mainActivityVMIsNetworkErrorValue = mainActivityVMIsNetworkError.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mainActivityVMNavIndex = null;
                if (mainActivityVM != null) {
                    mainActivityVMNavIndex = mainActivityVM.getNavIndex();
                }
                updateLiveDataRegistration(6, mainActivityVMNavIndex);
                // safeUnbox turns a missing value into 0. For example, a value of 3 sets only
                // navIndexIsDiscover, 7 selects no tab, and null selects the navIndex == 0 tab.
                int navIndex = androidx.databinding.ViewDataBinding.safeUnbox(mainActivityVMNavIndex != null ? mainActivityVMNavIndex.getValue() : null);
                navIndexIsMsg = navIndex == 1;
                navIndexIsMy = navIndex == 2;
                navIndexIsDiscover = navIndex == 3;
                navIndexIsMoment = navIndex == 4;
                navIndexIsParty = navIndex == 0;
            }
            if ((dirtyFlags & 0x681L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainActivityVMIsLoading = null;
                if (mainActivityVM != null) {
                    mainActivityVMIsLoading = mainActivityVM.isLoading();
                }
                updateLiveDataRegistration(7, mainActivityVMIsLoading);
                if (mainActivityVMIsLoading != null) {
                    mainActivityVMIsLoadingValue = mainActivityVMIsLoading.getValue();
                }
                // A null loading value unboxes to false, so it counts as not loading.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(mainActivityVMIsLoadingValue);
                isNotLoading = !isLoading;

                if ((dirtyFlags & 0x681L) != 0) {
                    // Records the loading branch as high bits in the local copy: 0x40000 and
                    // 0x8000 when idle, 0x20000 and 0x10000 while loading. These bits never reach
                    // mDirtyFlags.
                    if (isNotLoading) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x681L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // the network error state only matters while not loading
        if ((dirtyFlags & 0x48000L) != 0) {
            // Fetched again because this path can run on a 0x80-only change, when the 0x601 block
            // above was skipped and the error value was not yet read.
            if (mainActivityVM != null) {
                mainActivityVMIsNetworkError = mainActivityVM.isNetworkError();
            }
            updateLiveDataRegistration(0, mainActivityVMIsNetworkError);
            if (mainActivityVMIsNetworkError != null) {
                mainActivityVMIsNetworkErrorValue = mainActivityVMIsNetworkError.getValue();
            }
            boolean isNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(mainActivityVMIsNetworkErrorValue);
            // 0x8000 is set only when idle, so an error while loading never reaches this flag.
            showNetworkErrorWhenIdle = (dirtyFlags & 0x8000L) != 0 && isNetworkError;
            if ((dirtyFlags & 0x40000L) != 0) {
                showContentWhenIdle = !isNetworkError;
            }
        }
        if ((dirtyFlags & 0x681L) != 0) {
            // the network view shows while loading or on error, the content only when idle without error
            boolean showNetworkError = isLoading ? true : showNetworkErrorWhenIdle;
            boolean showContent = isNotLoading ? showContentWhenIdle : false;

            if ((dirtyFlags & 0x681L) != 0) {
                // As with loading, the outcome of each choice is recorded as a bit in the local
                // copy.
                if (showNetworkError) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x681L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Traced: loading gives network VISIBLE and content GONE; idle with error gives
            // network VISIBLE and content GONE; idle without error gives network GONE and content
            // VISIBLE.
            includeNetworkVisibility = showNetworkError ? View.VISIBLE : View.GONE;
            mboundView1Visibility = showContent ? View.VISIBLE : View.GONE;
        }
        // The icons and titles depend on no variable, so they are set only on a full invalidation
        // (0x400).
        if ((dirtyFlags & 0x400L) != 0) {


                // Each tab gets a normal and a selected drawable, resolved through
                // AppCompatResources with the root's context, plus a fixed title string.
                this.includeNavDiscover.setIconNormal(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_8));
                this.includeNavDiscover.setIconSelected(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_7));
                this.includeNavDiscover.setTextTitle("发现");
                this.includeNavMoment.setIconNormal(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_10));
                this.includeNavMoment.setIconSelected(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_9));
                this.includeNavMoment.setTextTitle("动态");
                this.includeNavMsg.setIconNormal(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_4));
                this.includeNavMsg.setIconSelected(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_3));
                this.includeNavMsg.setTextTitle("消息");
                this.includeNavMy.setIconNormal(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_6));
                this.includeNavMy.setIconSelected(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_5));
                this.includeNavMy.setTextTitle("我的");
                this.includeNavParty.setIconNormal(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_2));
                this.includeNavParty.setIconSelected(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_nav_1));
                this.includeNavParty.setTextTitle("派对");
        }
        if ((dirtyFlags & 0x640L) != 0) {


                // Exactly one tab is selected for a nav index from 0 to 4, and none for any other
                // value.
                this.includeNavDiscover.setIsSelected(navIndexIsDiscover);
                this.includeNavMoment.setIsSelected(navIndexIsMoment);
                this.includeNavMsg.setIsSelected(navIndexIsMsg);
                this.includeNavMy.setIsSelected(navIndexIsMy);
                this.includeNavParty.setIsSelected(navIndexIsParty);
        }
        if ((dirtyFlags & 0x681L) != 0) {


                // Visibility is set on the include's root view, because the include itself is a
                // binding, not a view.
                this.includeNetwork.getRoot().setVisibility(includeNetworkVisibility);
                this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {


                // The boxed value is passed as is, so the include may receive null when there is
                // no view model or no value.
                this.includeNetwork.setIsLoading(mainActivityVMIsLoadingValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {


                // Likewise passed boxed, so null reaches the include when the error LiveData is
                // absent or empty.
                this.includeNetwork.setIsNetworkError(mainActivityVMIsNetworkErrorValue);
        }
        // Runs the includes' pending bindings after their inputs were set above, so the whole
        // screen settles in one pass.
        executeBindingsOn(includeNetwork);
        executeBindingsOn(includeNavParty);
        executeBindingsOn(includeNavDiscover);
        executeBindingsOn(includeNavMoment);
        executeBindingsOn(includeNavMsg);
        executeBindingsOn(includeNavMy);
    }
}
