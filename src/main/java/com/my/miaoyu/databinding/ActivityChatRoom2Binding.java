/*
 * Binds the activity_chat_room_2 layout. It holds final references to the layout's views and three
 * nullable view-model slots, and it offers static factories that either inflate that layout or
 * attach to a view that was already inflated. A concrete subclass receives every view through the
 * constructor and implements the three setters. The getters only read back the protected fields
 * that those setters fill. Callers go through inflate or bind, both of which end in a
 * ViewDataBinding routine keyed by R.layout.activity_chat_room_2, and then supply the view models
 * through the setters.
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

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom.ChatRoomActVM;
import com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView;
import com.my.miaoyu.component.activity.chatroom.widget.GlobalWallForRoomView;
import com.my.miaoyu.component.utils.chat.ChatViewModel;
import com.my.miaoyu.component.utils.chat.ChatroomPrizeUtil;
import com.my.miaoyu.component.utils.chat.widget.SwitchImageView;
import com.my.miaoyu.component.utils.gift.GiftPanel;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import li.yz.simplemarqueeviewlib.SimpleMarqueeView;

public abstract class ActivityChatRoom2Binding extends ViewDataBinding {
  @NonNull
  public final Banner activeBanner;

  @NonNull
  public final SwitchImageView activeLotteryFBtn;

  @NonNull
  public final SwitchImageView activeScBtn;

  @NonNull
  public final LinearLayout chatRoomActBodyMain;

  @NonNull
  public final FrameLayout chatRoomActCompereMain;

  @NonNull
  public final LinearLayout chatRoomActHeader;

  @NonNull
  public final ImageView chatRoomActNavigator;

  @NonNull
  public final LinearLayout chatRoomActSeat1Main;

  @NonNull
  public final LinearLayout chatRoomActSeat2Main;

  @NonNull
  public final ImageView chatRoomBgImg;

  @NonNull
  public final SVGAImageView chatRoomEnterroomSvgaPlayer;

  @NonNull
  public final ImageView chatRoomHeaderEndBtn;

  @NonNull
  public final FrameLayout chatRoomMsgContainer;

  @NonNull
  public final ImageView chatRoomNoticeImg;

  @NonNull
  public final LinearLayout chatRoomOwnerMain;

  @NonNull
  public final ImageView chatRoomShowMusic;

  @NonNull
  public final FrameLayout chatRoomShowRank;

  @NonNull
  public final SVGAImageView chatRoomSvgaPlayer;

  @NonNull
  public final ChatSeatView compereSeat;

  @NonNull
  public final FrameLayout flayoutUpMicro;

  @NonNull
  public final GiftPanel giftPanel;

  @NonNull
  public final GlobalWallForRoomView globalGiftView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final FrameLayout mainGiftCon;

  /**
   * seat1 to seat8 share the ChatSeatView type with compereSeat, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final ChatSeatView seat1;

  @NonNull
  public final ChatSeatView seat2;

  @NonNull
  public final ChatSeatView seat3;

  @NonNull
  public final ChatSeatView seat4;

  @NonNull
  public final ChatSeatView seat5;

  @NonNull
  public final ChatSeatView seat6;

  @NonNull
  public final ChatSeatView seat7;

  @NonNull
  public final ChatSeatView seat8;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final SimpleMarqueeView tvRoomName;

  /**
   * This class leaves the field null and reads it only in the getter. Only the subclass's setter
   * writes it, which is why the field is protected rather than private.
   */
  @Bindable
  protected ChatRoomActVM mChatRoomActVM;

  @Bindable
  protected ChatViewModel mChatVM;

  @Bindable
  protected ChatroomPrizeUtil mPrizeInfoVM;

  /**
   * The arguments after _localFieldCount follow the field order declared above. Eight
   * ChatSeatView, several ImageView and several FrameLayout parameters sit side by side, so a
   * swapped argument still compiles but wires the wrong view to a field. _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding; the latter is the number of observable slots
   * the subclass may register.
   */
  protected ActivityChatRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner activeBanner, SwitchImageView activeLotteryFBtn, SwitchImageView activeScBtn,
      LinearLayout chatRoomActBodyMain, FrameLayout chatRoomActCompereMain,
      LinearLayout chatRoomActHeader, ImageView chatRoomActNavigator,
      LinearLayout chatRoomActSeat1Main, LinearLayout chatRoomActSeat2Main,
      ImageView chatRoomBgImg, SVGAImageView chatRoomEnterroomSvgaPlayer,
      ImageView chatRoomHeaderEndBtn, FrameLayout chatRoomMsgContainer,
      ImageView chatRoomNoticeImg, LinearLayout chatRoomOwnerMain, ImageView chatRoomShowMusic,
      FrameLayout chatRoomShowRank, SVGAImageView chatRoomSvgaPlayer, ChatSeatView compereSeat,
      FrameLayout flayoutUpMicro, GiftPanel giftPanel, GlobalWallForRoomView globalGiftView,
      ImageView ivAvatar, ImageView ivMusic, FrameLayout mainGiftCon, ChatSeatView seat1,
      ChatSeatView seat2, ChatSeatView seat3, ChatSeatView seat4, ChatSeatView seat5,
      ChatSeatView seat6, ChatSeatView seat7, ChatSeatView seat8, TextView tvRoomId,
      SimpleMarqueeView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBanner = activeBanner;
    this.activeLotteryFBtn = activeLotteryFBtn;
    this.activeScBtn = activeScBtn;
    this.chatRoomActBodyMain = chatRoomActBodyMain;
    this.chatRoomActCompereMain = chatRoomActCompereMain;
    this.chatRoomActHeader = chatRoomActHeader;
    this.chatRoomActNavigator = chatRoomActNavigator;
    this.chatRoomActSeat1Main = chatRoomActSeat1Main;
    this.chatRoomActSeat2Main = chatRoomActSeat2Main;
    this.chatRoomBgImg = chatRoomBgImg;
    this.chatRoomEnterroomSvgaPlayer = chatRoomEnterroomSvgaPlayer;
    this.chatRoomHeaderEndBtn = chatRoomHeaderEndBtn;
    this.chatRoomMsgContainer = chatRoomMsgContainer;
    this.chatRoomNoticeImg = chatRoomNoticeImg;
    this.chatRoomOwnerMain = chatRoomOwnerMain;
    this.chatRoomShowMusic = chatRoomShowMusic;
    this.chatRoomShowRank = chatRoomShowRank;
    this.chatRoomSvgaPlayer = chatRoomSvgaPlayer;
    this.compereSeat = compereSeat;
    this.flayoutUpMicro = flayoutUpMicro;
    this.giftPanel = giftPanel;
    this.globalGiftView = globalGiftView;
    this.ivAvatar = ivAvatar;
    this.ivMusic = ivMusic;
    this.mainGiftCon = mainGiftCon;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  /**
   * The subclass decides how a new value reaches the views. Null is accepted, as the annotation
   * states.
   */
  public abstract void setChatRoomActVM(@Nullable ChatRoomActVM chatRoomActVM);

  /**
   * Returns the field exactly as the subclass last wrote it, with no check.
   */
  @Nullable
  public ChatRoomActVM getChatRoomActVM() {
    return mChatRoomActVM;
  }

  public abstract void setChatVM(@Nullable ChatViewModel chatVM);

  @Nullable
  public ChatViewModel getChatVM() {
    return mChatVM;
  }

  public abstract void setPrizeInfoVM(@Nullable ChatroomPrizeUtil prizeInfoVM);

  @Nullable
  public ChatroomPrizeUtil getPrizeInfoVM() {
    return mPrizeInfoVM;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. root and
   * attachToRoot keep their LayoutInflater meaning: root supplies layout parameters, and when
   * attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static ActivityChatRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, yet the public three-argument overload ends here.
   * inflateInternal inflates activity_chat_room_2 and returns the binding for the new root, typed
   * as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoom2Binding>inflateInternal(inflater, R.layout.activity_chat_room_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, by way of the two-argument overload below and the default component.
   */
  @NonNull
  public static ActivityChatRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached to a parent nor given layout
    // parameters from one.
    return ViewDataBinding.<ActivityChatRoom2Binding>inflateInternal(inflater, R.layout.activity_chat_room_2, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's inflated content; that view should be the
   * layout's root.
   */
  public static ActivityChatRoom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoom2Binding bind(@NonNull View view, @Nullable Object component) {
    // The bind called here is ViewDataBinding's static helper taking a component, a view and a
    // layout id, not a recursive call; the cast relies on that layout id identifying this binding
    // type.
    return (ActivityChatRoom2Binding)bind(component, view, R.layout.activity_chat_room_2);
  }
}
