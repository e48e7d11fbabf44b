/*
 * Declares the binding for the online-list layout, with its back button, list and title views as
 * final fields. inflate creates the views from R.layout.activity_online_list, while bind wraps a
 * view that is already inflated; overloads without a component argument pass the default component
 * from DataBindingUtil.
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

import com.my.base.widget.baserefresh.BaseRecyclerView;
import com.my.miaoyu.R;

public abstract class ActivityOnlineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already resolved from the layout.
   */
  protected ActivityOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, BaseRecyclerView recy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityOnlineListBinding>inflateInternal(inflater, R.layout.activity_online_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOnlineListBinding>inflateInternal(inflater, R.layout.activity_online_list, null, false, component);
  }

  public static ActivityOnlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, which must be the root of
    // activity_online_list.
    return (ActivityOnlineListBinding)bind(component, view, R.layout.activity_online_list);
  }
}
