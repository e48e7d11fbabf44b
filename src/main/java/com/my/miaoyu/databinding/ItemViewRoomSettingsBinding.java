/*
 * An abstract binding base that exposes an icon ImageView and a title TextView as final fields.
 * Its constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores both views.
 */
package com.my.miaoyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewRoomSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected ItemViewRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
