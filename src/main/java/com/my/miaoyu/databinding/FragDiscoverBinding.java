/*
 * Holds typed references to the views of the frag_discover layout, plus the bound DiscoverFragVM.
 * The views are a rank container, a global wall view, three avatar images, a MagicIndicator, the
 * included network-error block, a title and a ViewPager. The static inflate overloads create a
 * view tree from the layout, and bind wraps one that already exists. Each path goes through
 * ViewDataBinding with the default component unless one is passed in. The view model setter is
 * left abstract for a subclass to implement.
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
import androidx.viewpager.widget.ViewPager;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.home.discover.DiscoverFragVM;
import com.my.miaoyu.component.widget.GlobalWallForRoomListView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flayoutRank;

  @NonNull
  public final GlobalWallForRoomListView globalWall;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final MagicIndicator magicI;

  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getDiscoverFragVM; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected DiscoverFragVM mDiscoverFragVM;

  /**
   * Every view field is final and assigned only here. _localFieldCount passes straight to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected FragDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flayoutRank, GlobalWallForRoomListView globalWall, ImageView ivAvatar1,
      ImageView ivAvatar2, ImageView ivAvatar3, MagicIndicator magicI,
      IncludeNetworkErrorBinding networkError, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutRank = flayoutRank;
    this.globalWall = globalWall;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.magicI = magicI;
    this.networkError = networkError;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setDiscoverFragVM(@Nullable DiscoverFragVM discoverFragVM);

  @Nullable
  public DiscoverFragVM getDiscoverFragVM() {
    return mDiscoverFragVM;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only lends
   * layout parameters.
   */
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root view.
   */
  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frag_discover; the result is cast to this type.
   */
  public static FragDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragDiscoverBinding)bind(component, view, R.layout.frag_discover);
  }
}
