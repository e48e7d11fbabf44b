/*
 * Gives typed, non-null references to the views of the fragment_user_info layout and holds the
 * bound UserInfoActVM. It also offers static inflate and bind entry points that create a binding
 * for that layout or attach one to it. Each inflate or bind overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component, and those twins
 * pass the layout id to ViewDataBinding. The view fields are set once, in the constructor, by a
 * concrete subclass. That subclass also implements setUserInfoActVM and turns the view model into
 * view state.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.user.user.UserInfoActVM;
import com.youth.banner.Banner;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llayoutBtnNav;

  @NonNull
  public final LinearLayout llayoutFans;

  @NonNull
  public final LinearLayout llayoutFollow;

  @NonNull
  public final LinearLayout llayoutInfo1;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  /**
   * The subclass setter writes this field and schedules a rebind; getUserInfoActVM returns it as
   * last set, which may be null.
   */
  @Bindable
  protected UserInfoActVM mUserInfoActVM;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * is the number of observable slots the parent class tracks for this binding.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FragmentContainerView fragmentContainerView, ImageView ivBack,
      ImageView ivGender, ImageView ivGrade, ImageView ivRight, AppBarLayout layoutAppBar,
      LinearLayout llayoutBtnNav, LinearLayout llayoutFans, LinearLayout llayoutFollow,
      LinearLayout llayoutInfo1, TextView tvChat, TextView tvFansCount, TextView tvFollow,
      TextView tvFollowCount, TextView tvId, TextView tvInfo, TextView tvMoment,
      TextView tvNickname, TextView tvVideo, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.ivGrade = ivGrade;
    this.ivRight = ivRight;
    this.layoutAppBar = layoutAppBar;
    this.llayoutBtnNav = llayoutBtnNav;
    this.llayoutFans = llayoutFans;
    this.llayoutFollow = llayoutFollow;
    this.llayoutInfo1 = llayoutInfo1;
    this.tvChat = tvChat;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvMoment = tvMoment;
    this.tvNickname = tvNickname;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted, and
   * after the next pass it leaves the chat and follow views hidden, because two null uids count as
   * equal.
   */
  public abstract void setUserInfoActVM(@Nullable UserInfoActVM userInfoActVM);

  @Nullable
  public UserInfoActVM getUserInfoActVM() {
    return mUserInfoActVM;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot false the root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated fragment_user_info layout; the result is cast
   * to this type.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
