/*
 * Exposes three image views of the ripper_image_view layout as public fields and has no bindable
 * variables. Instances come from the inflate overloads, which inflate that layout through
 * inflateInternal, or from bind on a view that is already inflated. Overloads without a component
 * supply the default DataBindingComponent and delegate to their deprecated twins.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.AvatarImageView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.widget.AnimImageView;

public abstract class RipperImageViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final AnimImageView ivRipperLight;

  @NonNull
  public final AvatarImageView ivSrc;

  /**
   * Stores the three views passed in by the concrete binding, which takes them from its mapped
   * bindings array.
   */
  protected RipperImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, AnimImageView ivRipperLight, AvatarImageView ivSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.ivRipperLight = ivRipperLight;
    this.ivSrc = ivSrc;
  }

  @NonNull
  public static RipperImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here, and the layout is inflated under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RipperImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ripper_image_view through the parent's shared path, so the returned binding matches
    // that layout.
    return ViewDataBinding.<RipperImageViewBinding>inflateInternal(inflater, R.layout.ripper_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static RipperImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RipperImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated views unattached.
    return ViewDataBinding.<RipperImageViewBinding>inflateInternal(inflater, R.layout.ripper_image_view, null, false, component);
  }

  public static RipperImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RipperImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for view with this layout id.
    return (RipperImageViewBinding)bind(component, view, R.layout.ripper_image_view);
  }
}
