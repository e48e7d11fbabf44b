/*
 * Binds the dress list fragment's layout to a DressListFragVM by observing three LiveData<Boolean>
 * values (network error, loading and show save) and turning them into visibilities. The
 * RecyclerView and its FrameLayout container are hidden, and the included network-error view
 * shown, while loading or on a network error. The confirm TextView is shown only when saving is
 * offered with neither loading nor an error. Changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, reads just the values that the bits and
 * short-circuits require, and updates the affected views. The include gets the raw loading and
 * error values, the lifecycle owner and full invalidations, and its bindings run at the end of
 * each pass.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragDressListBindingImpl extends FragDressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 recy, 3 tvConfirm and 4 the
        // include placed under the root. Slots 5 to 8 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {4},
            new int[] {R.layout.include_network_error});
        // Slots 5 to 8 are located by resource id rather than by binding tag. They carry no
        // expressions here, so the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.netease.nim.uikit.R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.svga_iv, 6);
        sViewsWithIds.put(R.id.tv_colour_nickname, 7);
        sViewsWithIds.put(R.id.anim_bubble, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Given the same visibility as recy in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // a field to recoard Dirty Bits
    private long mDirtyFlags = -1L;

    public FragDressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragDressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 covers the observed slots in onFieldChange: 0 isNetworkError, 1
        // isLoading, 2 isShowSave, 3 the include. The remaining arguments map binding slots to the
        // base class's public fields.
        super(bindingComponent, root, 4
            , (com.netease.nim.uikit.miaoyu.AnimBubbleView) bindings[8]
            , (com.my.base.widget.AvatarImageView) bindings[5]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.my.base.widget.ColourTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkError);
        this.recy.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-bits -1L start value with 0x20
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every mask that executeBindings tests (0x31, 0x32, 0x33, 0x37), so
            // every expression is recomputed and every view written. The include keeps its own
            // flags and is invalidated separately.
            mDirtyFlags = 0x20L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 14 is the variable id of DressListFragVM. Any other id returns false and changes
        // nothing, so the caller learns that this layout lacks that variable.
        if (14 == variableId) {
            setDressListFragVM((com.my.miaoyu.component.activity.play.dress.list.DressListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressListFragVM(@Nullable com.my.miaoyu.component.activity.play.dress.list.DressListFragVM DressListFragVM) {
        this.mDressListFragVM = DressListFragVM;
        synchronized(this) {
            // 0x10 also lies in every mask, so replacing the model, even with null, re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its own LiveData with the same owner.
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 isNetworkError, 1
        // isLoading, 2 isShowSave) or 3 for the include. Each handler accepts only fieldId 0, the
        // whole-object change that LiveData reports.
        switch (localFieldId) {
            case 0 :
                return onChangeDressListFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDressListFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDressListFragVMIsShowSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDressListFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DressListFragVMIsNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDressListFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DressListFragVMIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDressListFragVMIsShowSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DressListFragVMIsShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Updates that arrive during the pass set new bits and
        // request another pass. Bits above 0x20 are set only on the local copy, to record which
        // branch each condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dressListFragVMIsNetworkError = null;
        java.lang.Boolean dressListFragVMIsNetworkError_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dressListFragVMIsLoading = null;
        java.lang.Boolean dressListFragVMIsLoading_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dressListFragVMIsShowSave = null;
        java.lang.Boolean dressListFragVMIsShowSave_ = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsNetworkError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSave = false;
        boolean dressListFragVMIsLoadingDressListFragVMIsNetworkError = false;
        boolean dressListFragVMIsShowSaveNotDressListFragVMIsLoading = false;
        boolean dressListFragVMIsShowSaveNotDressListFragVMIsLoadingNotDressListFragVMIsNetworkError = false;
        int recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = 0;
        int dressListFragVMIsNetworkErrorNetworkErrorRootGoneNetworkErrorRootVisible = 0;
        int tvConfirmAndroidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSaveTvConfirmGoneVisible = 0;
        // With a null model, every LiveData stays null and each unboxed value is false, so
        // tvConfirm is GONE, while recy and mboundView1 are VISIBLE.
        com.my.miaoyu.component.activity.play.dress.list.DressListFragVM dressListFragVM = mDressListFragVM;

        // 0x37 matches a new model, a full invalidate, or a change to any of the three inputs.
        // isShowSave is read in every such case because tvConfirm depends on it.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31: isNetworkError is read here when it, the model or everything changed. This raw
            // value feeds networkError.setIsNetworkError.
            if ((dirtyFlags & 0x31L) != 0) {

                if (dressListFragVM != null) {
                    // read DressListFragVM.isNetworkError
                    dressListFragVMIsNetworkError = dressListFragVM.isNetworkError();
                }
                updateLiveDataRegistration(0, dressListFragVMIsNetworkError);

                if (dressListFragVMIsNetworkError != null) {
                    // read DressListFragVM.isNetworkError.getValue()
                    dressListFragVMIsNetworkError_ = dressListFragVMIsNetworkError.getValue();
                }
            }
            // 0x33: isLoading is read when it or isNetworkError changed, since both feed the OR
            // that decides recy, mboundView1 and the include root.
            if ((dirtyFlags & 0x33L) != 0) {

                if (dressListFragVM != null) {
                    // read DressListFragVM.isLoading
                    dressListFragVMIsLoading = dressListFragVM.isLoading();
                }
                updateLiveDataRegistration(1, dressListFragVMIsLoading);

                if (dressListFragVMIsLoading != null) {
                    // read DressListFragVM.isLoading.getValue()
                    dressListFragVMIsLoading_ = dressListFragVMIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(DressListFragVM.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(dressListFragVMIsLoading_);
                // 0x10000 (not loading) makes a later block read isNetworkError for the OR. While
                // loading, the OR is true without it.
                if (androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            if (dressListFragVM != null) {
                // read DressListFragVM.isShowSave
                dressListFragVMIsShowSave = dressListFragVM.isShowSave();
            }
            updateLiveDataRegistration(2, dressListFragVMIsShowSave);

            if (dressListFragVMIsShowSave != null) {
                // read DressListFragVM.isShowSave.getValue()
                dressListFragVMIsShowSave_ = dressListFragVMIsShowSave.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DressListFragVM.isShowSave.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSave = androidx.databinding.ViewDataBinding.safeUnbox(dressListFragVMIsShowSave_);
            // 0x200 (show save) makes isLoading needed for the AND, even when only isShowSave
            // changed and the 0x33 read was skipped.
            if (androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSave) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        // isNetworkError is only needed while not loading
        if ((dirtyFlags & 0x10000L) != 0) {

            // Reached only when not loading. It re-reads the same LiveData, and registering the
            // same object at slot 0 keeps the observer unchanged.
            if (dressListFragVM != null) {
                // read DressListFragVM.isNetworkError
                dressListFragVMIsNetworkError = dressListFragVM.isNetworkError();
            }
            updateLiveDataRegistration(0, dressListFragVMIsNetworkError);

            if (dressListFragVMIsNetworkError != null) {
                // read DressListFragVM.isNetworkError.getValue()
                dressListFragVMIsNetworkError_ = dressListFragVMIsNetworkError.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DressListFragVM.isNetworkError.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(dressListFragVMIsNetworkError_);
        }

        // isLoading is only needed here while isShowSave is true
        if ((dirtyFlags & 0x200L) != 0) {

            // Covers the case where only isShowSave (0x4) changed: the first block skipped
            // isLoading, so its value is supplied here.
            if (dressListFragVM != null) {
                // read DressListFragVM.isLoading
                dressListFragVMIsLoading = dressListFragVM.isLoading();
            }
            updateLiveDataRegistration(1, dressListFragVMIsLoading);

            if (dressListFragVMIsLoading != null) {
                // read DressListFragVM.isLoading.getValue()
                dressListFragVMIsLoading_ = dressListFragVMIsLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DressListFragVM.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(dressListFragVMIsLoading_);
        }

        if ((dirtyFlags & 0x37L) != 0) {

            // read isShowSave && !isLoading
            dressListFragVMIsShowSaveNotDressListFragVMIsLoading = androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSave ? !androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading : false;
            // 0x8000 (show save and not loading) is the only case in which isNetworkError decides
            // tvConfirm.
            if (dressListFragVMIsShowSaveNotDressListFragVMIsLoading) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }

        // Runs only for isLoading or isNetworkError changes, or a new model or full invalidate. An
        // isShowSave-only change leaves recy, mboundView1 and the include root untouched.
        if ((dirtyFlags & 0x33L) != 0) {

            // read isLoading || isNetworkError
            dressListFragVMIsLoadingDressListFragVMIsNetworkError = androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsLoading ? true : androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsNetworkError;
            // Example: with isLoading false and isNetworkError true the OR is true, so recy and
            // mboundView1 become GONE and the include root VISIBLE. With both false, the result is
            // the reverse.
            if (dressListFragVMIsLoadingDressListFragVMIsNetworkError) {
                dirtyFlags |= 0x80L | 0x800L;
            } else {
                dirtyFlags |= 0x40L | 0x400L;
            }

            // read isLoading || isNetworkError ? GONE : VISIBLE
            recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible = dressListFragVMIsLoadingDressListFragVMIsNetworkError ? View.GONE : View.VISIBLE;
            // read isLoading || isNetworkError ? VISIBLE : GONE
            dressListFragVMIsNetworkErrorNetworkErrorRootGoneNetworkErrorRootVisible = dressListFragVMIsLoadingDressListFragVMIsNetworkError ? View.VISIBLE : View.GONE;
        }

        // isNetworkError is only needed here while isShowSave && !isLoading
        if ((dirtyFlags & 0x8000L) != 0) {

            // If only isShowSave changed and loading is false, the earlier isNetworkError reads
            // were skipped, so this read provides the value.
            if (dressListFragVM != null) {
                // read DressListFragVM.isNetworkError
                dressListFragVMIsNetworkError = dressListFragVM.isNetworkError();
            }
            updateLiveDataRegistration(0, dressListFragVMIsNetworkError);

            if (dressListFragVMIsNetworkError != null) {
                // read DressListFragVM.isNetworkError.getValue()
                dressListFragVMIsNetworkError_ = dressListFragVMIsNetworkError.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(DressListFragVM.isNetworkError.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(dressListFragVMIsNetworkError_);
        }

        if ((dirtyFlags & 0x37L) != 0) {

            // read isShowSave && !isLoading && !isNetworkError
            dressListFragVMIsShowSaveNotDressListFragVMIsLoadingNotDressListFragVMIsNetworkError = dressListFragVMIsShowSaveNotDressListFragVMIsLoading ? !androidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsNetworkError : false;
            // Example: isShowSave true, isLoading false and isNetworkError false give true, so
            // tvConfirm is VISIBLE. A null isShowSave unboxes to false and hides the button.
            if (dressListFragVMIsShowSaveNotDressListFragVMIsLoadingNotDressListFragVMIsNetworkError) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            // read isShowSave && !isLoading && !isNetworkError ? VISIBLE : GONE
            tvConfirmAndroidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSaveTvConfirmGoneVisible = dressListFragVMIsShowSaveNotDressListFragVMIsLoadingNotDressListFragVMIsNetworkError ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x33L) != 0) {

            // One int drives both mboundView1 and recy, and its opposite drives the include root,
            // so the list and the error view are never visible together.
            this.mboundView1.setVisibility(recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible);
            this.networkError.getRoot().setVisibility(dressListFragVMIsNetworkErrorNetworkErrorRootGoneNetworkErrorRootVisible);
            this.recy.setVisibility(recyAndroidxDatabindingViewDataBindingSafeUnboxBooleanRecyGoneRecyVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the raw Boolean, possibly null, whenever isLoading, the model or everything
            // changed.
            this.networkError.setIsLoading(dressListFragVMIsLoading_);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Also raw. The mask 0x31 matches exactly when the first block read the value.
            this.networkError.setIsNetworkError(dressListFragVMIsNetworkError_);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Mask 0x37, so a change to any of the three inputs rewrites tvConfirm's visibility.
            this.tvConfirm.setVisibility(tvConfirmAndroidxDatabindingViewDataBindingSafeUnboxDressListFragVMIsShowSaveTvConfirmGoneVisible);
        }
        // Runs the include's pending bindings now, so the values pushed above appear in this same
        // pass.
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): DressListFragVM.isNetworkError
        flag 1 (0x2L): DressListFragVM.isLoading
        flag 2 (0x4L): DressListFragVM.isShowSave
        flag 3 (0x8L): networkError
        flag 4 (0x10L): DressListFragVM
        flag 5 (0x20L): null
        flag 6 (0x40L): isLoading || isNetworkError is false
        flag 7 (0x80L): isLoading || isNetworkError is true
        flag 8 (0x100L): isShowSave is false
        flag 9 (0x200L): isShowSave is true
        flag 10 (0x400L): isLoading || isNetworkError is false
        flag 11 (0x800L): isLoading || isNetworkError is true
        flag 12 (0x1000L): isShowSave && !isLoading && !isNetworkError is false
        flag 13 (0x2000L): isShowSave && !isLoading && !isNetworkError is true
        flag 14 (0x4000L): isShowSave && !isLoading is false
        flag 15 (0x8000L): isShowSave && !isLoading is true
        flag 16 (0x10000L): isLoading is false
        flag 17 (0x20000L): isLoading is true
    flag mapping end*/
}
