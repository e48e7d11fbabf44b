/*
 * Holds final references to three image views and two text views, which the protected constructor
 * sets once from whatever a subclass finds in its layout. No bindable variables are declared, and
 * _localFieldCount is passed unchanged to ViewDataBinding.
 */
package com.my.miaoyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewMomentThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickname;

  protected ItemViewMomentThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, ImageView ivGender, TextView tvDetail, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.tvDetail = tvDetail;
    this.tvNickname = tvNickname;
  }
}
