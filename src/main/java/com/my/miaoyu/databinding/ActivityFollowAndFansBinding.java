/*
 * Binds the activity_follow_and_fans layout. It exposes a back image, two RefreshLayout lists, two
 * TextView tab labels and one nullable FollowAndFansActVM slot. ActivityFollowAndFansBindingImpl
 * fills the views through the constructor and implements the setter, which stores the view model
 * in mFollowAndFansActVM, marks it dirty and requests a rebind; the getter only reads that field
 * back. The static inflate and bind factories reach ViewDataBinding helpers keyed by
 * R.layout.activity_follow_and_fans.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.user.follow.FollowAndFansActVM;

public abstract class ActivityFollowAndFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshLayout recyFans;

  @NonNull
  public final RefreshLayout recyFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  /**
   * Written by the Impl's setter. While it is null, that binding's executeBindings reads no page
   * index or loading value, so both tab labels get the unselected color and the include receives
   * null.
   */
  @Bindable
  protected FollowAndFansActVM mFollowAndFansActVM;

  /**
   * The Impl passes _localFieldCount 2, one slot for each LiveData it observes. recyFans comes
   * before recyFollow here, although the Impl maps recy_follow to the lower array slot.
   */
  protected ActivityFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RefreshLayout recyFans,
      RefreshLayout recyFollow, TextView tvFans, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyFans = recyFans;
    this.recyFollow = recyFollow;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
  }

  /**
   * The Impl also calls notifyPropertyChanged(18) and requestRebind here; null is allowed.
   */
  public abstract void setFollowAndFansActVM(@Nullable FollowAndFansActVM followAndFansActVM);

  @Nullable
  public FollowAndFansActVM getFollowAndFansActVM() {
    return mFollowAndFansActVM;
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning, and the component reaches inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached, without layout parameters from a container.
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, null, false, component);
  }

  public static ActivityFollowAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For this cast to hold, the view must be the root of an inflated activity_follow_and_fans
   * layout.
   */
  @Deprecated
  public static ActivityFollowAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowAndFansBinding)bind(component, view, R.layout.activity_follow_and_fans);
  }
}
