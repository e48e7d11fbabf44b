/*
 * Typed holder for the df_microphone_setting layout. Five included layouts share the
 * ItemViewSettingsItemBinding type, beside a back ImageView and a LinearLayout. Two bindable
 * variables, a MicrophoneSettingDFVM and a ChatViewModel, are set through abstract setters that a
 * concrete subclass implements, and are read back through plain getters. The static methods
 * inflate the layout or bind an existing view, and the overloads lacking a component pass
 * DataBindingUtil's default one.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting.MicrophoneSettingDFVM;
import com.my.miaoyu.component.utils.chat.ChatViewModel;

public abstract class DfMicrophoneSettingBinding extends ViewDataBinding {
  /**
   * Each include has its own binding instance, so the five same-typed includes are configured one
   * by one through these fields.
   */
  @NonNull
  public final ItemViewSettingsItemBinding includeFreeTalk;

  @NonNull
  public final ItemViewSettingsItemBinding includeFreeUp;

  @NonNull
  public final ItemViewSettingsItemBinding includePrivilegeSeat;

  @NonNull
  public final ItemViewSettingsItemBinding includeRewardStatistics;

  @NonNull
  public final ItemViewSettingsItemBinding includeRewardStatisticsClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llayoutRoot;

  /**
   * The two variables are independent: setting one leaves the other as it was, and either getter
   * can return null.
   */
  @Bindable
  protected MicrophoneSettingDFVM mMicrophoneSettingDFVM;

  @Bindable
  protected ChatViewModel mChatViewModel;

  protected DfMicrophoneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemViewSettingsItemBinding includeFreeTalk, ItemViewSettingsItemBinding includeFreeUp,
      ItemViewSettingsItemBinding includePrivilegeSeat, ItemViewSettingsItemBinding includeRewardStatistics,
      ItemViewSettingsItemBinding includeRewardStatisticsClear, ImageView ivBack, LinearLayout llayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFreeTalk = includeFreeTalk;
    this.includeFreeUp = includeFreeUp;
    this.includePrivilegeSeat = includePrivilegeSeat;
    this.includeRewardStatistics = includeRewardStatistics;
    this.includeRewardStatisticsClear = includeRewardStatisticsClear;
    this.ivBack = ivBack;
    this.llayoutRoot = llayoutRoot;
  }

  public abstract void setMicrophoneSettingDFVM(@Nullable MicrophoneSettingDFVM microphoneSettingDFVM);

  @Nullable
  public MicrophoneSettingDFVM getMicrophoneSettingDFVM() {
    return mMicrophoneSettingDFVM;
  }

  /**
   * Like setMicrophoneSettingDFVM, this is left to the concrete subclass, and getChatViewModel
   * only returns the stored field.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static DfMicrophoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfMicrophoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False only uses root for layout
    // parameters.
    return ViewDataBinding.<DfMicrophoneSettingBinding>inflateInternal(inflater, R.layout.df_microphone_setting, root, attachToRoot, component);
  }

  public static DfMicrophoneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfMicrophoneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from df_microphone_setting, chosen by that layout id.
    return (DfMicrophoneSettingBinding)bind(component, view, R.layout.df_microphone_setting);
  }
}
