/*
 * Exposes the room notice dialog's text field, close image and confirm text as typed handles, with
 * static inflate and bind helpers that all target df_room_notice. The subclass passes the matched
 * views into the protected constructor and implements the view-model setter. getRoomNoticeDFVM
 * returns whatever was stored in mRoomNoticeDFVM, which may be null.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.notice.RoomNoticeDFVM;

public abstract class DfRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected RoomNoticeDFVM mRoomNoticeDFVM;

  protected DfRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClose, TextView tvConfirm) {
    // The base class sizes its observer table from _localFieldCount before the view fields below
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setRoomNoticeDFVM(@Nullable RoomNoticeDFVM roomNoticeDFVM);

  @Nullable
  public RoomNoticeDFVM getRoomNoticeDFVM() {
    return mRoomNoticeDFVM;
  }

  @NonNull
  public static DfRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the four-argument form does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DfRoomNoticeBinding>inflateInternal(inflater, R.layout.df_room_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DfRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned unattached and its XML layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<DfRoomNoticeBinding>inflateInternal(inflater, R.layout.df_room_notice, null, false, component);
  }

  public static DfRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfRoomNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the view should be the root of a
    // df_room_notice layout.
    return (DfRoomNoticeBinding)bind(component, view, R.layout.df_room_notice);
  }
}
