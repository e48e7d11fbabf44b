/*
 * Gives typed access to the nine views of R.layout.fragment_sms_login that carry ids, among them a
 * code-entry widget, a phone-number field and an agreement checkbox, and holds one bindable view
 * model of type SmsLoginFrgVM. The view fields are final and filled once by the protected
 * constructor. The view model starts out null and changes only through setSmsLoginVM, which a
 * subclass must implement so that layout expressions are refreshed. The static inflate and bind
 * factories all follow one pattern: the overload without a component supplies DataBindingUtil's
 * default component and calls the deprecated overload, which passes R.layout.fragment_sms_login to
 * the superclass.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.my.base.widget.smscode.RectCornersInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.account.login.sms.SmsLoginFrgVM;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chooseYes;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RectCornersInputView rectCornersInputView;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvResendSms;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Holds the current view model, which the subclass reads when it evaluates layout expressions;
   * it stays null until setSmsLoginVM is called.
   */
  @Bindable
  protected SmsLoginFrgVM mSmsLoginVM;

  protected FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chooseYes, EditText etNumber, ImageView ivBack, RectCornersInputView rectCornersInputView, TextView tvGetSmsCode, TextView tvPrivacyPolicy, TextView tvResendSms, TextView tvSubtitle, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseYes = chooseYes;
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.rectCornersInputView = rectCornersInputView;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResendSms = tvResendSms;
    this.tvSubtitle = tvSubtitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Implementations store the model in mSmsLoginVM and schedule a rebind; null is accepted and
   * clears the model.
   */
  public abstract void setSmsLoginVM(@Nullable SmsLoginFrgVM smsLoginVM);

  @Nullable
  public SmsLoginFrgVM getSmsLoginVM() {
    return mSmsLoginVM;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, component);
  }

  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmsLoginBinding)bind(component, view, R.layout.fragment_sms_login);
  }
}
