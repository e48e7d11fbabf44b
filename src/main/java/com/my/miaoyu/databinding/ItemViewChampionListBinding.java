/*
 * Exposes six views of the item_view_champion_list layout: the outer ConstraintLayout, the avatar
 * and gender images, and the detail, nickname and number texts. It declares no bindable variables.
 * Callers get an instance from the static inflate overloads, which give the layout id to
 * inflateInternal, or from bind on a view already inflated from that layout. DataBindingUtil's
 * default component is used unless one is given.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class ItemViewChampionListBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its bindings array, the layout's root, so no separate
   * root field is kept.
   */
  @NonNull
  public final ConstraintLayout clayoutOutside;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNo;

  /**
   * Each view is assigned by parameter position, so callers must follow this declared order, not
   * the slot numbers the views come from.
   */
  protected ItemViewChampionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutOutside, ImageView ivAvatar, ImageView ivGender, TextView tvDetail,
      TextView tvNickname, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutOutside = clayoutOutside;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvDetail = tvDetail;
    this.tvNickname = tvNickname;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemViewChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false to take layout params from the parent without adding the root to it.
    return ViewDataBinding.<ItemViewChampionListBinding>inflateInternal(inflater, R.layout.item_view_champion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChampionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ItemViewChampionListBinding>inflateInternal(inflater, R.layout.item_view_champion_list, null, false, component);
  }

  public static ItemViewChampionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChampionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_view_champion_list, the layout id handed to
    // the base bind.
    return (ItemViewChampionListBinding)bind(component, view, R.layout.item_view_champion_list);
  }
}
