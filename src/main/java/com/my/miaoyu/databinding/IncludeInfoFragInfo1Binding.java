/*
 * Holds the title and content strings for the include_info_frag_info_1 layout, which exposes no
 * view fields, and offers static inflate and bind overloads that create a binding for that layout
 * or attach one to it. The getters return what a subclass's setters last stored, which may be
 * null. The setters are abstract so that a subclass can schedule a rebind when a value changes.
 * Overloads without a component forward with DataBindingUtil's default component.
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

import com.my.miaoyu.R;

public abstract class IncludeInfoFragInfo1Binding extends ViewDataBinding {
  @Bindable
  protected String mTextTitle;

  @Bindable
  protected String mTextContent;

  /**
   * Takes no view arguments because no view of this layout is referenced by a field;
   * _localFieldCount is passed through unchanged.
   */
  protected IncludeInfoFragInfo1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setTextContent(@Nullable String textContent);

  @Nullable
  public String getTextContent() {
    return mTextContent;
  }

  @NonNull
  public static IncludeInfoFragInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInfoFragInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInfoFragInfo1Binding>inflateInternal(inflater, R.layout.include_info_frag_info_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInfoFragInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInfoFragInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<IncludeInfoFragInfo1Binding>inflateInternal(inflater, R.layout.include_info_frag_info_1, null, false, component);
  }

  public static IncludeInfoFragInfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInfoFragInfo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_info_frag_info_1 layout; the result is cast
    // to this type.
    return (IncludeInfoFragInfo1Binding)bind(component, view, R.layout.include_info_frag_info_1);
  }
}
