/*
 * Exposes the avatar and gender ImageViews and the detail and nickname TextViews of the
 * item_view_search_user layout as final fields. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps a root that is already inflated. The overloads without a
 * component substitute DataBindingUtil's default component and delegate to the deprecated
 * overloads.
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

public abstract class ItemViewSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivGender;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * A subclass passes the four views by position, so swapping the two ImageViews or the two
   * TextViews would bind the wrong widgets without any type error.
   */
  protected ItemViewSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivGender, android.widget.TextView tvDetail, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvDetail = tvDetail;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemViewSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSearchUserBinding>inflateInternal(inflater, R.layout.item_view_search_user, root, attachToRoot, component);
  }

  public static ItemViewSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewSearchUserBinding)bind(component, view, R.layout.item_view_search_user);
  }
}
