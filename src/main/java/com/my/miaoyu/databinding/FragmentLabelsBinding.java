/*
 * Gives typed access to a flex-box container and two text views inside R.layout.fragment_labels,
 * and provides static factories that either inflate that layout or wrap an existing view of it.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * passes control to its deprecated overload. That overload hands R.layout.fragment_labels to
 * ViewDataBinding.inflateInternal or to the superclass bind, so every path ends at the same layout
 * id. The three view fields are final and assigned once by the protected constructor, so a
 * subclass must locate the views before calling it.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class FragmentLabelsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Subclasses pass in the views they found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBoxLayout, TextView tvJump, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
    this.tvJump = tvJump;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelsBinding>inflateInternal(inflater, R.layout.fragment_labels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelsBinding>inflateInternal(inflater, R.layout.fragment_labels, null, false, component);
  }

  /**
   * The view should be the root of a fragment_labels layout, because the layout id passed on is
   * fixed and the result is cast to this type.
   */
  public static FragmentLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLabelsBinding)bind(component, view, R.layout.fragment_labels);
  }
}
