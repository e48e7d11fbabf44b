/*
 * Binds the df_level_up layout to a LevelUpDFVM view model. It exposes a ConstraintLayout, three
 * ImageViews and three TextViews as public final fields, which a subclass fills through the
 * protected constructor. The subclass also implements the abstract setter for the @Bindable model
 * field. The static inflate and bind overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which resolve R.layout.df_level_up through
 * inflateInternal or the superclass bind.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.my.base.business.dialog.levelup.LevelUpDFVM;

public abstract class DfLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutOutside;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getLevelUpDFVM; it remains null until setLevelUpDFVM is called on the subclass.
   */
  @Bindable
  protected LevelUpDFVM mLevelUpDFVM;

  /**
   * Each view argument goes into the field of the same name; the first three arguments go to the
   * ViewDataBinding constructor.
   */
  protected DfLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutOutside, ImageView ivBg, ImageView ivClose, ImageView ivGrade,
      TextView tvConfirm, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutOutside = clayoutOutside;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGrade = ivGrade;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide whether assigning the model triggers any rebind.
   */
  public abstract void setLevelUpDFVM(@Nullable LevelUpDFVM levelUpDFVM);

  @Nullable
  public LevelUpDFVM getLevelUpDFVM() {
    return mLevelUpDFVM;
  }

  @NonNull
  public static DfLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates df_level_up under root; with attachToRoot true the view is added to root, and with
    // false root only supplies layout params.
    return ViewDataBinding.<DfLevelUpBinding>inflateInternal(inflater, R.layout.df_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static DfLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<DfLevelUpBinding>inflateInternal(inflater, R.layout.df_level_up, null, false, component);
  }

  public static DfLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from df_level_up, since the result is cast to DfLevelUpBinding.
    return (DfLevelUpBinding)bind(component, view, R.layout.df_level_up);
  }
}
