/*
 * Declares the views of the fragment_basic_info layout as public final fields and holds the
 * BasicInfoFragVM that a subclass binds through the abstract setter. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_basic_info and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.account.login.info.BasicInfoFragVM;

public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llayoutBirthday;

  @NonNull
  public final LinearLayout llayoutNickname;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setter and returned by the getter; it is null until a model is assigned.
   */
  @Bindable
  protected BasicInfoFragVM mBasicInfoFragVM;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * cast from the subclass's bindings array.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageView ivAvatar, ImageView ivBack, LinearLayout llayoutBirthday,
      LinearLayout llayoutNickname, TextView tvBirthday, TextView tvFemale, TextView tvMale,
      TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llayoutBirthday = llayoutBirthday;
    this.llayoutNickname = llayoutNickname;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentBasicInfoBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setBasicInfoFragVM(@Nullable BasicInfoFragVM basicInfoFragVM);

  @Nullable
  public BasicInfoFragVM getBasicInfoFragVM() {
    return mBasicInfoFragVM;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBasicInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBasicInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_basic_info; the cast in the overload below
    // relies on the binding for that layout being of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
