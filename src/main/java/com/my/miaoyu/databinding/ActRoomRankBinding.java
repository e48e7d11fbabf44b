/*
 * Typed holder for the room rank layout, exposing a back ImageView, three LinearLayouts, three
 * TextViews and a RecyclerView, plus a bindable RoomRankActVM. A concrete subclass implements how
 * the view model is stored through setRoomRankActVM.
 */
package com.my.miaoyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.component.activity.chatroom2.rank.RoomRankActVM;

public abstract class ActRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llayoutCharm;

  @NonNull
  public final LinearLayout llayoutDate;

  @NonNull
  public final LinearLayout llayoutGift;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  /**
   * getRoomRankActVM returns this field exactly as stored, so it may be null.
   */
  @Bindable
  protected RoomRankActVM mRoomRankActVM;

  protected ActRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llayoutCharm, LinearLayout llayoutDate, LinearLayout llayoutGift,
      RecyclerView recy, TextView tvAll, TextView tvDay, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llayoutCharm = llayoutCharm;
    this.llayoutDate = llayoutDate;
    this.llayoutGift = llayoutGift;
    this.recy = recy;
    this.tvAll = tvAll;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  /**
   * Implemented by a concrete subclass. The getter below only reads mRoomRankActVM, so it reflects
   * whatever that implementation last stored there.
   */
  public abstract void setRoomRankActVM(@Nullable RoomRankActVM roomRankActVM);

  @Nullable
  public RoomRankActVM getRoomRankActVM() {
    return mRoomRankActVM;
  }
}
