/*
 * Declares the binding type for the moment detail screen. It exposes the back button and the
 * RefreshLayout list, and holds the screen's view model in a bindable field. setMomentDetailActVM
 * is left abstract so the concrete class can set its dirty bits and rebind, while
 * getMomentDetailActVM returns whatever was last set, or null before any call. The inflate and
 * bind overloads all resolve to R.layout.moment_detail_act, and the short forms use
 * DataBindingUtil.getDefaultComponent().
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
import com.my.miaoyu.component.activity.moment.detail.MomentDetailActVM;

public abstract class MomentDetailActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The field is protected so the concrete setter can write it, and each binding pass reads the
   * view model from here.
   */
  @Bindable
  protected MomentDetailActVM mMomentDetailActVM;

  @NonNull
  public final RefreshLayout recy;

  protected MomentDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RefreshLayout recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recy = recy;
  }

  /**
   * Implementations store the value and trigger a rebind, and null is accepted.
   */
  public abstract void setMomentDetailActVM(@Nullable MomentDetailActVM momentDetailActVM);

  /**
   * This is a plain read of the field, so it sees a new view model as soon as the setter has
   * stored it, before any rebind runs.
   */
  @Nullable
  public MomentDetailActVM getMomentDetailActVM() {
    return mMomentDetailActVM;
  }

  @NonNull
  public static MomentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentDetailActBinding>inflateInternal(inflater, R.layout.moment_detail_act, root, attachToRoot, component);
  }

  @NonNull
  public static MomentDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentDetailActBinding>inflateInternal(inflater, R.layout.moment_detail_act, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static MomentDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    return (MomentDetailActBinding)bind(component, view, R.layout.moment_detail_act);
  }
}
