/*
 * Declares the wallet screen's binding: public final fields for the views with ids in act_wallet,
 * the bindable WalletActVM field, and static factories that inflate or bind that layout. Each
 * factory without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * overload. That overload hands R.layout.act_wallet to ViewDataBinding, and the concrete subclass
 * fills these fields through the protected constructor.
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
import com.my.miaoyu.component.activity.assets.wallet.WalletActVM;

public abstract class ActWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgIncome;

  @NonNull
  public final LinearLayout llayoutWx;

  @NonNull
  public final LinearLayout llayoutZfb;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Written by the subclass's setWalletActVM and returned by getWalletActVM; it stays null until a
   * view model is set.
   */
  @Bindable
  protected WalletActVM mWalletActVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivBgIncome, LinearLayout llayoutWx,
      LinearLayout llayoutZfb, RecyclerView recy, TextView tvExchange, TextView tvPay,
      TextView tvSupport, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgIncome = ivBgIncome;
    this.llayoutWx = llayoutWx;
    this.llayoutZfb = llayoutZfb;
    this.recy = recy;
    this.tvExchange = tvExchange;
    this.tvPay = tvPay;
    this.tvSupport = tvSupport;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setWalletActVM(@Nullable WalletActVM walletActVM);

  @Nullable
  public WalletActVM getWalletActVM() {
    return mWalletActVM;
  }

  @NonNull
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root and receives it only when attachToParent
    // is true.
    return ViewDataBinding.<ActWalletBinding>inflateInternal(inflater, R.layout.act_wallet, parent, attachToParent, component);
  }

  @NonNull
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view.
    return ViewDataBinding.<ActWalletBinding>inflateInternal(inflater, R.layout.act_wallet, null, false, component);
  }

  public static ActWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated act_wallet view instead of inflating one; the cast relies on the
    // view coming from that layout.
    return (ActWalletBinding)bind(component, view, R.layout.act_wallet);
  }
}
