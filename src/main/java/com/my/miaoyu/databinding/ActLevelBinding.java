/*
 * View holder for the act_level layout, exposing its back and grade images, level widget, list and
 * text views as final public fields. It declares no bindable variable, so it only offers typed
 * access to views and content is set on them directly. The inflate variants resolve the layout
 * through ViewDataBinding with the default component unless one is passed, and bind wraps a view
 * that already exists. ActLevelBindingImpl fills the fields from its mapped view array.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.widget.JWLevelView;

public abstract class ActLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final JWLevelView jwLevelView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailLevelUp;

  @NonNull
  public final TextView tvGradeIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNext;

  /**
   * The local field count tells the base class how many observable fields to track;
   * ActLevelBindingImpl passes zero because it observes nothing.
   */
  protected ActLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGrade, JWLevelView jwLevelView, RecyclerView recy,
      TextView tvDetail, TextView tvDetailLevelUp, TextView tvGradeIntroduction, TextView tvName,
      TextView tvNameNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGrade = ivGrade;
    this.jwLevelView = jwLevelView;
    this.recy = recy;
    this.tvDetail = tvDetail;
    this.tvDetailLevelUp = tvDetailLevelUp;
    this.tvGradeIntroduction = tvGradeIntroduction;
    this.tvName = tvName;
    this.tvNameNext = tvNameNext;
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the parent will add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLevelBinding>inflateInternal(inflater, R.layout.act_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a root the inflated view gets no parent layout params and stays detached.
    return ViewDataBinding.<ActLevelBinding>inflateInternal(inflater, R.layout.act_level, null, false, component);
  }

  public static ActLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from act_level; the cast assumes that
    // layout.
    return (ActLevelBinding)bind(component, view, R.layout.act_level);
  }
}
