/*
 * Binds the queue position dialog layout, which has a ConstraintLayout root, four views found by
 * id and one view-model variable. mapBindings fills a five-slot array with the root at 0 and the
 * id'd views at 1 to 4, and the constructor casts those slots into the parent's fields before
 * scheduling a first pass. The view model can be set through its typed setter or through
 * setVariable. executeBindings only clears the dirty flags, so setting the view model changes no
 * view here.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.queue.QueuePositionDialogFrgVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class QueuePositionDialogFrgBindingImpl extends QueuePositionDialogFrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor: 4 is the round button, 3
    // the RecyclerView, 1 the TextView and 2 the separator view.
    sViewsWithIds.put(R.id.tv_position, 1);
    sViewsWithIds.put(R.id.view_separation, 2);
    sViewsWithIds.put(R.id.recycler_queue_position_list, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public QueuePositionDialogFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private QueuePositionDialogFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so no observable fields are registered for onFieldChange to report.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit under the lock, then schedules a pass.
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
    // Only id 41 is accepted; any other id returns false and leaves the view model untouched.
    if (41 == variableId) {
      setQueuePositionDialogFrgVM((QueuePositionDialogFrgVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQueuePositionDialogFrgVM(@Nullable QueuePositionDialogFrgVM QueuePositionDialogFrgVM) {
    // Stores the reference only; this setter neither sets a dirty bit nor requests a rebind.
    this.mQueuePositionDialogFrgVM = QueuePositionDialogFrgVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock ends the pending pass, so hasPendingBindings then
        // reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
