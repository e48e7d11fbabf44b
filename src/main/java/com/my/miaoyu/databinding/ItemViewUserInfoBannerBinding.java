/*
 * Declares the binding type for the user info banner item, whose only exposed view is the cover
 * ImageView. The inflate overloads create the view from R.layout.item_view_user_info_banner, and
 * the bind overloads wrap a view already inflated from that layout. The versions without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the component
 * versions, which cast the result to this type.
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

import com.my.miaoyu.R;

public abstract class ItemViewUserInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  protected ItemViewUserInfoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * When attachToRoot is true the view is added to root. When it is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemViewUserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserInfoBannerBinding>inflateInternal(inflater, R.layout.item_view_user_info_banner, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static ItemViewUserInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserInfoBannerBinding>inflateInternal(inflater, R.layout.item_view_user_info_banner, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one inflated elsewhere from the same
   * layout.
   */
  public static ItemViewUserInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserInfoBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewUserInfoBannerBinding)bind(component, view, R.layout.item_view_user_info_banner);
  }
}
