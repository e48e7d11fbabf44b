/*
 * Holds typed references to the views of the frag_party layout (app bar, banner, refresh layout,
 * two lists and a network-error include) together with one bindable PartyFragVM variable. The
 * inflate and bind overloads route to inflateInternal or the base bind with R.layout.frag_party.
 * Storing a new view model is left to the subclass through the abstract setter, while the getter
 * reads the field kept here.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.my.base.widget.VerSwipeRefreshLayout;
import com.my.base.widget.baserefresh.BaseRecyclerView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.home.party.PartyFragVM;
import com.youth.banner.Banner;

/**
 * Every view field is final and set once in the constructor; the view model is the only mutable
 * state.
 */
public abstract class FragPartyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flayoutRoom;

  @NonNull
  public final IncludeNetworkErrorBinding includeNetwork;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final RecyclerView recyCategory;

  @NonNull
  public final VerSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model passed to setPartyFragVM; it is null until that is called, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected PartyFragVM mPartyFragVM;

  /**
   * The view model is not a constructor argument, so a new instance starts without one.
   */
  protected FragPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, FrameLayout flayoutRoom,
      IncludeNetworkErrorBinding includeNetwork, ImageView ivSearch, BaseRecyclerView recy,
      RecyclerView recyCategory, VerSwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.flayoutRoom = flayoutRoom;
    this.includeNetwork = includeNetwork;
    this.ivSearch = ivSearch;
    this.recy = recy;
    this.recyCategory = recyCategory;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; the annotation allows null, which clears the variable.
   */
  public abstract void setPartyFragVM(@Nullable PartyFragVM partyFragVM);

  @Nullable
  public PartyFragVM getPartyFragVM() {
    return mPartyFragVM;
  }

  /**
   * Uses the default binding component; with attachToParent false the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static FragPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragPartyBinding>inflateInternal(inflater, R.layout.frag_party, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPartyBinding>inflateInternal(inflater, R.layout.frag_party, null, false, component);
  }

  /**
   * Wraps a view inflated from frag_party; the cast in the overload below assumes the view belongs
   * to that layout.
   */
  public static FragPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPartyBinding)bind(component, view, R.layout.frag_party);
  }
}
