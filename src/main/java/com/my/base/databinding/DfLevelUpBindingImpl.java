/*
 * Concrete binding for df_level_up. It resolves the layout's views into an eight-slot array, casts
 * each slot to the type the parent constructor expects, and requests an initial rebind.
 * mDirtyFlags, guarded by the instance lock, is the only binding state. invalidateAll marks it,
 * executeBindings resets it to zero, and hasPendingBindings tests it. The LevelUpDFVM setter only
 * stores the model.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.base.BR;
import com.my.base.R;
import com.my.base.business.dialog.levelup.LevelUpDFVM;

public class DfLevelUpBindingImpl extends DfLevelUpBinding {

  /**
   * Null because the layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to bindings-array slot; slot 0 is kept for the root FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clayout_outside, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_grade, 5);
    sViewsWithIds.put(R.id.tv_detail, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Overwritten with 0x2 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1;

  public DfLevelUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DfLevelUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the slot table: clayoutOutside 1, ivBg 3, ivClose 2, ivGrade 5, tvConfirm 7,
    // tvDetail 6, tvTitle 4. Changing a view's type in the layout without updating the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Removes the root frame's tag before setRootTag links root to this binding.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock and then calling requestRebind leaves hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any other variable id leaves the binding untouched and returns false.
    if (BR.levelUpDFVM == variableId) {
      setLevelUpDFVM((LevelUpDFVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLevelUpDFVM(@Nullable LevelUpDFVM LevelUpDFVM) {
    // Sets no dirty bit and calls no notify method, so no view reacts to the new model.
    this.mLevelUpDFVM = LevelUpDFVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields (count 0), so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags without touching any view.
        mDirtyFlags = 0;
    }
  }
}
