/*
 * Holds typed handles for the room password dialog: a back image, a RectCornersInputView, confirm
 * and title texts, and the view-model slot mRoomPwdDFVM. Static inflate and bind helpers all
 * resolve to df_room_pwd. The newer helpers use DataBindingUtil's default component, while the
 * deprecated ones take the component explicitly. A subclass supplies the matched views through the
 * protected constructor and implements setRoomPwdDFVM.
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

import com.my.base.widget.smscode.RectCornersInputView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.pwd.RoomPwdDFVM;

public abstract class DfRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RectCornersInputView rectCornersInputView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RoomPwdDFVM mRoomPwdDFVM;

  protected DfRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RectCornersInputView rectCornersInputView, TextView tvConfirm,
      TextView tvTitle) {
    // _localFieldCount is passed straight to the base class, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rectCornersInputView = rectCornersInputView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter below returns only what this setter's implementation stored, and null until then.
   */
  public abstract void setRoomPwdDFVM(@Nullable RoomPwdDFVM roomPwdDFVM);

  @Nullable
  public RoomPwdDFVM getRoomPwdDFVM() {
    return mRoomPwdDFVM;
  }

  @NonNull
  public static DfRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the returned root view
    // is left unattached.
    return ViewDataBinding.<DfRoomPwdBinding>inflateInternal(inflater, R.layout.df_room_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DfRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DfRoomPwdBinding>inflateInternal(inflater, R.layout.df_room_pwd, null, false, component);
  }

  public static DfRoomPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfRoomPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, so the view should be the
    // root of a df_room_pwd layout.
    return (DfRoomPwdBinding)bind(component, view, R.layout.df_room_pwd);
  }
}
