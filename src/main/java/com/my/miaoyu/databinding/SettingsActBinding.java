/*
 * Gives typed access to the settings screen layout: six rows, each included from the settings item
 * layout and exposed as its own ItemViewSettingsItemBinding, plus a back ImageView and TextViews
 * for logout and unregister. No bindable variables are declared here. Callers get an instance from
 * inflate, which inflates settings_act, or from bind on an existing root. The overloads without a
 * component use the default DataBindingComponent.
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

public abstract class SettingsActBinding extends ViewDataBinding {
  @NonNull
  public final ItemViewSettingsItemBinding includeAbout;

  @NonNull
  public final ItemViewSettingsItemBinding includeBlacklist;

  @NonNull
  public final ItemViewSettingsItemBinding includeFollowRefuse;

  @NonNull
  public final ItemViewSettingsItemBinding includeGiftAnim;

  @NonNull
  public final ItemViewSettingsItemBinding includePrivacyPolicy;

  @NonNull
  public final ItemViewSettingsItemBinding includeUserAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUnregister;

  /**
   * Rows arrive as nested bindings, not views, so callers reach a row's switch through it, e.g.
   * includeGiftAnim.switchCompat; the final fields fix them for the binding's life.
   */
  protected SettingsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemViewSettingsItemBinding includeAbout, ItemViewSettingsItemBinding includeBlacklist,
      ItemViewSettingsItemBinding includeFollowRefuse, ItemViewSettingsItemBinding includeGiftAnim,
      ItemViewSettingsItemBinding includePrivacyPolicy, ItemViewSettingsItemBinding includeUserAgreement,
      ImageView ivBack, TextView tvLogout, TextView tvUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAbout = includeAbout;
    this.includeBlacklist = includeBlacklist;
    this.includeFollowRefuse = includeFollowRefuse;
    this.includeGiftAnim = includeGiftAnim;
    this.includePrivacyPolicy = includePrivacyPolicy;
    this.includeUserAgreement = includeUserAgreement;
    this.ivBack = ivBack;
    this.tvLogout = tvLogout;
    this.tvUnregister = tvUnregister;
  }

  @NonNull
  public static SettingsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_act under root and attaches it only when attachToRoot is true; the binding
    // returned already has its six rows wired as children.
    return ViewDataBinding.<SettingsActBinding>inflateInternal(inflater, R.layout.settings_act, root, attachToRoot, component);
  }

  public static SettingsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from settings_act.
    return (SettingsActBinding)bind(component, view, R.layout.settings_act);
  }
}
