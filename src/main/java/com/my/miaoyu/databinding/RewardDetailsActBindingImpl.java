/*
 * Sets the visibility of the reward details screen from three LiveData<Boolean> values on the view
 * model: notHaveData, isShowLoading and isShowRefresh. Setting the view model, or a change in any
 * observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears those bits, re-reads only the values they cover and decides whether the empty state
 * applies. In the empty state the slot 3 TextView is shown and the list hidden, and otherwise the
 * reverse. The loading and refresh values are also pushed into the included network-error binding,
 * whose own pass runs last.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.my.base.widget.baserefresh.BaseRecyclerView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.act.reward.RewardDetailsActVM;

public class RewardDetailsActBindingImpl extends RewardDetailsActBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all: the include sits inside slot 1's FrameLayout, and its binding, built from
    // include_network_error, is stored at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"include_network_error"},
      new int[] {4},
      new int[] {R.layout.include_network_error});
    sViewsWithIds = new SparseIntArray();
    // tv_title is found by id and placed at slot 5.
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final TextView mboundView3;

  public RewardDetailsActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RewardDetailsActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 gives ids 0 to 2 to the three LiveData values and id 3 to the included
    // binding, matching the switch in onFieldChange.
    super(bindingComponent, root, 4
        , (IncludeNetworkErrorBinding) bindings[4]
        , (BaseRecyclerView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Makes the included binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.networkError);
    // Clears the tag that mapBindings matched the list by, as was done above for the root, the
    // FrameLayout and the TextView.
    this.recy.setTag(null);
    setRootTag(root);
    // Starts with a full pass so every view gets its first value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every mask in executeBindings (0x37, 0x34, 0x32) includes
        // it, so all three LiveData values are re-read.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated too, and hasPendingBindings checks it, so one full
    // refresh covers both.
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
    // Pending work in the included binding counts as pending here.
    if (networkError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 45 is accepted, the same id the setter passes to notifyPropertyChanged.
    if (45 == variableId) {
      setRewardDetailsActVM((RewardDetailsActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardDetailsActVM(@Nullable RewardDetailsActVM RewardDetailsActVM) {
    // Sets 0x10, which lies in all three masks, so a new view model causes all three LiveData
    // values to be re-read and their observers re-registered.
    this.mRewardDetailsActVM = RewardDetailsActVM;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // Notifies this binding's property listeners first, then schedules the pass.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes its LiveData with the same lifecycle; bindings do
    // not receive LiveData changes until an owner is set.
    networkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each change to the handler for the local field id it was registered under: 0
    // notHaveData, 1 isShowRefresh, 2 isShowLoading, 3 the included binding.
    switch (localFieldId) {
      case 0 :
        return onChangeRewardDetailsActVMNotHaveData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeRewardDetailsActVMIsShowRefresh((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeRewardDetailsActVMIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeNetworkError((IncludeNetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRewardDetailsActVMNotHaveData(MutableLiveData<Boolean> RewardDetailsActVMNotHaveData, int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false and the change is ignored. The bit lies
    // in mask 0x37, so the visibility decision is made again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardDetailsActVMIsShowRefresh(MutableLiveData<Boolean> RewardDetailsActVMIsShowRefresh, int fieldId) {
    // Bit 0x2 lies in masks 0x37 and 0x32, so both the visibilities and the network-error flag are
    // refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRewardDetailsActVMIsShowLoading(MutableLiveData<Boolean> RewardDetailsActVMIsShowLoading, int fieldId) {
    // Bit 0x4 lies in masks 0x37 and 0x34, so both the visibilities and the loading flag are
    // refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNetworkError(IncludeNetworkErrorBinding NetworkError, int fieldId) {
    // Bit 0x8 is in none of the masks below, so it only makes hasPendingBindings true until the
    // next pass clears it.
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
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean rewardDetailsActVMIsShowRefreshGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse = false;
    boolean rewardDetailsActVMIsShowRefreshGetBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse = false;
    boolean rewardDetailsActVMIsShowRefreshGetBooleanFalse = false;
    Boolean rewardDetailsActVMNotHaveDataGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGetBooleanFalse = false;
    MutableLiveData<Boolean> rewardDetailsActVMIsShowRefresh = null;
    RewardDetailsActVM rewardDetailsActVM = mRewardDetailsActVM;
    MutableLiveData<Boolean> rewardDetailsActVMNotHaveData = null;
    Boolean rewardDetailsActVMIsShowLoadingGet = null;
    MutableLiveData<Boolean> rewardDetailsActVMIsShowLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowRefreshGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataGet = false;
    int rewardDetailsActVMNotHaveDataGetViewGONEViewVISIBLE = 0;
    int rewardDetailsActVMIsShowRefreshGetViewGONEViewVISIBLE = 0;

    // Reached on a full refresh or after any change to the view model, notHaveData, isShowRefresh
    // or isShowLoading. With a null view model, every LiveData stays null, each value unboxes to
    // false, and the list is shown.
    if ((dirtyFlags & 0x37L) != 0) {

            if (rewardDetailsActVM != null) {
                // read rewardDetailsActVM.notHaveData
                rewardDetailsActVMNotHaveData = rewardDetailsActVM.getNotHaveData();
            }
        // Registering again on every pass moves the observer to the LiveData the view model
        // returns now.
        updateLiveDataRegistration(0, rewardDetailsActVMNotHaveData);


            if (rewardDetailsActVMNotHaveData != null) {
                // read rewardDetailsActVM.notHaveData.getValue()
                rewardDetailsActVMNotHaveDataGet = rewardDetailsActVMNotHaveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataGet = ViewDataBinding.safeUnbox(rewardDetailsActVMNotHaveDataGet);
        // Records whether notHaveData is true (0x800) or false (0x400); only 0x800 is tested
        // later, as the signal to read isShowLoading.
        if((dirtyFlags & 0x37L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // isShowRefresh is read here only after it or the view model changed, or on a full
        // refresh, because its raw value is passed on to the network-error binding.
        if ((dirtyFlags & 0x32L) != 0) {

                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowRefresh
                    rewardDetailsActVMIsShowRefresh = rewardDetailsActVM.isShowRefresh();
                }
            updateLiveDataRegistration(1, rewardDetailsActVMIsShowRefresh);


                if (rewardDetailsActVMIsShowRefresh != null) {
                    // read rewardDetailsActVM.isShowRefresh.getValue()
                    rewardDetailsActVMIsShowRefreshGet = rewardDetailsActVMIsShowRefresh.getValue();
                }
        }

        // In the same way, isShowLoading is read for its raw value, which goes to setIsLoading.
        if ((dirtyFlags & 0x34L) != 0) {

                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowLoading
                    rewardDetailsActVMIsShowLoading = rewardDetailsActVM.isShowLoading();
                }
            updateLiveDataRegistration(2, rewardDetailsActVMIsShowLoading);


                if (rewardDetailsActVMIsShowLoading != null) {
                    // read rewardDetailsActVM.isShowLoading.getValue()
                    rewardDetailsActVMIsShowLoadingGet = rewardDetailsActVMIsShowLoading.getValue();
                }
        }
    }


        // Short-circuits notHaveData && !loading: isShowLoading is unboxed only when notHaveData
        // is true. Otherwise the negated value stays false and so does the conjunction.
        if ((dirtyFlags & 0x800L) != 0) {


                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowLoading
                    rewardDetailsActVMIsShowLoading = rewardDetailsActVM.isShowLoading();
                }
            updateLiveDataRegistration(2, rewardDetailsActVMIsShowLoading);


                if (rewardDetailsActVMIsShowLoading != null) {
                    // read rewardDetailsActVM.isShowLoading.getValue()
                    rewardDetailsActVMIsShowLoadingGet = rewardDetailsActVMIsShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGet = ViewDataBinding.safeUnbox(rewardDetailsActVMIsShowLoadingGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGetBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGet;
        }
        // notHaveData && !loading, recorded as 0x200 when true and 0x100 when false.
        if ((dirtyFlags & 0x37L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataGet) && (androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowLoadingGetBooleanFalse));
            if((dirtyFlags & 0x37L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }


        // isShowRefresh is unboxed only when notHaveData && !loading holds. A null value unboxes
        // to false, so its negation is then true.
        if ((dirtyFlags & 0x200L) != 0) {


                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowRefresh
                    rewardDetailsActVMIsShowRefresh = rewardDetailsActVM.isShowRefresh();
                }
            updateLiveDataRegistration(1, rewardDetailsActVMIsShowRefresh);


                if (rewardDetailsActVMIsShowRefresh != null) {
                    // read rewardDetailsActVM.isShowRefresh.getValue()
                    rewardDetailsActVMIsShowRefreshGet = rewardDetailsActVMIsShowRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowRefreshGet = ViewDataBinding.safeUnbox(rewardDetailsActVMIsShowRefreshGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())
                rewardDetailsActVMIsShowRefreshGetBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMIsShowRefreshGet;
        }
        // Example: notHaveData true, isShowLoading false and isShowRefresh null give true && true
        // && true, so the empty state applies, with recy GONE and the slot 3 TextView VISIBLE. If
        // isShowLoading is true, the result is false and the list stays VISIBLE.
        if ((dirtyFlags & 0x37L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())
                rewardDetailsActVMIsShowRefreshGetBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse) && (rewardDetailsActVMIsShowRefreshGetBooleanFalse));
            if((dirtyFlags & 0x37L) != 0) {
                if(rewardDetailsActVMIsShowRefreshGetBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                }
            }
                // read ((androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())) ? View.GONE : View.VISIBLE
                rewardDetailsActVMNotHaveDataGetViewGONEViewVISIBLE = ((rewardDetailsActVMIsShowRefreshGetBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse) ? (View.GONE) : (View.VISIBLE));
                // read ((androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())) && !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())) ? View.VISIBLE : View.GONE
                rewardDetailsActVMIsShowRefreshGetViewGONEViewVISIBLE = ((rewardDetailsActVMIsShowRefreshGetBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataBooleanFalseRewardDetailsActVMIsShowLoadingGetBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }

        // Both visibilities are written together and are always opposite, so exactly one of the
        // list and the empty text is visible.
        if ((dirtyFlags & 0x37L) != 0) {

            this.mboundView3.setVisibility(rewardDetailsActVMIsShowRefreshGetViewGONEViewVISIBLE);
            this.recy.setVisibility(rewardDetailsActVMNotHaveDataGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the raw Boolean, which is null when the view model or its LiveData is null.
            this.networkError.setIsLoading(rewardDetailsActVMIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Also the raw Boolean, read in the 0x32 block or, when the empty check needed it, in
            // the 0x200 block.
            this.networkError.setIsNetworkError(rewardDetailsActVMIsShowRefreshGet);
        }
        // Runs the included binding's pending pass now, after its variables were set above, so it
        // reflects them within this same pass.
        executeBindingsOn(networkError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
