/*
 * Drives the discover screen from DiscoverFragVM: its isLoading and isNetworkError LiveData decide
 * whether the included network-error layout or the LinearLayout content is shown. The setter,
 * LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and applies both
 * visibilities in one pass. The included networkError binding gets the same lifecycle owner and
 * the two raw Boolean values, and it is executed after its parent so it sees them.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragDiscoverBindingImpl extends FragDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root (slot 0) holds the include_network_error layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"include_network_error"},
            new int[] {2},
            new int[] {R.layout.include_network_error});
        // Views located by id rather than by binding tag take slots 3 to 10, and with slot 2 they
        // feed the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.flayout_rank, 4);
        sViewsWithIds.put(R.id.iv_avatar_1, 5);
        sViewsWithIds.put(R.id.iv_avatar_2, 6);
        sViewsWithIds.put(R.id.iv_avatar_3, 7);
        sViewsWithIds.put(R.id.global_wall, 8);
        sViewsWithIds.put(R.id.magicI, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // a field to recoard Dirty Bits
    private long mDirtyFlags = -1L;

    public FragDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: 0 isNetworkError, 1 isLoading, 2 the included
        // binding.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.my.miaoyu.component.widget.GlobalWallForRoomListView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and lies inside the 0x1b mask, so the next pass rereads
            // both LiveData even with no VM set; assigning instead of ORing also replaces the
            // initial -1L.
            mDirtyFlags = 0x10L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers use; a pending child also counts, because
            // executeBindingsOn runs it from this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11, the same id setDiscoverFragVM notifies; any other id
        // returns false so the caller knows it was not handled.
        if (11 == variableId) {
            setDiscoverFragVM((com.my.miaoyu.component.activity.home.discover.DiscoverFragVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null VM is accepted: the next pass then leaves both LiveData null, safeUnbox gives false
     * for both, and the network view ends GONE with mboundView1 VISIBLE.
     */
    public void setDiscoverFragVM(@Nullable com.my.miaoyu.component.activity.home.discover.DiscoverFragVM DiscoverFragVM) {
        this.mDiscoverFragVM = DiscoverFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateLiveDataRegistration (0, 1) or by the contained
        // binding (2), and each maps to the bit at the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeField(fieldId, 0x1L);
            case 1 :
                return onChangeField(fieldId, 0x2L);
            case 2 :
                return onChangeField(fieldId, 0x4L);
        }
        return false;
    }

    // 0: DiscoverFragVM.isNetworkError, 1: DiscoverFragVM.isLoading, 2: networkError
    private boolean onChangeField(int fieldId, long flag) {
        // Only fieldId 0 marks the slot dirty; any other id leaves the flags alone and returns
        // false, which reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> discoverFragVMIsNetworkError = null;
        java.lang.Boolean discoverFragVMIsNetworkErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> discoverFragVMIsLoading = null;
        java.lang.Boolean discoverFragVMIsLoadingGetValue = null;
        com.my.miaoyu.component.activity.home.discover.DiscoverFragVM discoverFragVM = mDiscoverFragVM;

        // 0x1b covers isNetworkError, isLoading, the VM and full refresh but not 0x4, so a change
        // inside the included binding alone goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (discoverFragVM != null) {
                // read DiscoverFragVM.isNetworkError, DiscoverFragVM.isLoading
                discoverFragVMIsNetworkError = discoverFragVM.isNetworkError();
                discoverFragVMIsLoading = discoverFragVM.isLoading();
            }
            updateLiveDataRegistration(0, discoverFragVMIsNetworkError);
            updateLiveDataRegistration(1, discoverFragVMIsLoading);
            if (discoverFragVMIsNetworkError != null) {
                discoverFragVMIsNetworkErrorGetValue = discoverFragVMIsNetworkError.getValue();
            }
            if (discoverFragVMIsLoading != null) {
                discoverFragVMIsLoadingGetValue = discoverFragVMIsLoading.getValue();
            }
            // isLoading || isNetworkError: the network view shows, the content hides
            boolean shown = androidx.databinding.ViewDataBinding.safeUnbox(discoverFragVMIsLoadingGetValue)
                    || androidx.databinding.ViewDataBinding.safeUnbox(discoverFragVMIsNetworkErrorGetValue);
            // safeUnbox turns null into false; for example isLoading null and isNetworkError true
            // give shown true, so the error layout is VISIBLE and mboundView1 GONE.
            this.networkError.getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
            this.mboundView1.setVisibility(shown ? View.GONE : View.VISIBLE);
            this.networkError.setIsLoading(discoverFragVMIsLoadingGetValue);
            this.networkError.setIsNetworkError(discoverFragVMIsNetworkErrorGetValue);
        }
        // Runs the child's pending bindings only after the values above are set, so it binds the
        // current ones.
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): DiscoverFragVM.isNetworkError
        flag 1 (0x2L): DiscoverFragVM.isLoading
        flag 2 (0x4L): networkError
        flag 3 (0x8L): DiscoverFragVM
        flag 4 (0x10L): null
    flag mapping end*/
}
