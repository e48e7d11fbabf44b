/*
 * Binds a layout with more than one top-level view, so it works from an array of roots rather than
 * a single root. mapBindings fills three slots from view tags alone, since no ids or includes are
 * mapped. The constructor casts those slots into the parent's fields, clears their tags and
 * schedules a pass, in which executeBindings only clears the dirty flags.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.AvatarImageView;
import com.my.miaoyu.component.widget.AnimImageView;

public class RipperImageViewBindingImpl extends RipperImageViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RipperImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The three slots hold the AnimImageView at 0, the AvatarImageView at 1 and the ImageView at
    // 2, matching the casts below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private RipperImageViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the parent's root view, while setRootTag(roots) tags every root with this
    // binding.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[2]
        , (AnimImageView) bindings[0]
        , (AvatarImageView) bindings[1]
        );
    this.ivEmoji.setTag(null);
    this.ivRipperLight.setTag(null);
    this.ivSrc.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit. With no variables or observed fields here, no other bit is
        // ever set.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so clearing the flags under the lock ends the pending pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
