/*
 * Gives typed access to two image views and three text views in
 * R.layout.item_view_follow_and_fans, among them an avatar, a gender icon and a blacklist status
 * label. Static factories either inflate the layout, with or without a parent, or wrap a view that
 * is already inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which passes the fixed
 * layout id to the superclass. All five view fields are final and set once by the protected
 * constructor.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewFollowAndFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvBlacklistStatus;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table; the views are the ones
   * the subclass found in the inflated layout.
   */
  protected ItemViewFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivGender, TextView tvBlacklistStatus, TextView tvIntro,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvBlacklistStatus = tvBlacklistStatus;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemViewFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewFollowAndFansBinding>inflateInternal(inflater, R.layout.item_view_follow_and_fans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemViewFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewFollowAndFansBinding>inflateInternal(inflater, R.layout.item_view_follow_and_fans, null, false, component);
  }

  public static ItemViewFollowAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFollowAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewFollowAndFansBinding)bind(component, view, R.layout.item_view_follow_and_fans);
  }
}
