/*
 * Typed view holder for the act_moment_thumb layout with a back image, an included network-error
 * binding and a RefreshLayout, plus one MomentThumbActVM variable. The inflate and bind helpers
 * pass the layout id to ViewDataBinding, using the default binding component unless one is given.
 * A concrete subclass must implement the setter for the view model.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.moment.thumb.MomentThumbActVM;

public abstract class ActMomentThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  /**
   * Despite its name this is a RefreshLayout, not a RecyclerView, so list calls must go through
   * that widget.
   */
  @NonNull
  public final RefreshLayout recy;

  /**
   * getMomentThumbActVM returns this field as is, so it reads null until a view model has been
   * set.
   */
  @Bindable
  protected MomentThumbActVM mMomentThumbActVM;

  protected ActMomentThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, IncludeNetworkErrorBinding networkError, RefreshLayout recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.networkError = networkError;
    this.recy = recy;
  }

  public abstract void setMomentThumbActVM(@Nullable MomentThumbActVM momentThumbActVM);

  @Nullable
  public MomentThumbActVM getMomentThumbActVM() {
    return mMomentThumbActVM;
  }

  @NonNull
  public static ActMomentThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a parent will add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMomentThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMomentThumbBinding>inflateInternal(inflater, R.layout.act_moment_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ActMomentThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMomentThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false: the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActMomentThumbBinding>inflateInternal(inflater, R.layout.act_moment_thumb, null, false, component);
  }

  public static ActMomentThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMomentThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from act_moment_thumb; the cast assumes that layout.
    return (ActMomentThumbBinding)bind(component, view, R.layout.act_moment_thumb);
  }
}
