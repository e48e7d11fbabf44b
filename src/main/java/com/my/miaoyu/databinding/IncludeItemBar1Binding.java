/*
 * Declares the binding contract for the include_item_bar_1 layout: a bindable icon Drawable and a
 * title String, with getters here and setters left abstract for the implementing class. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.my.miaoyu.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class IncludeItemBar1Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Drawable mIcon;
  @Bindable
  protected String mTextTitle;

  protected IncludeItemBar1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTextTitle(@Nullable String TextTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  @NonNull
  public static IncludeItemBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // uses root, if one is given, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeItemBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeItemBar1Binding>inflateInternal(inflater, R.layout.include_item_bar_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeItemBar1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IncludeItemBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeItemBar1Binding>inflateInternal(inflater, R.layout.include_item_bar_1, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeItemBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeItemBar1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from include_item_bar_1.
    return (IncludeItemBar1Binding)bind(bindingComponent, view, R.layout.include_item_bar_1);
  }
}
