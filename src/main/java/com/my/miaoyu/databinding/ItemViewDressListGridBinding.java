/*
 * Gives typed access to an avatar view, a selection marker and three text views in
 * R.layout.item_view_dress_list_grid, along with factories that inflate that layout or wrap an
 * existing view of it. The three-argument inflate and the one-argument bind add DataBindingUtil's
 * default component and pass control to deprecated overloads, which hand the layout id to the
 * superclass. The views are final and set once by the protected constructor.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewDressListGridBinding extends ViewDataBinding {
  @NonNull
  public final com.my.base.widget.AvatarImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOwner;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table; the five views are the
   * ones the subclass located in the inflated layout.
   */
  protected ItemViewDressListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, com.my.base.widget.AvatarImageView ivAvatar, android.widget.ImageView ivSelect, android.widget.TextView tvDetail, android.widget.TextView tvName, android.widget.TextView tvOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @NonNull
  public static ItemViewDressListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewDressListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDressListGridBinding>inflateInternal(inflater, R.layout.item_view_dress_list_grid, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an item_view_dress_list_grid layout, because the layout id
   * passed on is fixed.
   */
  public static ItemViewDressListGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewDressListGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewDressListGridBinding)bind(component, view, R.layout.item_view_dress_list_grid);
  }
}
