/*
 * Declares the binding type for the top-up item layout and exposes its root LinearLayout and its
 * amount and price text views as public final fields, set once by the constructor. Every static
 * inflate and bind method ends at R.layout.item_view_top_up. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the component versions.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewTopUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  protected ItemViewTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayoutRoot, TextView tvAmount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutRoot = llayoutRoot;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemViewTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTopUpBinding>inflateInternal(inflater, R.layout.item_view_top_up, root, attachToRoot, component);
  }

  /**
   * This passes a null parent and false, so the returned root gets no layout parameters from a
   * parent and is not attached.
   */
  @NonNull
  public static ItemViewTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewTopUpBinding>inflateInternal(inflater, R.layout.item_view_top_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemViewTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewTopUpBinding)bind(component, view, R.layout.item_view_top_up);
  }
}
