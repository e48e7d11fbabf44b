/*
 * Binds the party screen layout to a PartyFragVM. The view model's LiveData flags for loading,
 * network error, homeowner and room-opened decide which views are visible: the swipe-refresh list,
 * the included network-error panel and the room frame. They also set the text of one TextView.
 * Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * they cover, writes them to the views and then runs the include's own bindings with the loading
 * and error values it received.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragPartyBindingImpl extends FragPartyBinding  {

    /**
     * Describes the single include: the root in slot 0 contains include_network_error, whose
     * binding is placed in slot 4 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to slots 5 through 10. Slots
     * 0 to 3 are the tagged views: root, swipe refresh, room frame and room text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {4},
            new int[] {com.my.miaoyu.R.layout.include_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.recy_category, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.recy, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView from slot 3 that shows the room text chosen in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    // bits 0x1-0x20: observed fields, 0x40: partyFragVM, 0x80: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 11-slot array of tagged views,
     * id-mapped views and the include's binding, which the private constructor casts into fields.
     */
    public FragPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable slots, matching local field ids 0 to 5 handled in
        // onFieldChange. The cast order must follow the base class constructor's parameters.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.my.base.widget.baserefresh.BaseRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.my.base.widget.VerSwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that mapBindings used to find these views are cleared once the references are held.
        this.flayoutRoom.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeNetwork);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass, so the views show the view model state, or the null-safe
        // defaults if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all pending bits with 0x80 rather than OR-ing. Every section mask in
        // executeBindings includes 0x80, so the next pass recomputes every value. The include is
        // invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the include counts, because executeBindings also
        // runs the include's bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Any other id returns false and the value is ignored.
        if (35 == variableId) {
            setPartyFragVM((com.my.miaoyu.component.activity.home.party.PartyFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartyFragVM(@Nullable com.my.miaoyu.component.activity.home.party.PartyFragVM PartyFragVM) {
        // Bit 0x40 is in every section mask, so a new or null view model makes the next pass
        // re-read and re-register all five LiveData values.
        this.mPartyFragVM = PartyFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its LiveData-backed bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (1 to
        // 5), or 0, whose object is the include's binding. Each case sets one dirty bit and
        // returns true to request a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNetwork((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 1 :
                return onChangePartyFragVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePartyFragVMIsHomeowner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePartyFragVMIsLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePartyFragVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePartyFragVMIsRoomOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id leaves the flags
     * alone and returns false. The handlers below follow the same rule with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeIncludeNetwork(com.my.miaoyu.databinding.IncludeNetworkErrorBinding IncludeNetwork, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartyFragVMIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyFragVMIsLoading, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartyFragVMIsHomeowner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyFragVMIsHomeowner, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes the same isLoading() LiveData as slot 1. Its bit 0x8 only feeds the
     * include's isLoading variable, while bit 0x2 drives visibility.
     */
    private boolean onChangePartyFragVMIsLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyFragVMIsLoading1, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartyFragVMIsNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyFragVMIsNetworkError, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartyFragVMIsRoomOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PartyFragVMIsRoomOpened, int fieldId) {
        if (fieldId == com.my.miaoyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. With a null view model every LiveData below stays null,
        // and each value falls back to false or null.
        com.my.miaoyu.component.activity.home.party.PartyFragVM partyFragVM = mPartyFragVM;
        boolean isLoading = false;
        boolean isNetworkError = false;
        // Zero equals View.VISIBLE, so these defaults must not reach a view unless their section
        // ran. Each write at the end is guarded by the same mask as the section that computes it.
        int flayoutRoomVisibility = 0;
        int includeNetworkVisibility = 0;
        int swipeRefreshVisibility = 0;
        java.lang.Boolean includeNetworkIsLoading = null;
        java.lang.Boolean includeNetworkIsNetworkError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> partyFragVMIsNetworkError = null;
        java.lang.String roomText = null;

        // 0xfe covers every bit except 0x1. A change inside the include alone therefore skips all
        // view model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xd2 is invalidateAll, view model, isNetworkError and isLoading. Visibility depends
            // on both flags, so an error change also re-reads loading.
            if ((dirtyFlags & 0xd2L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> partyFragVMIsLoading = null;
                    if (partyFragVM != null) {
                        // read partyFragVM.isLoading()
                        partyFragVMIsLoading = partyFragVM.isLoading();
                    }
                    // Registering in slot 1 replaces the previous pass's observer. With a null
                    // view model the slot ends up with no LiveData.
                    updateLiveDataRegistration(1, partyFragVMIsLoading);


                    // safeUnbox turns null into false, so a missing view model or an unset value
                    // counts as not loading.
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox(partyFragVMIsLoading != null ? partyFragVMIsLoading.getValue() : null);
                    if((dirtyFlags & 0xd2L) != 0) {
                        // The branch is recorded in local bits only. 0x400 (not loading) gates the
                        // network-error read further down.
                        if(isLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> partyFragVMIsHomeowner = null;
                    if (partyFragVM != null) {
                        // read partyFragVM.isHomeowner()
                        partyFragVMIsHomeowner = partyFragVM.isHomeowner();
                    }
                    updateLiveDataRegistration(2, partyFragVMIsHomeowner);


                    boolean isHomeowner = androidx.databinding.ViewDataBinding.safeUnbox(partyFragVMIsHomeowner != null ? partyFragVMIsHomeowner.getValue() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(isHomeowner) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read partyFragVM.isHomeowner() ? View.VISIBLE : View.GONE
                    flayoutRoomVisibility = ((isHomeowner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> partyFragVMIsLoading1 = null;
                    if (partyFragVM != null) {
                        // read partyFragVM.isLoading()
                        partyFragVMIsLoading1 = partyFragVM.isLoading();
                    }
                    updateLiveDataRegistration(3, partyFragVMIsLoading1);

                    // The Boolean is passed on unboxed-free, so the include can receive null when
                    // the value is unset.
                    if (partyFragVMIsLoading1 != null) {
                        includeNetworkIsLoading = partyFragVMIsLoading1.getValue();
                    }
            }
            // Fills only the raw Boolean for the include's isNetworkError variable. The unboxed
            // flag used for visibility is computed separately under bit 0x400.
            if((dirtyFlags & 0xd0L) != 0) {

                    if (partyFragVM != null) {
                        // read partyFragVM.isNetworkError()
                        partyFragVMIsNetworkError = partyFragVM.isNetworkError();
                    }
                    updateLiveDataRegistration(4, partyFragVMIsNetworkError);

                    if (partyFragVMIsNetworkError != null) {
                        includeNetworkIsNetworkError = partyFragVMIsNetworkError.getValue();
                    }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> partyFragVMIsRoomOpened = null;
                    if (partyFragVM != null) {
                        // read partyFragVM.isRoomOpened()
                        partyFragVMIsRoomOpened = partyFragVM.isRoomOpened();
                    }
                    updateLiveDataRegistration(5, partyFragVMIsRoomOpened);


                    // A null value unboxes to false and selects the second of the two fixed
                    // strings below.
                    boolean isRoomOpened = androidx.databinding.ViewDataBinding.safeUnbox(partyFragVMIsRoomOpened != null ? partyFragVMIsRoomOpened.getValue() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(isRoomOpened) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    roomText = ((isRoomOpened) ? ("\u56de\u5230\u623f\u95f4") : ("\u5f00\u542f\u623f\u95f4"));
            }
        }
        // the network error state is only needed while not loading
        if ((dirtyFlags & 0x400L) != 0) {

                // Reached only when the isLoading section ran and found false. Example: loading
                // false and error true gives isNetworkError true. With loading true this read is
                // skipped and isNetworkError stays false, yet the include is still shown by
                // loading alone.
                if (partyFragVM != null) {
                    // read partyFragVM.isNetworkError()
                    partyFragVMIsNetworkError = partyFragVM.isNetworkError();
                }
                updateLiveDataRegistration(4, partyFragVMIsNetworkError);

                if (partyFragVMIsNetworkError != null) {
                    includeNetworkIsNetworkError = partyFragVMIsNetworkError.getValue();
                }
                isNetworkError = androidx.databinding.ViewDataBinding.safeUnbox(includeNetworkIsNetworkError);
        }
        // Example: loading false and error false gives include GONE and swipe refresh VISIBLE.
        // Either flag true reverses both, so exactly one of the two is visible.
        if((dirtyFlags & 0xd2L) != 0) {

                // read isLoading || isNetworkError
                boolean includeNetworkShown = isLoading || isNetworkError;
            if((dirtyFlags & 0xd2L) != 0) {
                if(includeNetworkShown) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
                includeNetworkVisibility = ((includeNetworkShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                swipeRefreshVisibility = ((includeNetworkShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write below uses the same mask as its computing section, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.flayoutRoom.setVisibility(flayoutRoomVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            this.includeNetwork.getRoot().setVisibility(includeNetworkVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Only sets the include's variable. The include applies it when its bindings run
            // below.
            this.includeNetwork.setIsLoading(includeNetworkIsLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.includeNetwork.setIsNetworkError(includeNetworkIsNetworkError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomText);
        }
        // Runs the include's pending bindings now, after its variables were set above, rather than
        // leaving them for a separate pass.
        executeBindingsOn(includeNetwork);
    }
}
