/*
 * Holds the view fields of the act_support layout, namely three ImageViews, four LinearLayouts and
 * eleven TextViews, together with a SupportActVM variable. It creates instances by inflating that
 * layout or binding a view that already exists. Every factory method ends in the library's
 * inflateInternal or bind with R.layout.act_support, and the library returns the concrete
 * subclass. That subclass implements setSupportActVM and supplies each view to the constructor.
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

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.assets.support.SupportActVM;

public abstract class ActSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgIncome;

  @NonNull
  public final LinearLayout llayoutHeader1;

  @NonNull
  public final LinearLayout llayoutHeader2;

  @NonNull
  public final LinearLayout llayoutSupportList;

  @NonNull
  public final LinearLayout llayoutSupportTotal;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBagTotal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurWeek;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSupportTotal;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvZhiGou;

  @NonNull
  public final TextView tvZhiGouTotal;

  @Bindable
  protected SupportActVM mSupportActVM;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots. The eighteen views
   * must arrive in this parameter order, since each is stored into the field of the same name.
   */
  protected ActSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivBgIncome, LinearLayout llayoutHeader1,
      LinearLayout llayoutHeader2, LinearLayout llayoutSupportList,
      LinearLayout llayoutSupportTotal, TextView tvBag, TextView tvBagTotal, TextView tvBalance,
      TextView tvCurWeek, TextView tvExchange, TextView tvLastWeek, TextView tvSupport,
      TextView tvSupportTotal, TextView tvWithdraw, TextView tvZhiGou, TextView tvZhiGouTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgIncome = ivBgIncome;
    this.llayoutHeader1 = llayoutHeader1;
    this.llayoutHeader2 = llayoutHeader2;
    this.llayoutSupportList = llayoutSupportList;
    this.llayoutSupportTotal = llayoutSupportTotal;
    this.tvBag = tvBag;
    this.tvBagTotal = tvBagTotal;
    this.tvBalance = tvBalance;
    this.tvCurWeek = tvCurWeek;
    this.tvExchange = tvExchange;
    this.tvLastWeek = tvLastWeek;
    this.tvSupport = tvSupport;
    this.tvSupportTotal = tvSupportTotal;
    this.tvWithdraw = tvWithdraw;
    this.tvZhiGou = tvZhiGou;
    this.tvZhiGouTotal = tvZhiGouTotal;
  }

  /**
   * The implementation is expected to store the value in mSupportActVM and request a rebind.
   */
  public abstract void setSupportActVM(@Nullable SupportActVM supportActVM);

  @Nullable
  public SupportActVM getSupportActVM() {
    return mSupportActVM;
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component on to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActSupportBinding>inflateInternal(inflater, R.layout.act_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActSupportBinding>inflateInternal(inflater, R.layout.act_support, null, false, component);
  }

  @NonNull
  public static ActSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy was inflated from act_support.
    return (ActSupportBinding)bind(component, view, R.layout.act_support);
  }
}
