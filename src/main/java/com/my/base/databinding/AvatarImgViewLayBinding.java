/*
 * Declares the avatar layout's three views, two ImageViews and an SVGAImageView, with static
 * inflate and bind entry points. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.avatar_img_view_lay. bind sends the view through the mapper, which builds this layout's
 * binding from an array of root views rather than from a single one. No field holds a container
 * view.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class AvatarImgViewLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarFrm;

  @NonNull
  public final ImageView avatarImg;

  /**
   * avatarSvga comes from the SVGA player library, while avatarImg and avatarFrm are plain image
   * views.
   */
  @NonNull
  public final SVGAImageView avatarSvga;

  protected AvatarImgViewLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarFrm, ImageView avatarImg, SVGAImageView avatarSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrm = avatarFrm;
    this.avatarImg = avatarImg;
    this.avatarSvga = avatarSvga;
  }

  @NonNull
  public static AvatarImgViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarImgViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarImgViewLayBinding>inflateInternal(inflater, R.layout.avatar_img_view_lay, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarImgViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarImgViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvatarImgViewLayBinding>inflateInternal(inflater, R.layout.avatar_img_view_lay, null, false, component);
  }

  @NonNull
  public static AvatarImgViewLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarImgViewLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's single-view path wraps the view in a one-element array before building the
    // binding.
    return (AvatarImgViewLayBinding)bind(component, view, R.layout.avatar_img_view_lay);
  }
}
