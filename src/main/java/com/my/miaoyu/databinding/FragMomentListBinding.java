/*
 * Declares the binding for frag_moment_list: the included network-error binding, the RefreshLayout
 * and a bindable MomentListFragVM. The VM setter is abstract, so the concrete subclass can mark
 * its own dirty flags. Every static inflate and bind overload ends in inflateInternal or bind with
 * the frag_moment_list layout id, with the default component or an explicit one.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.home.moment.list.MomentListFragVM;

public abstract class FragMomentListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final RefreshLayout recy;

  /**
   * Written by the subclass's setter and read back by getMomentListFragVM; it is null until a VM
   * is set.
   */
  @Bindable
  protected MomentListFragVM mMomentListFragVM;

  protected FragMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNetworkErrorBinding networkError, RefreshLayout recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recy = recy;
  }

  public abstract void setMomentListFragVM(@Nullable MomentListFragVM momentListFragVM);

  @Nullable
  public MomentListFragVM getMomentListFragVM() {
    return mMomentListFragVM;
  }

  @NonNull
  public static FragMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMomentListBinding>inflateInternal(inflater, R.layout.frag_moment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragMomentListBinding>inflateInternal(inflater, R.layout.frag_moment_list, null, false, component);
  }

  public static FragMomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMomentListBinding)bind(component, view, R.layout.frag_moment_list);
  }
}
