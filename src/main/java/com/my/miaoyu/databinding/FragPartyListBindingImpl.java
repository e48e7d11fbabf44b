/*
 * Connects the frag_party_list layout to a PartyListFragVM. The view model's loading and
 * network-error LiveData decide whether the included network-error panel or the refresh list is
 * visible. They are also passed into the include as its isLoading and isNetworkError variables.
 * Changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, recomputes only the values they cover, writes them to the views and then runs the
 * include's bindings.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragPartyListBindingImpl extends FragPartyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains include_network_error, whose binding lands in slot 2 of the
        // 3-slot bindings array. Slot 1 is the tagged refresh list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {2},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        // No id-only views exist, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bits 0x1-0x8: observed fields, 0x10: partyListFragVM, 0x20: invalidateAll
    private long mDirtyFlags = -1L;

    public FragPartyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root, the refresh list and the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragPartyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[2]
            , (com.my.base.widget.baserefresh.RefreshLayout) bindings[1]
            );
        setContainedBinding(this.includeNetwork);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, which every section mask includes, so the
                // next pass recomputes every value. The include is invalidated on its own.
                mDirtyFlags = 0x20L;
        }
        includeNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs the include's
        // bindings too.
        if (includeNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false and the value is ignored.
        if (36 == variableId) {
            setPartyListFragVM((com.my.miaoyu.component.activity.home.partylist.PartyListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartyListFragVM(@Nullable com.my.miaoyu.component.activity.home.partylist.PartyListFragVM PartyListFragVM) {
        this.mPartyListFragVM = PartyListFragVM;
        synchronized(this) {
            // 0x10 is in every section mask, so a new or null view model re-reads and re-registers
            // each LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots differ from the party screen: 0 and 3 both observe isLoading(), 1 is the include
        // and 2 is isNetworkError. Each handler sets its bit only for BR._all and returns true;
        // other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePartyListFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeNetwork((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangePartyListFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePartyListFragVMIsLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartyListFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsLoading, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNetwork(com.my.miaoyu.databinding.IncludeNetworkErrorBinding IncludeNetwork, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartyListFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsNetworkError, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 from slot 3 only feeds the include's isLoading variable, while bit 0x1 from slot 0
     * drives visibility.
     */
    private boolean onChangePartyListFragVMIsLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsLoading1, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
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
        // Taking and clearing the bits under the lock lets a change arriving mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.my.miaoyu.component.activity.home.partylist.PartyListFragVM partyListFragVM = mPartyListFragVM;
        boolean isLoading = false;
        boolean isNetworkError = false;
        // Zero equals View.VISIBLE, so these defaults are written to views only when the section
        // that computes them ran.
        int includeNetworkVisibility = 0;
        int recyVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsNetworkError = null;
        java.lang.Boolean includeNetworkIsLoading = null;
        java.lang.Boolean includeNetworkIsNetworkError = null;

        // 0x3d covers every bit except 0x2, so a change inside the include alone skips the view
        // model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x35 includes the network-error bit 0x4 because visibility depends on both loading
            // and error.
            if ((dirtyFlags & 0x35L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsLoading = null;
                    if (partyListFragVM != null) {
                        // read partyListFragVM.isLoading()
                        PartyListFragVMIsLoading = partyListFragVM.isLoading();
                    }
                    updateLiveDataRegistration(0, PartyListFragVMIsLoading);


                    // A null view model or unset value unboxes to false, meaning not loading.
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox(PartyListFragVMIsLoading != null ? PartyListFragVMIsLoading.getValue() : null);
                    if((dirtyFlags & 0x35L) != 0) {
                        // Local bit 0x40 records not loading and gates the network-error read
                        // further down.
                        if(isLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // Fills only the raw Boolean for the include's variable, not the unboxed flag used for
            // visibility.
            if((dirtyFlags & 0x34L) != 0) {

                    if (partyListFragVM != null) {
                        // read partyListFragVM.isNetworkError()
                        PartyListFragVMIsNetworkError = partyListFragVM.isNetworkError();
                    }
                    updateLiveDataRegistration(2, PartyListFragVMIsNetworkError);

                    if (PartyListFragVMIsNetworkError != null) {
                        includeNetworkIsNetworkError = PartyListFragVMIsNetworkError.getValue();
                    }
            }
            if((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyListFragVMIsLoading1 = null;
                    if (partyListFragVM != null) {
                        // read partyListFragVM.isLoading()
                        PartyListFragVMIsLoading1 = partyListFragVM.isLoading();
                    }
                    updateLiveDataRegistration(3, PartyListFragVMIsLoading1);

                    if (PartyListFragVMIsLoading1 != null) {
                        includeNetworkIsLoading = PartyListFragVMIsLoading1.getValue();
                    }
            }
        }
        // the network error state is only needed while not loading
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: loading false and error true gives isNetworkError true and the include
                // shown. With loading true this read is skipped and isNetworkError stays false,
                // yet loading alone shows the include.
                if (partyListFragVM != null) {
                    // read partyListFragVM.isNetworkError()
                    PartyListFragVMIsNetworkError = partyListFragVM.isNetworkError();
                }
                updateLiveDataRegistration(2, PartyListFragVMIsNetworkError);

                if (PartyListFragVMIsNetworkError != null) {
                    includeNetworkIsNetworkError = PartyListFragVMIsNetworkError.getValue();
                }
                isNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(includeNetworkIsNetworkError);
        }
        // Exactly one of the include and recy ends up VISIBLE, the other GONE. For example,
        // loading false and error false shows recy.
        if((dirtyFlags & 0x35L) != 0) {

                // read isLoading || isNetworkError
                boolean includeNetworkShown = isLoading || isNetworkError;
            if((dirtyFlags & 0x35L) != 0) {
                if(includeNetworkShown) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }
                includeNetworkVisibility = ((includeNetworkShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recyVisibility = ((includeNetworkShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.includeNetwork.getRoot().setVisibility(includeNetworkVisibility);
            this.recy.setVisibility(recyVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passed as the raw Boolean, so the include can receive null.
            this.includeNetwork.setIsLoading(includeNetworkIsLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.includeNetwork.setIsNetworkError(includeNetworkIsNetworkError);
        }
        // Applies the include's bindings now that its variables are set above.
        executeBindingsOn(includeNetwork);
    }
}
