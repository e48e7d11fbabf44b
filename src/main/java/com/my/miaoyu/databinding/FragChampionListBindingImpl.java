/*
 * Keeps the champion list screen's visibility in step with three LiveData flags of
 * ChampionListFragVM: loading, network error and empty data. Setting the view model, or any flag
 * changing, sets bits in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and rereads only the flags they cover. It then sets visibility
 * on the list, the included network-error view and two unnamed views, and passes the loading and
 * error values into the included binding. The included binding is invalidated, checked for pending
 * work and given the lifecycle owner along with this one.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.play.rank.champion.ChampionListFragVM;

public class FragChampionListBindingImpl extends FragChampionListBinding {

    /**
     * Eight bound views in all. Index 0 is the root, which holds the network-error include at
     * index 4, and indexes 5 to 7 come from the view ids below. Views 1 to 3 are not listed by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error"},
            new int[] {4},
            new int[] {R.layout.include_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_date, 5);
        sViewsWithIds.put(R.id.tv_date_day, 6);
        sViewsWithIds.put(R.id.tv_date_week, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the root's tree and fills an array of 8 views in the index order set by
     * sIncludes and sViewsWithIds; the private constructor then picks each view out by index.
     */
    public FragChampionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragChampionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (IncludeNetworkErrorBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used while mapping are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included network-error binding to this one; its own bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.networkError);
        this.recy.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setChampionListFragVM((ChampionListFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChampionListFragVM(@Nullable ChampionListFragVM championListFragVM) {
        this.mChampionListFragVM = championListFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChampionListFragVMIsNetworkError((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeChampionListFragVMIsEmptyData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((IncludeNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeChampionListFragVMIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1; any other id returns false and marks
     * nothing.
     */
    private boolean onChangeChampionListFragVMIsNetworkError(MutableLiveData<Boolean> ChampionListFragVMIsNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting 0x2 for the empty-data flag.
     */
    private boolean onChangeChampionListFragVMIsEmptyData(MutableLiveData<Boolean> ChampionListFragVMIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks tested by executeBindings, so a change here counts as
     * pending work without altering which views this class sets.
     */
    private boolean onChangeNetworkError(IncludeNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which is in both 0x3b and 0x38, so both the visibility values and the included
     * loading value refresh.
     */
    private boolean onChangeChampionListFragVMIsLoading(MutableLiveData<Boolean> ChampionListFragVMIsLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChampionListFragVM championListFragVM = mChampionListFragVM;
        MutableLiveData<Boolean> championListFragVMIsNetworkError = null;
        Boolean championListFragVMIsNetworkErrorGetValue = null;
        MutableLiveData<Boolean> championListFragVMIsEmptyData = null;
        Boolean championListFragVMIsEmptyDataGetValue = null;
        MutableLiveData<Boolean> championListFragVMIsLoading = null;
        Boolean championListFragVMIsLoadingGetValue = null;
        boolean safeUnboxChampionListFragVMIsNetworkError = false;
        boolean safeUnboxChampionListFragVMIsEmptyData = false;
        boolean safeUnboxChampionListFragVMIsLoading = false;
        boolean networkErrorOrLoading = false;
        boolean notEmptyData = false;
        boolean showNetworkError = false;
        boolean hideRecy = false;
        int championListFragVMIsEmptyDataViewVISIBLEViewGONE = 0;
        int championListFragVMIsEmptyDataViewGONEViewVISIBLE = 0;
        int networkErrorViewVISIBLEViewGONE = 0;
        int recyViewGONEViewVISIBLE = 0;

        // 0x3b covers the three flags, a new view model and invalidateAll.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The network error is read here only when its flag, the model or a full invalidate is
            // dirty; this value feeds the included binding at the end.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (championListFragVM != null) {
                        // read championListFragVM.isNetworkError
                        championListFragVMIsNetworkError = championListFragVM.isNetworkError();
                    }
                    // Ties slot 0 to the LiveData just read, so its later changes reach
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, championListFragVMIsNetworkError);


                    if (championListFragVMIsNetworkError != null) {
                        // read championListFragVM.isNetworkError.getValue()
                        championListFragVMIsNetworkErrorGetValue = championListFragVMIsNetworkError.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (championListFragVM != null) {
                        // read championListFragVM.isEmptyData
                        championListFragVMIsEmptyData = championListFragVM.isEmptyData();
                    }
                    updateLiveDataRegistration(1, championListFragVMIsEmptyData);


                    if (championListFragVMIsEmptyData != null) {
                        // read championListFragVM.isEmptyData.getValue()
                        championListFragVMIsEmptyDataGetValue = championListFragVMIsEmptyData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isEmptyData.getValue())
                    safeUnboxChampionListFragVMIsEmptyData = ViewDataBinding.safeUnbox(championListFragVMIsEmptyDataGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxChampionListFragVMIsEmptyData) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isEmptyData.getValue()) ? View.VISIBLE : View.GONE
                    championListFragVMIsEmptyDataViewVISIBLEViewGONE = ((safeUnboxChampionListFragVMIsEmptyData) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isEmptyData.getValue()) ? View.GONE : View.VISIBLE
                    championListFragVMIsEmptyDataViewGONEViewVISIBLE = ((safeUnboxChampionListFragVMIsEmptyData) ? (View.GONE) : (View.VISIBLE));
            }
                // isLoading is read on every pass through this block, because the loading value
                // decides whether the network error must be unboxed at all.
                if (championListFragVM != null) {
                    // read championListFragVM.isLoading
                    championListFragVMIsLoading = championListFragVM.isLoading();
                }
                updateLiveDataRegistration(3, championListFragVMIsLoading);


                if (championListFragVMIsLoading != null) {
                    // read championListFragVM.isLoading.getValue()
                    championListFragVMIsLoadingGetValue = championListFragVMIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isLoading.getValue())
                safeUnboxChampionListFragVMIsLoading = ViewDataBinding.safeUnbox(championListFragVMIsLoadingGetValue);
            // 0x2000 marks loading as true. 0x1000 marks it false, which is the only case in which
            // the next block reads the network error.
            if((dirtyFlags & 0x3bL) != 0) {
                if(safeUnboxChampionListFragVMIsLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // When loading is true, the OR below is already true, so the network error is not unboxed
        // here and its local stays false. Example: loading false and error true makes the OR true
        // through this branch.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (championListFragVM != null) {
                // read championListFragVM.isNetworkError
                championListFragVMIsNetworkError = championListFragVM.isNetworkError();
            }
            updateLiveDataRegistration(0, championListFragVMIsNetworkError);


            if (championListFragVMIsNetworkError != null) {
                // read championListFragVM.isNetworkError.getValue()
                championListFragVMIsNetworkErrorGetValue = championListFragVMIsNetworkError.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isNetworkError.getValue())
            safeUnboxChampionListFragVMIsNetworkError = ViewDataBinding.safeUnbox(championListFragVMIsNetworkErrorGetValue);
        }

        // 0x80 and 0x20000 mark error-or-loading as true, and 0x40 and 0x10000 mark it false.
        // Either 0x80 or 0x10000 then selects the empty-data work that follows.
        if ((dirtyFlags & 0x3bL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isLoading.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isNetworkError.getValue())
            networkErrorOrLoading = safeUnboxChampionListFragVMIsLoading || safeUnboxChampionListFragVMIsNetworkError;
            if((dirtyFlags & 0x3bL) != 0) {
                if(networkErrorOrLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // This block runs on every 0x3b pass, because the block above just set either 0x80 or
        // 0x10000; empty data is read again here even when it was not dirty.
        if ((dirtyFlags & 0x10080L) != 0) {
                if (championListFragVM != null) {
                    // read championListFragVM.isEmptyData
                    championListFragVMIsEmptyData = championListFragVM.isEmptyData();
                }
                updateLiveDataRegistration(1, championListFragVMIsEmptyData);


                if (championListFragVMIsEmptyData != null) {
                    // read championListFragVM.isEmptyData.getValue()
                    championListFragVMIsEmptyDataGetValue = championListFragVMIsEmptyData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(championListFragVM.isEmptyData.getValue())
                boolean safeUnboxEmptyData = ViewDataBinding.safeUnbox(championListFragVMIsEmptyDataGetValue);
            // With neither loading nor an error, this fresh empty-data value replaces the one from
            // the first block, and hideRecy uses it below.
            if((dirtyFlags & 0x10000L) != 0) {
                safeUnboxChampionListFragVMIsEmptyData = safeUnboxEmptyData;
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxChampionListFragVMIsEmptyData) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // While loading or on an error, the error view's visibility follows the inverse of
            // empty data.
            if((dirtyFlags & 0x80L) != 0) {
                notEmptyData = !safeUnboxEmptyData;
            }
        }

        // Example: loading false, error true and empty false give a VISIBLE error view and a GONE
        // list. All three false give a GONE error view and a VISIBLE list. Only empty true hides
        // both.
        if ((dirtyFlags & 0x3bL) != 0) {

                // the error view shows only while loading or on a network error, and only if there is data
                showNetworkError = ((networkErrorOrLoading) ? (notEmptyData) : (false));
                // The list is hidden whenever loading or an error is flagged; otherwise it is
                // hidden exactly when data is empty.
                hideRecy = ((networkErrorOrLoading) ? (true) : (safeUnboxChampionListFragVMIsEmptyData));
            if((dirtyFlags & 0x3bL) != 0) {
                if(showNetworkError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3bL) != 0) {
                if(hideRecy) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                networkErrorViewVISIBLEViewGONE = ((showNetworkError) ? (View.VISIBLE) : (View.GONE));
                recyViewGONEViewVISIBLE = ((hideRecy) ? (View.GONE) : (View.VISIBLE));
        }
        // The two unnamed views swap on empty data: view 1 shows while data is present, and view 3
        // shows when it is empty.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(championListFragVMIsEmptyDataViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(championListFragVMIsEmptyDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Visibility is set on the included layout's root view, not through a variable of the
            // included binding.
            this.networkError.getRoot().setVisibility(networkErrorViewVISIBLEViewGONE);
            this.recy.setVisibility(recyViewGONEViewVISIBLE);
        }
        // Passes the raw Boolean, which is null when there is no model or no LiveData. 0x38
        // refreshes it on a loading change, a new model or invalidateAll.
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsLoading(championListFragVMIsLoadingGetValue);
        }
        // The network error value is passed the same way, refreshed by 0x31: an error change, a
        // new model or invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {

            this.networkError.setIsNetworkError(championListFragVMIsNetworkErrorGetValue);
        }
        // Runs the included binding's pending work after its variables were set above, so it sees
        // this pass's values.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
