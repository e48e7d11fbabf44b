/*
 * Typed holder for the df_be_invited_get_microphone layout, which exposes no child views, only a
 * bindable BeInvitedGetMicrophoneDFVM. Its inflate and bind methods use DataBindingUtil's default
 * component.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.microphone.invite.BeInvitedGetMicrophoneDFVM;

public abstract class DfBeInvitedGetMicrophoneBinding extends ViewDataBinding {
  /**
   * Read back by getBeInvitedGetMicrophoneDFVM exactly as the subclass setter stores it, possibly
   * null.
   */
  @Bindable
  protected BeInvitedGetMicrophoneDFVM mBeInvitedGetMicrophoneDFVM;

  protected DfBeInvitedGetMicrophoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBeInvitedGetMicrophoneDFVM(@Nullable BeInvitedGetMicrophoneDFVM beInvitedGetMicrophoneDFVM);

  @Nullable
  public BeInvitedGetMicrophoneDFVM getBeInvitedGetMicrophoneDFVM() {
    return mBeInvitedGetMicrophoneDFVM;
  }

  @NonNull
  public static DfBeInvitedGetMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, adding the view there only when attachToRoot is true.
    return ViewDataBinding.<DfBeInvitedGetMicrophoneBinding>inflateInternal(inflater, R.layout.df_be_invited_get_microphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DfBeInvitedGetMicrophoneBinding bind(@NonNull View view) {
    // The layout id selects which binding class the mapper builds for an already inflated view.
    return (DfBeInvitedGetMicrophoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.df_be_invited_get_microphone);
  }
}
