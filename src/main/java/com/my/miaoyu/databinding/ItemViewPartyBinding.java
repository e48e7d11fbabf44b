/*
 * Gives typed access to a cover image, a nickname label, a hot-count label and the LinearLayout
 * that contains it, all in R.layout.item_view_party. The three-argument inflate and the
 * one-argument bind add DataBindingUtil's default component and call deprecated overloads, which
 * pass the fixed layout id to the superclass. The fields are final and set once by the protected
 * constructor.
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

public abstract class ItemViewPartyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvHot;

  @NonNull
  public final android.widget.LinearLayout llayoutHot;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table; the four views are the
   * ones the subclass located in the inflated layout.
   */
  protected ItemViewPartyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvNickname, android.widget.TextView tvHot, android.widget.LinearLayout llayoutHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvNickname = tvNickname;
    this.tvHot = tvHot;
    this.llayoutHot = llayoutHot;
  }

  @NonNull
  public static ItemViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPartyBinding>inflateInternal(inflater, R.layout.item_view_party, root, attachToRoot, component);
  }

  public static ItemViewPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPartyBinding)bind(component, view, R.layout.item_view_party);
  }
}
