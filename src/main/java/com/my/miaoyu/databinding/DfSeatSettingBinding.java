/*
 * Declares the typed view holder for the seat setting dialog: a content container, a cancel text
 * view and a bindable view model. Instances come from the inflate overloads, which inflate
 * df_seat_setting, or from bind, which wraps a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component, and the model is set only through
 * the abstract setter that subclasses implement.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.seat.SeatSettingDFVM;

public abstract class DfSeatSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected so the implementing subclass can assign it; null until a model is set.
   */
  @Bindable
  protected SeatSettingDFVM mSeatSettingDFVM;

  /**
   * Stores the two views in the order given; the subclass must pass the container before the
   * cancel view.
   */
  protected DfSeatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayoutContent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutContent = llayoutContent;
    this.tvCancel = tvCancel;
  }

  public abstract void setSeatSettingDFVM(@Nullable SeatSettingDFVM seatSettingDFVM);

  @Nullable
  public SeatSettingDFVM getSeatSettingDFVM() {
    return mSeatSettingDFVM;
  }

  @NonNull
  public static DfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is the same as calling the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root, otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DfSeatSettingBinding>inflateInternal(inflater, R.layout.df_seat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DfSeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view later.
    return ViewDataBinding.<DfSeatSettingBinding>inflateInternal(inflater, R.layout.df_seat_setting, null, false, component);
  }

  public static DfSeatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfSeatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from df_seat_setting instead of inflating again.
    return (DfSeatSettingBinding)bind(component, view, R.layout.df_seat_setting);
  }
}
