/*
 * Describes one settings row: a SwitchCompat plus three bindable values, a title, a subtitle and a
 * style number, which a concrete binding writes into the layout's views. Each getter only returns
 * the field last stored for its variable. SettingsActBinding holds six of these rows, and
 * SettingsActBindingImpl fills in their style and title through these setters.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchCompat;

  @Bindable
  protected String mTextTitle;

  @Bindable
  protected String mTextSubtitle;

  /**
   * Integer rather than int, so it stays null until a value is set; SettingsActBindingImpl passes
   * 1 or 3.
   */
  @Bindable
  protected Integer mStyle;

  protected ItemViewSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCompat = switchCompat;
  }

  /**
   * Each abstract setter is paired with a getter that reads the protected field back, so the
   * concrete binding must store the value there for the getter to see it.
   */
  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setTextSubtitle(@Nullable String textSubtitle);

  @Nullable
  public String getTextSubtitle() {
    return mTextSubtitle;
  }

  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSettingsItemBinding>inflateInternal(inflater, R.layout.item_view_settings_item, root, attachToRoot, component);
  }

  public static ItemViewSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewSettingsItemBinding)bind(component, view, R.layout.item_view_settings_item);
  }
}
