/*
 * Abstract typed holder for the audio_talking_act screen. It exposes nineteen views of that layout
 * as final fields and two bindable models, ChatViewModel and AudioTalkingActVM, whose setters the
 * concrete subclass implements. The static inflate and bind overloads all pass the
 * audio_talking_act layout id to ViewDataBinding. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.my.miaoyu.component.call.one2one.audio.AudioTalkingActVM;
import com.my.miaoyu.component.call.widget.UserShowForCall;
import com.my.miaoyu.component.utils.chat.ChatViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class AudioTalkingActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHangUp;

  @NonNull
  public final ImageButton btnSendEmoji;

  @NonNull
  public final ImageButton btnSendGift;

  /**
   * The subclass sets its drawable from the chat model's enableP2pVoice value.
   */
  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final SVGAImageView ivSvgaAnim;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llayoutNavBottom;

  @NonNull
  public final ImageView mesBtn;

  @NonNull
  public final FrameLayout mesCon;

  @NonNull
  public final TextView newMsgBtn;

  @NonNull
  public final RecyclerView recyclerNimMessageList;

  /**
   * The subclass writes the call model's duration string into this view.
   */
  @NonNull
  public final TextView tvDurationBottom;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView unreadMessageCount;

  @NonNull
  public final UserShowForCall userShowForCallLeft;

  @NonNull
  public final UserShowForCall userShowForCallRight;

  /**
   * Backs getChatVM; setChatVM in the subclass assigns it and also marks the binding dirty, which
   * a direct write to this field would skip.
   */
  @Bindable
  protected ChatViewModel mChatVM;

  /**
   * Backs getAudioTalkingActVM; setAudioTalkingActVM in the subclass assigns it together with its
   * dirty bit and rebind request.
   */
  @Bindable
  protected AudioTalkingActVM mAudioTalkingActVM;

  /**
   * The subclass passes 2 as _localFieldCount, one slot per LiveData it observes, and hands the
   * views over in this parameter order rather than in slot order.
   */
  protected AudioTalkingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHangUp, ImageButton btnSendEmoji, ImageButton btnSendGift, ImageView ivMute,
      SVGAImageView ivSvgaAnim, ImageView ivToolbarBack, LinearLayout llayoutNavBottom,
      ImageView mesBtn, FrameLayout mesCon, TextView newMsgBtn,
      RecyclerView recyclerNimMessageList, TextView tvDurationBottom, TextView tvDurationTitle,
      TextView tvIncome, TextView tvIncomeTitle, TextView tvInputText, TextView unreadMessageCount,
      UserShowForCall userShowForCallLeft, UserShowForCall userShowForCallRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHangUp = btnHangUp;
    this.btnSendEmoji = btnSendEmoji;
    this.btnSendGift = btnSendGift;
    this.ivMute = ivMute;
    this.ivSvgaAnim = ivSvgaAnim;
    this.ivToolbarBack = ivToolbarBack;
    this.llayoutNavBottom = llayoutNavBottom;
    this.mesBtn = mesBtn;
    this.mesCon = mesCon;
    this.newMsgBtn = newMsgBtn;
    this.recyclerNimMessageList = recyclerNimMessageList;
    this.tvDurationBottom = tvDurationBottom;
    this.tvDurationTitle = tvDurationTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInputText = tvInputText;
    this.unreadMessageCount = unreadMessageCount;
    this.userShowForCallLeft = userShowForCallLeft;
    this.userShowForCallRight = userShowForCallRight;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x4, notifies property id 8 and requests a
   * rebind; null is accepted.
   */
  public abstract void setChatVM(@Nullable ChatViewModel chatVM);

  @Nullable
  public ChatViewModel getChatVM() {
    // Returns whatever setChatVM stored last, possibly null; reading it triggers no rebind.
    return mChatVM;
  }

  /**
   * The subclass stores the model, sets bit 0x8, notifies property id 1 and requests a rebind.
   */
  public abstract void setAudioTalkingActVM(@Nullable AudioTalkingActVM audioTalkingActVM);

  @Nullable
  public AudioTalkingActVM getAudioTalkingActVM() {
    // Returns the last stored call model, or null before any set.
    return mAudioTalkingActVM;
  }

  @NonNull
  public static AudioTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and the attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, as LayoutInflater does.
    return ViewDataBinding.<AudioTalkingActBinding>inflateInternal(inflater, R.layout.audio_talking_act, root, attachToRoot, component);
  }

  @NonNull
  public static AudioTalkingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root, for example
    // through setContentView.
    return ViewDataBinding.<AudioTalkingActBinding>inflateInternal(inflater, R.layout.audio_talking_act, null, false, component);
  }

  public static AudioTalkingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioTalkingActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an audio_talking_act inflation, since the result is cast
    // directly to this type.
    return (AudioTalkingActBinding)bind(component, view, R.layout.audio_talking_act);
  }
}
