/*
 * Exposes the avatar ImageView of the include_rank_image_view layout, plus two bindable drawables:
 * an avatar background and a rank image. Their setters are abstract, so a subclass must store each
 * value and push it into the views. Callers get an instance from the static inflate overloads,
 * which pass the layout id to inflateInternal, or from bind on a view already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.my.miaoyu.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class IncludeRankImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The getters read this field directly, so after a setter assigns it, the new value is returned
   * even before any rebind has updated the views.
   */
  @Bindable
  protected Drawable mAvatarBackground;

  @Bindable
  protected Drawable mRankImage;

  protected IncludeRankImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * The subclass implementation also marks this value dirty and requests a rebind, so the views
   * change later rather than inside this call.
   */
  public abstract void setAvatarBackground(@Nullable Drawable avatarBackground);

  @Nullable
  public Drawable getAvatarBackground() {
    return mAvatarBackground;
  }

  public abstract void setRankImage(@Nullable Drawable rankImage);

  @Nullable
  public Drawable getRankImage() {
    return mRankImage;
  }

  @NonNull
  public static IncludeRankImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params. With true, the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRankImageViewBinding>inflateInternal(inflater, R.layout.include_rank_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRankImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root attributes that need a parent are not resolved here, and the
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRankImageViewBinding>inflateInternal(inflater, R.layout.include_rank_image_view, null, false, component);
  }

  public static IncludeRankImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRankImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_rank_image_view, the layout id the base
    // bind resolves against.
    return (IncludeRankImageViewBinding)bind(component, view, R.layout.include_rank_image_view);
  }
}
