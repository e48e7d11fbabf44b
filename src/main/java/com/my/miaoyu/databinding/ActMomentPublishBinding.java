/*
 * View holder for the act_moment_publish layout, exposing its text input, back and cover images
 * and publish button as final public fields. It has no bindable variable, so callers wire
 * listeners and content onto these views themselves. The inflate variants pass the layout id to
 * ViewDataBinding with the default component unless one is given, and bind wraps a view that is
 * already inflated.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ActMomentPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPublish;

  /**
   * ActMomentPublishBindingImpl passes zero observable fields, since nothing in this layout is
   * observed.
   */
  protected ActMomentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivCover, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent will add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMomentPublishBinding>inflateInternal(inflater, R.layout.act_moment_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<ActMomentPublishBinding>inflateInternal(inflater, R.layout.act_moment_publish, null, false, component);
  }

  public static ActMomentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMomentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_moment_publish.
    return (ActMomentPublishBinding)bind(component, view, R.layout.act_moment_publish);
  }
}
