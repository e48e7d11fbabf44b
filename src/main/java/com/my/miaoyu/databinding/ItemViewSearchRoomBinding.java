/*
 * Holds references to the avatar ImageView and the detail and name TextViews of the
 * item_view_search_room layout, with no bindable variables. Callers get an instance by inflating
 * the layout through inflate or by wrapping an already inflated root through bind. The shorter
 * overloads pass the default DataBindingComponent to the deprecated ones, which do the work.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The class is abstract, so only a subclass calls this, passing views already found in the
   * inflated tree; the final fields keep them for the binding's whole life.
   */
  protected ItemViewSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvDetail, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemViewSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSearchRoomBinding>inflateInternal(inflater, R.layout.item_view_search_room, root, attachToRoot, component);
  }

  public static ItemViewSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_view_search_room, since bind looks up the
    // binding for that layout id.
    return (ItemViewSearchRoomBinding)bind(component, view, R.layout.item_view_search_room);
  }
}
