/*
 * Declares the typed view holder for the edit user info screen: five nested bindings of one
 * included row layout, a back image, a label container, a gallery list, two text actions, and a
 * bindable view model. The inflate overloads create the views from edit_user_info_act, and bind
 * wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component, and the model is set only through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.user.edit.EditUserInfoActVM;

public abstract class EditUserInfoActBinding extends ViewDataBinding {
  /**
   * All five include fields share the type IncludeEditUserInfoActItem1Binding, so they are told
   * apart only by which included row each one is given.
   */
  @NonNull
  public final IncludeEditUserInfoActItem1Binding includeBirthday;

  @NonNull
  public final IncludeEditUserInfoActItem1Binding includeCity;

  @NonNull
  public final IncludeEditUserInfoActItem1Binding includeConstellation;

  @NonNull
  public final IncludeEditUserInfoActItem1Binding includeIntro;

  @NonNull
  public final IncludeEditUserInfoActItem1Binding includeNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llayoutLabels;

  @NonNull
  public final RecyclerView recyGallery;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Protected so the implementing subclass can assign it; null until a model is set.
   */
  @Bindable
  protected EditUserInfoActVM mEditUserInfoActVM;

  /**
   * The five include bindings are passed in order birthday, city, constellation, intro, nickname.
   * Since they share a type, swapping two in the subclass call would compile but bind the wrong
   * rows.
   */
  protected EditUserInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEditUserInfoActItem1Binding includeBirthday,
      IncludeEditUserInfoActItem1Binding includeCity,
      IncludeEditUserInfoActItem1Binding includeConstellation,
      IncludeEditUserInfoActItem1Binding includeIntro,
      IncludeEditUserInfoActItem1Binding includeNickname, ImageView ivBack,
      LinearLayout llayoutLabels, RecyclerView recyGallery, TextView tvAddLabel,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBirthday = includeBirthday;
    this.includeCity = includeCity;
    this.includeConstellation = includeConstellation;
    this.includeIntro = includeIntro;
    this.includeNickname = includeNickname;
    this.ivBack = ivBack;
    this.llayoutLabels = llayoutLabels;
    this.recyGallery = recyGallery;
    this.tvAddLabel = tvAddLabel;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setEditUserInfoActVM(@Nullable EditUserInfoActVM editUserInfoActVM);

  @Nullable
  public EditUserInfoActVM getEditUserInfoActVM() {
    return mEditUserInfoActVM;
  }

  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root is returned unattached, with root used only for layout
    // parameters.
    return ViewDataBinding.<EditUserInfoActBinding>inflateInternal(inflater, R.layout.edit_user_info_act, root, attachToRoot, component);
  }

  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<EditUserInfoActBinding>inflateInternal(inflater, R.layout.edit_user_info_act, null, false, component);
  }

  public static EditUserInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view inflated from edit_user_info_act rather than
    // inflating again.
    return (EditUserInfoActBinding)bind(component, view, R.layout.edit_user_info_act);
  }
}
