/*
 * Binds the df_pay_pwd layout to a PayPwdDFVM view model. Two EditTexts, a close ImageView and two
 * TextViews are held as final fields set through the protected constructor. The model is a
 * @Bindable field that a subclass assigns through the abstract setter. The static inflate and bind
 * methods create or attach an instance, and the overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones that name R.layout.df_pay_pwd.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.my.base.business.dialog.paypwd.PayPwdDFVM;

public abstract class DfPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * Exposed through getPayPwdDFVM; null until the subclass setter runs.
   */
  @Bindable
  protected PayPwdDFVM mPayPwdDFVM;

  /**
   * Passes the component, root and observed-field count up, then keeps each view in its matching
   * field.
   */
  protected DfPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, ImageView ivClose, TextView tvConfirm, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  public abstract void setPayPwdDFVM(@Nullable PayPwdDFVM payPwdDFVM);

  @Nullable
  public PayPwdDFVM getPayPwdDFVM() {
    return mPayPwdDFVM;
  }

  @NonNull
  public static DfPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DfPayPwdBinding>inflateInternal(inflater, R.layout.df_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DfPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root and must add it to a container
    // itself.
    return ViewDataBinding.<DfPayPwdBinding>inflateInternal(inflater, R.layout.df_pay_pwd, null, false, component);
  }

  public static DfPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view laid out from df_pay_pwd.
    return (DfPayPwdBinding)bind(component, view, R.layout.df_pay_pwd);
  }
}
