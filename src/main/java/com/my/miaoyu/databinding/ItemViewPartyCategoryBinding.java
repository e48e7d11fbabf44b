/*
 * Gives typed access to the one cover image in R.layout.item_view_party_category. The
 * three-argument inflate and the one-argument bind add DataBindingUtil's default component and
 * call deprecated overloads, which pass the fixed layout id to the superclass.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewPartyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table; ivCover is final and
   * assigned only here.
   */
  protected ItemViewPartyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemViewPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPartyCategoryBinding>inflateInternal(inflater, R.layout.item_view_party_category, root, attachToRoot, component);
  }

  public static ItemViewPartyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPartyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPartyCategoryBinding)bind(component, view, R.layout.item_view_party_category);
  }
}
