/*
 * Declares the typed handles for the level item layout, an icon image plus a title and a subtitle
 * text, and the static entry points that create the binding. The inflate overloads funnel into
 * inflateInternal with the level layout id, using the default component when none is given. bind
 * wraps a view that is already inflated. A concrete subclass supplies the three views.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are alphabetical, so tvSubtitle comes before tvTitle. Because both are
   * TextViews, a subclass that swaps them still compiles.
   */
  protected ItemViewLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params. With true, the inflated
    // view is added to root.
    return ViewDataBinding.<ItemViewLevelBinding>inflateInternal(inflater, R.layout.item_view_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemViewLevelBinding>inflateInternal(inflater, R.layout.item_view_level, null, false, component);
  }

  public static ItemViewLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the level layout. The cast narrows the base
    // ViewDataBinding result.
    return (ItemViewLevelBinding)bind(component, view, R.layout.item_view_level);
  }
}
