/*
 * Binds a dialog layout to PresentDFVM so that the view model's step LiveData decides which of two
 * step layouts is visible. Setting the view model, or a change in step, sets a dirty bit and asks
 * for a rebind. executeBindings then takes the flags under the lock, re-registers the LiveData and
 * sets both visibilities. The constructor's invalidateAll makes the first pass run with no view
 * model, and that pass hides both steps.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.my.base.BR;
import com.my.base.R;
import com.my.base.business.dialog.present.PresentDFVM;

public class DfPresentCoinBindingImpl extends DfPresentCoinBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 (the root) and 1 and 2 (the step layouts) are not keyed here, so mapBindings must
    // locate them by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llayout_root, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_balance, 7);
    sViewsWithIds.put(R.id.et_1, 8);
    sViewsWithIds.put(R.id.et_2, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
    sViewsWithIds.put(R.id.iv_close_2, 11);
    sViewsWithIds.put(R.id.tv_title_2, 12);
    sViewsWithIds.put(R.id.tv_amount, 13);
    sViewsWithIds.put(R.id.tv_confirm_2, 14);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // bit 0: step live data, bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1;

  public DfPresentCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DfPresentCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, and slot 0 is the step LiveData that onFieldChange
    // handles.
    super(bindingComponent, root, 1, (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9], (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]);
    this.llayoutStep1.setTag(null);
    this.llayoutStep2.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the full-rebind bit makes the first executeBindings set both visibilities even
    // before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops other pending bits, which is harmless because bit 2
        // alone passes the 0x7 mask in executeBindings.
        mDirtyFlags = 0x4L;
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
    // Any id other than presentDFVM returns false, telling the caller that this layout does not
    // declare that variable.
    boolean variableSet = true;
    if (BR.presentDFVM == variableId) {
      setPresentDFVM((PresentDFVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresentDFVM(@Nullable PresentDFVM PresentDFVM) {
    this.mPresentDFVM = PresentDFVM;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presentDFVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresentDFVMStep((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePresentDFVMStep(MutableLiveData<Integer> PresentDFVMStep, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0, and returning true lets the base class
    // queue a rebind.
    if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MutableLiveData<Integer> presentDFVMStep = null;
    Integer presentDFVMStepGetValue = null;
    int step1Visibility = 0;
    int step2Visibility = 0;
    PresentDFVM presentDFVM = mPresentDFVM;

    if ((dirtyFlags & 0x7L) != 0) {
        if (presentDFVM != null) {
            presentDFVMStep = presentDFVM.getStep();
        }
        // When the view model is null this passes null, which removes any listener left on an
        // earlier view model's step.
        updateLiveDataRegistration(0, presentDFVMStep);

        if (presentDFVMStep != null) {
            presentDFVMStepGetValue = presentDFVMStep.getValue();
        }
        // safeUnbox turns a null step into 0, so with no view model or no value both layouts end
        // up GONE.
        int step = ViewDataBinding.safeUnbox(presentDFVMStepGetValue);
        // Example: step 1 shows the first layout and hides the second, step 2 does the reverse,
        // and 0, 3 or any other value hides both.
        step1Visibility = step == 1 ? View.VISIBLE : View.GONE;
        step2Visibility = step == 2 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.llayoutStep1.setVisibility(step1Visibility);
        this.llayoutStep2.setVisibility(step2Visibility);
    }
  }
}
