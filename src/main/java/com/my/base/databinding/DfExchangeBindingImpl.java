/*
 * Concrete binding for df_exchange. The constructor gathers the layout's views into an array with
 * mapBindings and passes them to the parent by slot index, then schedules a first bind. Pending
 * work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No view
 * property is bound from the view model.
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
import com.my.base.business.dialog.exchange.ExchangeDFVM;

public class DfExchangeBindingImpl extends DfExchangeBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root FrameLayout, so
   * these ids take slots 1 to 5.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.et_1, 3);
    sViewsWithIds.put(R.id.et_2, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any bind.
   */
  private long mDirtyFlags = -1;

  public DfExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DfExchangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not parameter order: et1 is slot 3, et2 slot 4, ivClose 1,
    // tvBalance 2 and tvConfirm 5. A view of another type in the layout makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[3],
        (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the root frame's tag, and setRootTag then ties root to this binding.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class happens inside synchronized(this).
    synchronized(this) {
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
    if (BR.exchangeDFVM == variableId) {
      setExchangeDFVM((ExchangeDFVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind, so assigning a model
   * changes no view.
   */
  public void setExchangeDFVM(@Nullable ExchangeDFVM ExchangeDFVM) {
    this.mExchangeDFVM = ExchangeDFVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind, so hasPendingBindings returns false afterward
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
