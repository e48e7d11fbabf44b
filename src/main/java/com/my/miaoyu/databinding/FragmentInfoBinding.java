/*
 * Declares the views of the fragment_info layout as public final fields and holds a UserInfoActVM
 * for a subclass to bind through the abstract setter. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_info
 * and casts the result to this type. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.user.user.UserInfoActVM;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutPlay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llayoutLabels;

  @NonNull
  public final RecyclerView recyGift;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model given to setUserInfoActVM and returned by the getter; it is null until one is
   * set.
   */
  @Bindable
  protected UserInfoActVM mUserInfoActVM;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the views
   * arrive already cast.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutPlay, ImageView ivIcon, LinearLayout llayoutLabels,
      RecyclerView recyGift, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutPlay = clayoutPlay;
    this.ivIcon = ivIcon;
    this.llayoutLabels = llayoutLabels;
    this.recyGift = recyGift;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setUserInfoActVM(@Nullable UserInfoActVM userInfoActVM);

  @Nullable
  public UserInfoActVM getUserInfoActVM() {
    return mUserInfoActVM;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_info; the cast below relies on the binding for
    // that layout being a FragmentInfoBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
