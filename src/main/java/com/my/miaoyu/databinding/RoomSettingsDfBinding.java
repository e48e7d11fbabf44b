/*
 * Base binding for a layout that has no view fields and one bindable RoomSettingsDFVM, which the
 * subclass stores through setVariable.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.chatroom2.dialog.settings.RoomSettingsDFVM;

public abstract class RoomSettingsDfBinding extends ViewDataBinding {
  @Bindable
  protected RoomSettingsDFVM mRoomSettingsDFVM;

  protected RoomSettingsDfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
