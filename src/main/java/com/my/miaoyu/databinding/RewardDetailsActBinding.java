/*
 * Exposes the views of the reward_details_act layout as public fields, including the binding of an
 * included network-error layout, and holds one bindable view model. All inflate and bind overloads
 * end in inflateInternal or ViewDataBinding.bind with the reward_details_act layout id. Overloads
 * without a component pass the default DataBindingComponent.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.BaseRecyclerView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.act.reward.RewardDetailsActVM;

public abstract class RewardDetailsActBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view, so the included layout's variables and pending passes are
   * managed through it.
   */
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter, which also marks bindings dirty; it is null until set, and the
   * getter returns it as is.
   */
  @Bindable
  protected RewardDetailsActVM mRewardDetailsActVM;

  /**
   * The three views come from the subclass's mapped bindings array; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected RewardDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNetworkErrorBinding networkError, BaseRecyclerView recy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  public abstract void setRewardDetailsActVM(@Nullable RewardDetailsActVM rewardDetailsActVM);

  @Nullable
  public RewardDetailsActVM getRewardDetailsActVM() {
    return mRewardDetailsActVM;
  }

  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is the concrete binding created for
    // reward_details_act.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDetailsActBinding>inflateInternal(inflater, R.layout.reward_details_act, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached for the caller to
    // place.
    return ViewDataBinding.<RewardDetailsActBinding>inflateInternal(inflater, R.layout.reward_details_act, null, false, component);
  }

  public static RewardDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDetailsActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for view with this layout id.
    return (RewardDetailsActBinding)bind(component, view, R.layout.reward_details_act);
  }
}
