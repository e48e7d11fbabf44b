/*
 * Binds the df_exchange layout to an ExchangeDFVM view model. A subclass supplies the view
 * references through the protected constructor and implements the abstract setter. The static
 * inflate and bind methods create an instance or attach one to an existing view. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, so every path
 * ends in inflateInternal or bind with R.layout.df_exchange.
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
import com.my.base.business.dialog.exchange.ExchangeDFVM;

public abstract class DfExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected ExchangeDFVM mExchangeDFVM;

  /**
   * The superclass takes the binding component, the root view and the number of observed local
   * fields; each view argument is then kept in the final field of the same name.
   */
  protected DfExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, ImageView ivClose, TextView tvBalance, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setExchangeDFVM(@Nullable ExchangeDFVM exchangeDFVM);

  @Nullable
  public ExchangeDFVM getExchangeDFVM() {
    return mExchangeDFVM;
  }

  @NonNull
  public static DfExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflated view is not attached regardless of attachToRoot.
    return ViewDataBinding.<DfExchangeBinding>inflateInternal(inflater, R.layout.df_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DfExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout's root view comes back detached
    // and takes no layout params from a parent.
    return ViewDataBinding.<DfExchangeBinding>inflateInternal(inflater, R.layout.df_exchange, null, false, component);
  }

  public static DfExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to DfExchangeBinding, so the view must have been laid out from
    // df_exchange.
    return (DfExchangeBinding)bind(component, view, R.layout.df_exchange);
  }
}
