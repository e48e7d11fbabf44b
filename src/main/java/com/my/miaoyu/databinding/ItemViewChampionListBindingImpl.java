/*
 * Builds the champion row binding. A table maps five ids to slots 1 to 5 of a six-slot array, and
 * those slots, with the root at slot 0, go to the base constructor. No variables are bound, so a
 * rebind only clears the single dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class ItemViewChampionListBindingImpl extends ItemViewChampionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots follow this table: tv_no 1, avatar 2, nickname 3, gender 4 and detail 5. The casts
    // in the constructor must use the same numbers. The avatar and gender ids come from another
    // package's R class.
    sViewsWithIds.put(R.id.tv_no, 1);
    sViewsWithIds.put(com.netease.nim.uikit.R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(com.netease.nim.uikit.R.id.iv_gender, 4);
    sViewsWithIds.put(R.id.tv_detail, 5);
  }

  /**
   * Starts as all ones and becomes 0x1 once the constructor calls invalidateAll. Any nonzero value
   * counts as pending.
   */
  private long mDirtyFlags = -1L;

  public ItemViewChampionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemViewChampionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at slot 0 is passed as clayoutOutside, so its tag is cleared through that field
    // below.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.clayoutOutside.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There are no variables, so every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written. Zeroing the flag just ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
