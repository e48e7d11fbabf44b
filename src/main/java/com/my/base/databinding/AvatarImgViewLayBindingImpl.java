/*
 * Builds the avatar binding from one or more root views and finds its three views by their binding
 * tags rather than by id. Nothing is bound to them, so rebinding only clears the dirty flag.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public class AvatarImgViewLayBindingImpl extends AvatarImgViewLayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings fills its 3 slots from the views tagged for binding, which is
    // why each tag is cleared afterwards.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public AvatarImgViewLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private AvatarImgViewLayBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root view becomes the binding root; slot 0 is avatarImg, slot 1 avatarFrm and slot
    // 2 avatarSvga.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[0]
        , (SVGAImageView) bindings[2]
        );
    this.avatarFrm.setTag(null);
    this.avatarImg.setTag(null);
    this.avatarSvga.setTag(null);
    // Records this binding on every root view in the array, not only on the first.
    setRootTag(roots);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
