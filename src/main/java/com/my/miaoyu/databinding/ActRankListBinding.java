/*
 * Typed holder for the act_rank_list layout, exposing its back ImageView and ViewPager. The static
 * methods inflate that layout or bind an existing view, and each overload without a component
 * passes DataBindingUtil's default one.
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

public abstract class ActRankListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_rank_list into root, attaching only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActRankListBinding>inflateInternal(inflater, R.layout.act_rank_list, root, attachToRoot, component);
  }

  public static ActRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from act_rank_list, with the layout id
    // telling the mapper which class to create.
    return (ActRankListBinding)bind(component, view, R.layout.act_rank_list);
  }
}
