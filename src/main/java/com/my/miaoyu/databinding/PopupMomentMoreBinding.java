/*
 * Declares the binding type for the moment more popup and exposes one view, the report TextView
 * tvReport. The inflate overloads build it from R.layout.popup_moment_more, and the bind overloads
 * attach to a view already inflated from that layout. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component forms, which cast the result to this
 * type.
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

public abstract class PopupMomentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReport;

  /**
   * Stores the view supplied by the concrete binding. The field is final, so it stays fixed for
   * the binding's lifetime.
   */
  protected PopupMomentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMomentMoreBinding>inflateInternal(inflater, R.layout.popup_moment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no layout parameters from one and is not attached.
   */
  @NonNull
  @Deprecated
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMomentMoreBinding>inflateInternal(inflater, R.layout.popup_moment_more, null, false, component);
  }

  public static PopupMomentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMomentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMomentMoreBinding)bind(component, view, R.layout.popup_moment_more);
  }
}
