/*
 * Typed holder for the activity_main layout. It holds a FragmentContainerView, five included
 * layouts sharing the IncludeMainBottomNavBinding type, an included network-error layout and a
 * bindable MainActivityVM. A concrete subclass implements setMainActivityVM. The static methods
 * inflate the layout or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.home.MainActivityVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Each include field is a separate binding object of the same class, so a change made through
   * one leaves the other four untouched.
   */
  @NonNull
  public final IncludeMainBottomNavBinding includeNavDiscover;

  @NonNull
  public final IncludeMainBottomNavBinding includeNavMoment;

  @NonNull
  public final IncludeMainBottomNavBinding includeNavMsg;

  @NonNull
  public final IncludeMainBottomNavBinding includeNavMy;

  @NonNull
  public final IncludeMainBottomNavBinding includeNavParty;

  /**
   * Binding for the included network-error layout. Its views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final IncludeNetworkErrorBinding includeNetwork;

  /**
   * Read back by getMainActivityVM exactly as stored, null included.
   */
  @Bindable
  protected MainActivityVM mMainActivityVM;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, IncludeMainBottomNavBinding includeNavDiscover,
      IncludeMainBottomNavBinding includeNavMoment, IncludeMainBottomNavBinding includeNavMsg,
      IncludeMainBottomNavBinding includeNavMy, IncludeMainBottomNavBinding includeNavParty,
      IncludeNetworkErrorBinding includeNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.includeNavDiscover = includeNavDiscover;
    this.includeNavMoment = includeNavMoment;
    this.includeNavMsg = includeNavMsg;
    this.includeNavMy = includeNavMy;
    this.includeNavParty = includeNavParty;
    this.includeNetwork = includeNetwork;
  }

  public abstract void setMainActivityVM(@Nullable MainActivityVM mainActivityVM);

  @Nullable
  public MainActivityVM getMainActivityVM() {
    return mMainActivityVM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
