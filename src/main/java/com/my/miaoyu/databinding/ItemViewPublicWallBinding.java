/*
 * Gives typed access to the six views of R.layout.item_view_public_wall: left and right avatars
 * with their nickname labels, plus a gift image and a gift detail label. The three-argument
 * inflate and the one-argument bind add DataBindingUtil's default component and call deprecated
 * overloads, which pass the fixed layout id to the superclass. The fields are final and set once
 * by the protected constructor.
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

public abstract class ItemViewPublicWallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatarLeft;

  @NonNull
  public final android.widget.ImageView ivAvatarRight;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftDetail;

  @NonNull
  public final android.widget.TextView tvNicknameLeft;

  @NonNull
  public final android.widget.TextView tvNicknameRight;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table; the six views are the
   * ones the subclass located in the inflated layout.
   */
  protected ItemViewPublicWallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatarLeft, android.widget.ImageView ivAvatarRight, android.widget.ImageView ivGift, android.widget.TextView tvGiftDetail, android.widget.TextView tvNicknameLeft, android.widget.TextView tvNicknameRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivGift = ivGift;
    this.tvGiftDetail = tvGiftDetail;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
  }

  @NonNull
  public static ItemViewPublicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPublicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPublicWallBinding>inflateInternal(inflater, R.layout.item_view_public_wall, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an item_view_public_wall layout, because the layout id passed
   * on is fixed and the result is cast to this type.
   */
  public static ItemViewPublicWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPublicWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPublicWallBinding)bind(component, view, R.layout.item_view_public_wall);
  }
}
