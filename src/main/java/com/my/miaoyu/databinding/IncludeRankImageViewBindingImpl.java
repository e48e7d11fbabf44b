/*
 * Implements the rank image binding for three views: the root FrameLayout, the avatar ImageView
 * and a second ImageView that shows the rank drawable. Each setter stores its drawable, sets that
 * drawable's bit in mDirtyFlags under the lock, notifies listeners and requests a rebind.
 * executeBindings later copies and clears the flags in one locked step, then writes only the
 * drawables whose bits are set. invalidateAll sets a separate bit that both checks accept, which
 * forces both views to be rewritten.
 */
package com.my.miaoyu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class IncludeRankImageViewBindingImpl extends IncludeRankImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks the avatar background, 0x2 the rank image and 0x4 a full invalidation. The
   * starting value of all ones is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  public IncludeRankImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a three-slot view array with no includes and no id table. The private
    // constructor unpacks it by index: 0 is the root, 1 the avatar, 2 the rank image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeRankImageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Once a view sits in the bindings array its tag is reset to null.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind writes the current drawables, both still null,
    // into both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already satisfies both masks in
        // executeBindings.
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
    boolean variableSet = true;
    // Ids 2 and 42 are the ones the two setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value that is not a Drawable fails at the cast.
    if (2 == variableId) {
      setAvatarBackground((Drawable) variable);
    }
    else if (42 == variableId) {
      setRankImage((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatarBackground(@Nullable Drawable AvatarBackground) {
    this.mAvatarBackground = AvatarBackground;
    synchronized(this) {
      // ORing under the lock keeps this bit from being lost between executeBindings reading the
      // flags and clearing them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setRankImage(@Nullable Drawable RankImage) {
    this.mRankImage = RankImage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked block means a setter that runs during the view updates
      // below re-marks its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable avatarBackground = mAvatarBackground;
    Drawable rankImage = mRankImage;
    // Example: after only setRankImage the flags are 0x2. Since 0x2 & 0x5 is 0, the background is
    // left alone, and since 0x2 & 0x6 is 2, the rank image is written. After invalidateAll, 0x4
    // passes both masks.
    long dirtyFlagsMasked = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapter.setBackground(this.ivAvatar, avatarBackground);
    }
    if (dirtyFlagsMasked != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rankImage);
    }
  }
}
