/*
 * Declares the binding type for the view_item_modify_room_info_bg layout, exposing its one
 * ImageView and static factory methods. The inflate overloads that take no component use
 * DataBindingUtil's default component and end in inflateInternal with that layout id, and bind
 * attaches a binding to a view that is already inflated. The data binding library picks the
 * concrete subclass that is returned.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

/**
 * Abstract: the subclass supplies the binding logic, and this type only holds the view field.
 */
public abstract class ViewItemModifyRoomInfoBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * _localFieldCount is passed through to the superclass, which sizes its observer slots from it.
   */
  protected ViewItemModifyRoomInfoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ViewItemModifyRoomInfoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewItemModifyRoomInfoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemModifyRoomInfoBgBinding>inflateInternal(inflater, R.layout.view_item_modify_room_info_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemModifyRoomInfoBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewItemModifyRoomInfoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemModifyRoomInfoBgBinding>inflateInternal(inflater, R.layout.view_item_modify_room_info_bg, null, false, component);
  }

  public static ViewItemModifyRoomInfoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewItemModifyRoomInfoBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the already-inflated view.
    return (ViewItemModifyRoomInfoBgBinding)bind(component, view, R.layout.view_item_modify_room_info_bg);
  }
}
