/*
 * Declares the binding contract for the include_main_bottom_nav layout: a nullable Boolean
 * selection state, Drawables for the selected and the normal icon, and a title String. Getters
 * return the stored fields, and the abstract setters are implemented by the Impl, which derives
 * the shown icon and the title colour from these values. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class IncludeMainBottomNavBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mIsSelected;
  @Bindable
  protected Drawable mIconSelected;
  @Bindable
  protected String mTextTitle;
  @Bindable
  protected Drawable mIconNormal;

  protected IncludeMainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIconSelected(@Nullable Drawable IconSelected);

  @Nullable
  public Drawable getIconSelected() {
    return mIconSelected;
  }

  public abstract void setTextTitle(@Nullable String TextTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setIconNormal(@Nullable Drawable IconNormal);

  @Nullable
  public Drawable getIconNormal() {
    return mIconNormal;
  }

  @NonNull
  public static IncludeMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeMainBottomNavBinding>inflateInternal(inflater, R.layout.include_main_bottom_nav, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IncludeMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view is created without a container or
    // its layout parameters.
    return ViewDataBinding.<IncludeMainBottomNavBinding>inflateInternal(inflater, R.layout.include_main_bottom_nav, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeMainBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeMainBottomNavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeMainBottomNavBinding)bind(bindingComponent, view, R.layout.include_main_bottom_nav);
  }
}
