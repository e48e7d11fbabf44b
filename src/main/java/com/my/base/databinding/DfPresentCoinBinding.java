/*
 * Binds the df_present_coin layout to a PresentDFVM view model. A subclass fills fourteen final
 * view fields through the protected constructor and implements the abstract setter for the
 * @Bindable model. Several fields come in pairs with a 2 suffix (ivClose/ivClose2,
 * tvConfirm/tvConfirm2, tvTitle/tvTitle2, llayoutStep1/llayoutStep2); each is a separate view
 * reference. The static inflate and bind overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which use R.layout.df_present_coin.
 */
package com.my.base.databinding;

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

import com.my.base.R;
import com.my.base.business.dialog.present.PresentDFVM;

public abstract class DfPresentCoinBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final LinearLayout llayoutRoot;

  @NonNull
  public final LinearLayout llayoutStep1;

  @NonNull
  public final LinearLayout llayoutStep2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Returned by getPresentDFVM; null until a subclass setter assigns it.
   */
  @Bindable
  protected PresentDFVM mPresentDFVM;

  /**
   * Fourteen views follow the three superclass arguments. Each is stored in the field of the same
   * name with no checks, so argument order must match the field each view is meant to fill.
   */
  protected DfPresentCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, ImageView ivAvatar, ImageView ivClose, ImageView ivClose2,
      LinearLayout llayoutRoot, LinearLayout llayoutStep1, LinearLayout llayoutStep2,
      TextView tvAmount, TextView tvBalance, TextView tvConfirm, TextView tvConfirm2,
      TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.llayoutRoot = llayoutRoot;
    this.llayoutStep1 = llayoutStep1;
    this.llayoutStep2 = llayoutStep2;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implementations decide whether assigning the model causes a rebind.
   */
  public abstract void setPresentDFVM(@Nullable PresentDFVM presentDFVM);

  @Nullable
  public PresentDFVM getPresentDFVM() {
    return mPresentDFVM;
  }

  @NonNull
  public static DfPresentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPresentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the component-only variant, both inflating
    // df_present_coin.
    return ViewDataBinding.<DfPresentCoinBinding>inflateInternal(inflater, R.layout.df_present_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DfPresentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPresentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<DfPresentCoinBinding>inflateInternal(inflater, R.layout.df_present_coin, null, false, component);
  }

  public static DfPresentCoinBinding bind(@NonNull View view) {
    // Forwards with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfPresentCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to DfPresentCoinBinding, so the view must have been inflated from
    // df_present_coin.
    return (DfPresentCoinBinding)bind(component, view, R.layout.df_present_coin);
  }
}
