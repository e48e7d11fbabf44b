/*
 * Fills an eleven-slot array from a table of ten ids, keeps slot 0 as the root ConstraintLayout
 * and hands the other ten views to the base constructor. With no variables, executeBindings writes
 * nothing to views. The dirty flag only records whether a first pass is still owed: invalidateAll
 * sets it and executeBindings clears it.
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

public class ItemViewChampionListHeaderBindingImpl extends ItemViewChampionListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // After the rank background at slot 1, each place takes three slots in the order detail,
    // nickname, avatar. Place 2 therefore uses slots 5, 6 and 7.
    sViewsWithIds.put(R.id.iv_rank_bg, 1);
    sViewsWithIds.put(R.id.tv_1_detail, 2);
    sViewsWithIds.put(R.id.tv_1_nickname, 3);
    sViewsWithIds.put(R.id.iv_1_avatar, 4);
    sViewsWithIds.put(R.id.tv_2_detail, 5);
    sViewsWithIds.put(R.id.tv_2_nickname, 6);
    sViewsWithIds.put(R.id.iv_2_avatar, 7);
    sViewsWithIds.put(R.id.tv_3_detail, 8);
    sViewsWithIds.put(R.id.tv_3_nickname, 9);
    sViewsWithIds.put(R.id.iv_3_avatar, 10);
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1. Any nonzero value is reported
   * as pending.
   */
  private long mDirtyFlags = -1L;

  public ItemViewChampionListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots are the ten mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemViewChampionListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: iv_2_avatar sits in slot 7, so bindings[7] becomes the second argument, iv2Avatar.
    // Slot 1, the rank background, goes fourth as ivRankBg.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root is not exposed as a field, so its tag is reset here after mapping.
    this.mboundView0.setTag(null);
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
    // No variables exist, so every id is accepted without storing anything.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, which makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
