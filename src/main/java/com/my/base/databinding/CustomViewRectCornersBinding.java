/*
 * Declares two views of the custom_view_rect_corners layout, et of type RectCornersEditText and
 * llayoutContainer, plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). The layout's root view gets no field here; the concrete
 * subclass keeps it privately.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.my.base.widget.smscode.RectCornersEditText;

public abstract class CustomViewRectCornersBinding extends ViewDataBinding {
  @NonNull
  public final RectCornersEditText et;

  @NonNull
  public final LinearLayout llayoutContainer;

  protected CustomViewRectCornersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectCornersEditText et, LinearLayout llayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.llayoutContainer = llayoutContainer;
  }

  @NonNull
  public static CustomViewRectCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRectCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<CustomViewRectCornersBinding>inflateInternal(inflater, R.layout.custom_view_rect_corners, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewRectCornersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRectCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewRectCornersBinding>inflateInternal(inflater, R.layout.custom_view_rect_corners, null, false, component);
  }

  @NonNull
  public static CustomViewRectCornersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRectCornersBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper if the view's tag does not belong to this layout, rather than
    // returning a mismatched binding.
    return (CustomViewRectCornersBinding)bind(component, view, R.layout.custom_view_rect_corners);
  }
}
