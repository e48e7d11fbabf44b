/*
 * Abstract binding for the video_talking_act layout: it holds final typed references to the
 * layout's views, passed in by a subclass constructor, plus two bindable view-model fields, a
 * ChatViewModel and a VideoTalkingActVM, whose setters the subclass implements. Static inflate and
 * bind factories create a new view tree or wrap an existing one. Overloads without a component use
 * DataBindingUtil's default component. Every route ends in inflateInternal or bind with
 * R.layout.video_talking_act.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.call.one2one.video.VideoTalkingActVM;
import com.my.miaoyu.component.utils.chat.ChatViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class VideoTalkingActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeVoice;

  @NonNull
  public final Button btnRenewalChat;

  @NonNull
  public final ImageButton btnSendEmoji;

  @NonNull
  public final ImageButton btnSendGift;

  @NonNull
  public final FrameLayout containerLargeFixedVideo;

  @NonNull
  public final FrameLayout containerSmallFloatingVideo;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCameraTips;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivFlipCamera;

  @NonNull
  public final SVGAImageView ivSvgaAnim;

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

  @NonNull
  public final SwitchCompat switchBlurry;

  @NonNull
  public final TextView tvBlurry;

  @NonNull
  public final TextView tvDurationReceiver;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvFreeTimeStartTips;

  @NonNull
  public final TextView tvIncomeReceiver;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView txtFreeTimeOut;

  @NonNull
  public final TextView txtRechargeInFree;

  @NonNull
  public final TextView unreadMessageCount;

  /**
   * Written by the subclass's setChatVM; getChatVM returns whatever was last set, or null before
   * any call.
   */
  @Bindable
  protected ChatViewModel mChatVM;

  /**
   * Same contract as mChatVM, for the call-screen model read by getVideoTalkingActVM.
   */
  @Bindable
  protected VideoTalkingActVM mVideoTalkingActVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view references are fixed here and always point into the tree of _root.
   */
  protected VideoTalkingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeVoice, Button btnRenewalChat, ImageButton btnSendEmoji,
      ImageButton btnSendGift, FrameLayout containerLargeFixedVideo,
      FrameLayout containerSmallFloatingVideo, ImageView ivBlur, ImageView ivCameraTips,
      ImageView ivCloseVideo, ImageView ivFlipCamera, SVGAImageView ivSvgaAnim,
      LinearLayout llayoutNavBottom, ImageView mesBtn, FrameLayout mesCon, TextView newMsgBtn,
      RecyclerView recyclerNimMessageList, SwitchCompat switchBlurry, TextView tvBlurry,
      TextView tvDurationReceiver, TextView tvDurationTitle, TextView tvFreeTimeStartTips,
      TextView tvIncomeReceiver, TextView tvIncomeTitle, TextView tvInputText,
      TextView txtFreeTimeOut, TextView txtRechargeInFree, TextView unreadMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeVoice = btnChangeVoice;
    this.btnRenewalChat = btnRenewalChat;
    this.btnSendEmoji = btnSendEmoji;
    this.btnSendGift = btnSendGift;
    this.containerLargeFixedVideo = containerLargeFixedVideo;
    this.containerSmallFloatingVideo = containerSmallFloatingVideo;
    this.ivBlur = ivBlur;
    this.ivCameraTips = ivCameraTips;
    this.ivCloseVideo = ivCloseVideo;
    this.ivFlipCamera = ivFlipCamera;
    this.ivSvgaAnim = ivSvgaAnim;
    this.llayoutNavBottom = llayoutNavBottom;
    this.mesBtn = mesBtn;
    this.mesCon = mesCon;
    this.newMsgBtn = newMsgBtn;
    this.recyclerNimMessageList = recyclerNimMessageList;
    this.switchBlurry = switchBlurry;
    this.tvBlurry = tvBlurry;
    this.tvDurationReceiver = tvDurationReceiver;
    this.tvDurationTitle = tvDurationTitle;
    this.tvFreeTimeStartTips = tvFreeTimeStartTips;
    this.tvIncomeReceiver = tvIncomeReceiver;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInputText = tvInputText;
    this.txtFreeTimeOut = txtFreeTimeOut;
    this.txtRechargeInFree = txtRechargeInFree;
    this.unreadMessageCount = unreadMessageCount;
  }

  /**
   * Abstract so the subclass decides which views depend on the chat model; this class only reads
   * the stored field.
   */
  public abstract void setChatVM(@Nullable ChatViewModel chatVM);

  @Nullable
  public ChatViewModel getChatVM() {
    return mChatVM;
  }

  public abstract void setVideoTalkingActVM(@Nullable VideoTalkingActVM videoTalkingActVM);

  @Nullable
  public VideoTalkingActVM getVideoTalkingActVM() {
    return mVideoTalkingActVM;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static VideoTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent handed to the binding; inflateInternal returns the
    // binding already typed as VideoTalkingActBinding.
    return ViewDataBinding.<VideoTalkingActBinding>inflateInternal(inflater, R.layout.video_talking_act, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is detached and gets no parent
   * layout parameters.
   */
  @NonNull
  public static VideoTalkingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTalkingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoTalkingActBinding>inflateInternal(inflater, R.layout.video_talking_act, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of video_talking_act.
   */
  @NonNull
  public static VideoTalkingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTalkingActBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument comes first here, unlike the public overload, and the result is cast
    // to this type.
    return (VideoTalkingActBinding)bind(component, view, R.layout.video_talking_act);
  }
}
