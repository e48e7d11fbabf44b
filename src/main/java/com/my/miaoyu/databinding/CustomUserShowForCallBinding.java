/*
 * Typed holder for the custom_user_show_for_call layout, exposing two ImageViews and two
 * TextViews. One inflate method and one bind method both use DataBindingUtil's default component
 * directly.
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

public abstract class CustomUserShowForCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickname;

  protected CustomUserShowForCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivAvatarBg, TextView tvDetail, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvDetail = tvDetail;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static CustomUserShowForCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates custom_user_show_for_call under root, adding it there only when attachToRoot is
    // true.
    return ViewDataBinding.<CustomUserShowForCallBinding>inflateInternal(inflater, R.layout.custom_user_show_for_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomUserShowForCallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from custom_user_show_for_call. The layout id tells the
    // binding mapper which class to build.
    return (CustomUserShowForCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_user_show_for_call);
  }
}
