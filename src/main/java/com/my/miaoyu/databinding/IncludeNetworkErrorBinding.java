/*
 * Declares the binding contract for the include_network_error layout. It exposes the ProgressBar
 * and the refresh TextView as public final fields and holds two nullable Boolean states, loading
 * and network error, from which the Impl derives both views' visibility. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class IncludeNetworkErrorBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvRefresh;
  // variables
  @Bindable
  protected Boolean mIsLoading;
  @Bindable
  protected Boolean mIsNetworkError;

  protected IncludeNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsNetworkError(@Nullable Boolean IsNetworkError);

  @Nullable
  public Boolean getIsNetworkError() {
    return mIsNetworkError;
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeNetworkErrorBinding>inflateInternal(inflater, R.layout.include_network_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeNetworkErrorBinding>inflateInternal(inflater, R.layout.include_network_error, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from include_network_error.
    return (IncludeNetworkErrorBinding)bind(bindingComponent, view, R.layout.include_network_error);
  }
}
