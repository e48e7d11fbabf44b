/*
 * Declares typed view handles and factory methods for the room info dialog layout, and leaves the
 * view-model setter to a subclass. Callers inflate or bind through the static methods, which all
 * resolve to the same layout resource and differ only in parent handling and binding component.
 * The concrete subclass receives the matched views through the protected constructor and stores
 * the view model in mRoomInfoDFVM, which getRoomInfoDFVM reads back.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.my.miaoyu.component.activity.chatroom2.dialog.info.RoomInfoDFVM;

public abstract class DfRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llayoutId;

  @NonNull
  public final LinearLayout llayoutNotice;

  @NonNull
  public final LinearLayout llayoutTitle;

  @NonNull
  public final RecyclerView recyBg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRoomBg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass setter last stored, and stays null until a setter runs.
   */
  @Bindable
  protected RoomInfoDFVM mRoomInfoDFVM;

  protected DfRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etNotice, ImageView ivAvatar, ImageView ivBack, ImageView ivBg,
      LinearLayout llayoutId, LinearLayout llayoutNotice, LinearLayout llayoutTitle,
      RecyclerView recyBg, TextView tvId, TextView tvRoomBg, TextView tvSubmit, TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNotice = etNotice;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llayoutId = llayoutId;
    this.llayoutNotice = llayoutNotice;
    this.llayoutTitle = llayoutTitle;
    this.recyBg = recyBg;
    this.tvId = tvId;
    this.tvRoomBg = tvRoomBg;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; the getter below only returns the stored field.
   */
  public abstract void setRoomInfoDFVM(@Nullable RoomInfoDFVM roomInfoDFVM);

  @Nullable
  public RoomInfoDFVM getRoomInfoDFVM() {
    return mRoomInfoDFVM;
  }

  @NonNull
  public static DfRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DfRoomInfoBinding>inflateInternal(inflater, R.layout.df_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static DfRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DfRoomInfoBinding>inflateInternal(inflater, R.layout.df_room_info, null, false, component);
  }

  public static DfRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so the view should be the
    // root of a df_room_info layout.
    return (DfRoomInfoBinding)bind(component, view, R.layout.df_room_info);
  }
}
