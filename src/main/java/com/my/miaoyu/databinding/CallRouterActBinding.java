/*
 * Abstract typed holder for the call_router_act layout. It exposes two Buttons (btnAnswer and
 * btnHangUp), a FrameLayout container, a title TextView and a UserShowForCall view, plus one
 * bindable CallRouterActVM whose setter the concrete binding provides. The inflate and bind
 * overloads all forward to ViewDataBinding with the call_router_act layout id, and the component
 * defaults to DataBindingUtil.getDefaultComponent().
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.call.router.CallRouterActVM;
import com.my.miaoyu.component.call.widget.UserShowForCall;

public abstract class CallRouterActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnHangUp;

  @NonNull
  public final FrameLayout containerLocalVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserShowForCall userShowForCall;

  /**
   * Returned as-is by getCallRouterActVM; it stays null until the concrete setter assigns it.
   */
  @Bindable
  protected CallRouterActVM mCallRouterActVM;

  /**
   * Stores the five located views in the parameter order the subclass supplies; _localFieldCount
   * is the number of observed slots in that subclass.
   */
  protected CallRouterActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnswer, Button btnHangUp, FrameLayout containerLocalVideo, TextView tvTitle,
      UserShowForCall userShowForCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnHangUp = btnHangUp;
    this.containerLocalVideo = containerLocalVideo;
    this.tvTitle = tvTitle;
    this.userShowForCall = userShowForCall;
  }

  /**
   * The concrete binding implements this; null is accepted.
   */
  public abstract void setCallRouterActVM(@Nullable CallRouterActVM callRouterActVM);

  @Nullable
  public CallRouterActVM getCallRouterActVM() {
    // Returns the stored model without triggering a rebind.
    return mCallRouterActVM;
  }

  @NonNull
  public static CallRouterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers only pick the parent and the attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallRouterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, following LayoutInflater's
    // rule.
    return ViewDataBinding.<CallRouterActBinding>inflateInternal(inflater, R.layout.call_router_act, root, attachToRoot, component);
  }

  @NonNull
  public static CallRouterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallRouterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<CallRouterActBinding>inflateInternal(inflater, R.layout.call_router_act, null, false, component);
  }

  public static CallRouterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallRouterActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of a call_router_act inflation.
    return (CallRouterActBinding)bind(component, view, R.layout.call_router_act);
  }
}
