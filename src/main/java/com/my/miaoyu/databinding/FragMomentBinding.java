/*
 * Holds the two ImageViews of the frag_moment layout and offers static ways to get a binding for
 * it, either by inflating the layout or by binding an already inflated view. No variables are
 * declared, so the binding only exposes views.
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

public abstract class FragMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNotice;

  @NonNull
  public final android.widget.ImageView ivPublish;

  protected FragMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNotice, android.widget.ImageView ivPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.ivPublish = ivPublish;
  }

  @NonNull
  public static FragMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMomentBinding>inflateInternal(inflater, R.layout.frag_moment, root, attachToRoot, component);
  }

  public static FragMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frag_moment layout, since the layout id
    // decides which binding class is created.
    return (FragMomentBinding)bind(component, view, R.layout.frag_moment);
  }
}
