/*
 * Abstract typed holder for the blacklist_act layout. It exposes the ivBack ImageView, the tvTitle
 * TextView and a RefreshLayout field named recy, and declares no bindable variables. Every inflate
 * and bind overload resolves to ViewDataBinding with the blacklist_act layout id, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.R;

public abstract class BlacklistActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshLayout recy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views passed by the subclass; nothing is observed, so _localFieldCount arrives as
   * 0.
   */
  protected BlacklistActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RefreshLayout recy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the process default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return ViewDataBinding.<BlacklistActBinding>inflateInternal(inflater, R.layout.blacklist_act, root, attachToRoot, component);
  }

  @NonNull
  public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<BlacklistActBinding>inflateInternal(inflater, R.layout.blacklist_act, null, false, component);
  }

  public static BlacklistActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlacklistActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from blacklist_act.
    return (BlacklistActBinding)bind(component, view, R.layout.blacklist_act);
  }
}
