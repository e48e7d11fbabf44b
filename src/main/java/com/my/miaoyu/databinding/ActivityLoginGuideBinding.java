/*
 * Typed holder for the activity_login_guide layout exposing one TextView, tvEnter. Four inflate
 * overloads and two bind overloads create or attach the binding, and each one lacking a component
 * forwards DataBindingUtil's default component to the deprecated overload.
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

public abstract class ActivityLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnter;

  protected ActivityLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginGuideBinding>inflateInternal(inflater, R.layout.activity_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginGuideBinding>inflateInternal(inflater, R.layout.activity_login_guide, null, false, component);
  }

  public static ActivityLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from activity_login_guide, identified by that layout
    // id.
    return (ActivityLoginGuideBinding)bind(component, view, R.layout.activity_login_guide);
  }
}
