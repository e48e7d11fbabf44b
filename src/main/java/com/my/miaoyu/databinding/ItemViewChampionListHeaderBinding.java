/*
 * Exposes ten views of the item_view_champion_list_header layout: a rank background image and, for
 * each of three numbered places, an avatar image with nickname and detail texts. It declares no
 * bindable variables. Callers obtain instances from the static inflate overloads, which pass that
 * layout id to inflateInternal, or from bind on a view already inflated from it. Overloads without
 * a component use DataBindingUtil's default component.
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

public abstract class ItemViewChampionListHeaderBinding extends ViewDataBinding {
  /**
   * The subclass reads the three avatars from slots 4, 7 and 10 and the rank background from slot
   * 1 of its bindings array.
   */
  @NonNull
  public final ImageView iv1Avatar;

  @NonNull
  public final ImageView iv2Avatar;

  @NonNull
  public final ImageView iv3Avatar;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final TextView tv1Detail;

  @NonNull
  public final TextView tv1Nickname;

  @NonNull
  public final TextView tv2Detail;

  @NonNull
  public final TextView tv2Nickname;

  @NonNull
  public final TextView tv3Detail;

  @NonNull
  public final TextView tv3Nickname;

  /**
   * All ten views are assigned by position, so arguments must arrive in exactly this order.
   * Swapping two of the same type would compile but bind the wrong view.
   */
  protected ItemViewChampionListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1Avatar, ImageView iv2Avatar, ImageView iv3Avatar,
      ImageView ivRankBg, TextView tv1Detail, TextView tv1Nickname, TextView tv2Detail,
      TextView tv2Nickname, TextView tv3Detail, TextView tv3Nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1Avatar = iv1Avatar;
    this.iv2Avatar = iv2Avatar;
    this.iv3Avatar = iv3Avatar;
    this.ivRankBg = ivRankBg;
    this.tv1Detail = tv1Detail;
    this.tv1Nickname = tv1Nickname;
    this.tv2Detail = tv2Detail;
    this.tv2Nickname = tv2Nickname;
    this.tv3Detail = tv3Detail;
    this.tv3Nickname = tv3Nickname;
  }

  @NonNull
  public static ItemViewChampionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params. With true, the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChampionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChampionListHeaderBinding>inflateInternal(inflater, R.layout.item_view_champion_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChampionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChampionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewChampionListHeaderBinding>inflateInternal(inflater, R.layout.item_view_champion_list_header, null, false, component);
  }

  public static ItemViewChampionListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChampionListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_view_champion_list_header, the layout id given to
    // the base bind.
    return (ItemViewChampionListHeaderBinding)bind(component, view, R.layout.item_view_champion_list_header);
  }
}
