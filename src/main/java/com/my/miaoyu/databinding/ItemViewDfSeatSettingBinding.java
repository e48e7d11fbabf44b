/*
 * Exposes the single title TextView of the item_view_df_seat_setting layout and declares no
 * bindable variables. The static inflate and bind overloads pass that layout id to inflateInternal
 * or the base bind, using DataBindingUtil's default component when none is supplied.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewDfSeatSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The title view is the only one kept as a field, so it is the only view callers can reach
   * without looking it up.
   */
  protected ItemViewDfSeatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemViewDfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params. With true, the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewDfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDfSeatSettingBinding>inflateInternal(inflater, R.layout.item_view_df_seat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewDfSeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewDfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so parent-dependent root attributes are not resolved here.
    return ViewDataBinding.<ItemViewDfSeatSettingBinding>inflateInternal(inflater, R.layout.item_view_df_seat_setting, null, false, component);
  }

  public static ItemViewDfSeatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewDfSeatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_view_df_seat_setting, because the base bind resolves against
    // that layout id before this cast.
    return (ItemViewDfSeatSettingBinding)bind(component, view, R.layout.item_view_df_seat_setting);
  }
}
