/*
 * Builds the image preview binding by collecting its views into an array and assigning them to the
 * inherited fields. No variables or expressions are bound, so dirty tracking only records that an
 * initial bind is pending, and executeBindings just clears it.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.my.base.R;

public class ActImagePreviewBindingImpl extends ActImagePreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id go into slots 1 to 4 of the bindings array; slot 0 is the root, which
    // gives the count of 5 passed to mapBindings.
    sViewsWithIds.put(R.id.iv_photo, 1);
    sViewsWithIds.put(R.id.iv_photo_gif, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_download, 4);
  }

  private long mDirtyFlags = -1L;

  public ActImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order: ivBack takes slot 3, ivDownload 4, ivPhoto
    // 1, ivPhotoGif 2 and root 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (SubsamplingScaleImageView) bindings[1]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on the view
    // so the binding can be found from the view later.
    this.root.setTag(null);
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
