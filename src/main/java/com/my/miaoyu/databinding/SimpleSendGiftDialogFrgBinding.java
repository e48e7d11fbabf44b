/*
 * Gives typed access to the views of the simple_send_gift_dialog_frg layout through public final
 * fields, and holds the SimpleSendGiftDialogFrgVM that the layout reads from in a @Bindable field.
 * Callers get an instance from inflate, which inflates the layout resource, or from bind, which
 * wraps a view that is already inflated. Both paths go through ViewDataBinding, which builds a
 * concrete subclass. That subclass fills these fields and implements the abstract setter. Setting
 * the view model is what drives later view updates.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.my.miaoyu.component.activity.chatroom2.gift.SimpleSendGiftDialogFrgVM;
import com.my.miaoyu.component.activity.chatroom2.widget.ComboSelectView;

public abstract class SimpleSendGiftDialogFrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGift;

  @NonNull
  public final ComboSelectView comboView;

  @NonNull
  public final FrameLayout flGiftHeaderViewContainer;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ImageView ivSurpriseBox;

  @NonNull
  public final LinearLayout llayoutIndicator;

  @NonNull
  public final RecyclerView recyclerGiftList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected SimpleSendGiftDialogFrgVM mSimpleSendGiftDialogFrgVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views arrive already found and cast to their types.
   */
  protected SimpleSendGiftDialogFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGift, ComboSelectView comboView, FrameLayout flGiftHeaderViewContainer,
      View indicator1, View indicator2, ImageView ivSurpriseBox, LinearLayout llayoutIndicator,
      RecyclerView recyclerGiftList, TextView tvAmount, TextView tvRecharge, TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGift = btnGift;
    this.comboView = comboView;
    this.flGiftHeaderViewContainer = flGiftHeaderViewContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivSurpriseBox = ivSurpriseBox;
    this.llayoutIndicator = llayoutIndicator;
    this.recyclerGiftList = recyclerGiftList;
    this.tvAmount = tvAmount;
    this.tvRecharge = tvRecharge;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model leads to a view refresh.
   */
  public abstract void setSimpleSendGiftDialogFrgVM(@Nullable SimpleSendGiftDialogFrgVM simpleSendGiftDialogFrgVM);

  @Nullable
  public SimpleSendGiftDialogFrgVM getSimpleSendGiftDialogFrgVM() {
    return mSimpleSendGiftDialogFrgVM;
  }

  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.simple_send_gift_dialog_frg. When attachToRoot is true the view is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<SimpleSendGiftDialogFrgBinding>inflateInternal(inflater, R.layout.simple_send_gift_dialog_frg, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<SimpleSendGiftDialogFrgBinding>inflateInternal(inflater, R.layout.simple_send_gift_dialog_frg, null, false, component);
  }

  public static SimpleSendGiftDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSendGiftDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells ViewDataBinding which binding to
    // build, and the result is cast to this type.
    return (SimpleSendGiftDialogFrgBinding)bind(component, view, R.layout.simple_send_gift_dialog_frg);
  }
}
