/*
 * Declares the typed view holder for the room user info dialog: sixteen references filled once by
 * the constructor (fifteen views and one nested binding), plus a bindable view model field that a
 * subclass assigns through setRoomUserInfoDFVM. Callers get an instance either from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both paths use the same layout resource, and the overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.AvatarImageView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.user.RoomUserInfoDFVM;

public abstract class DfRoomUserInfoBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeNetworkErrorBinding includeNetwork;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llayoutController1;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGetOut;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvThumbCount;

  @NonNull
  public final TextView tvVoiceDisable;

  @NonNull
  public final TextView tvVoiceEmbrace;

  @NonNull
  public final TextView tvVoiceOut;

  /**
   * Protected so the implementing subclass can assign it in its setter; it stays null until a
   * model is set, and getRoomUserInfoDFVM returns it as is.
   */
  @Bindable
  protected RoomUserInfoDFVM mRoomUserInfoDFVM;

  /**
   * Each argument is stored unchanged in the order given. Eleven of them are TextViews, so a
   * swapped pair in the subclass call would still compile but point fields at the wrong views.
   */
  protected DfRoomUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNetworkErrorBinding includeNetwork, AvatarImageView ivAvatar, ImageView ivGender,
      ImageView ivGift, LinearLayout llayoutController1, TextView tvChat, TextView tvFansCount,
      TextView tvFollow, TextView tvFollowCount, TextView tvGetOut, TextView tvNickname,
      TextView tvNumber, TextView tvThumbCount, TextView tvVoiceDisable, TextView tvVoiceEmbrace,
      TextView tvVoiceOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNetwork = includeNetwork;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivGift = ivGift;
    this.llayoutController1 = llayoutController1;
    this.tvChat = tvChat;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGetOut = tvGetOut;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvThumbCount = tvThumbCount;
    this.tvVoiceDisable = tvVoiceDisable;
    this.tvVoiceEmbrace = tvVoiceEmbrace;
    this.tvVoiceOut = tvVoiceOut;
  }

  /**
   * The only way to set the model from outside; the implementation decides whether setting it
   * marks bindings dirty.
   */
  public abstract void setRoomUserInfoDFVM(@Nullable RoomUserInfoDFVM roomUserInfoDFVM);

  @Nullable
  public RoomUserInfoDFVM getRoomUserInfoDFVM() {
    return mRoomUserInfoDFVM;
  }

  @NonNull
  public static DfRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, but root still supplies the
    // LayoutParams type for the layout's root attributes.
    return ViewDataBinding.<DfRoomUserInfoBinding>inflateInternal(inflater, R.layout.df_room_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DfRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout attributes on the root that need a parent's LayoutParams are
    // not applied until the caller adds the view somewhere.
    return ViewDataBinding.<DfRoomUserInfoBinding>inflateInternal(inflater, R.layout.df_room_user_info, null, false, component);
  }

  public static DfRoomUserInfoBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfRoomUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from df_room_user_info; the layout id tells the lookup
    // which binding class to build.
    return (DfRoomUserInfoBinding)bind(component, view, R.layout.df_room_user_info);
  }
}
