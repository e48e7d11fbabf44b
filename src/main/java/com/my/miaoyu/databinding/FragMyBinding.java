/*
 * Holds typed references to the views of the frag_my layout so callers reach them directly, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with R.layout.frag_my, and every bind
 * overload ends in the base-class bind with the same layout id. Both routes return an instance
 * whose fields were filled by the concrete subclass's constructor. The six IncludeItemBar1Binding
 * fields are child bindings for repeated row layouts, each taking its own icon and title.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.my.base.widget.AvatarImageView;
import com.my.miaoyu.R;

/**
 * Abstract because the subclass does the view lookup; every field is final, set once in the
 * constructor, and annotated non-null so callers use it without checks.
 */
public abstract class FragMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutWallet;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final IncludeItemBar1Binding includeAuth;

  @NonNull
  public final IncludeItemBar1Binding includeCustomerService;

  @NonNull
  public final IncludeItemBar1Binding includeDress;

  @NonNull
  public final IncludeItemBar1Binding includeFeedback;

  @NonNull
  public final IncludeItemBar1Binding includeLevel;

  @NonNull
  public final IncludeItemBar1Binding includeSettings;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivBgInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llayoutFans;

  @NonNull
  public final LinearLayout llayoutFollow;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the remaining
   * arguments arrive already cast from the mapped view array and are stored as given.
   */
  protected FragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutWallet, FlexboxLayout flexBoxLayout,
      IncludeItemBar1Binding includeAuth, IncludeItemBar1Binding includeCustomerService,
      IncludeItemBar1Binding includeDress, IncludeItemBar1Binding includeFeedback,
      IncludeItemBar1Binding includeLevel, IncludeItemBar1Binding includeSettings,
      AvatarImageView ivAvatar, ImageView ivBgInfo, ImageView ivEdit, LinearLayout llayoutFans,
      LinearLayout llayoutFollow, TextView tvBalance, TextView tvFans, TextView tvFollow,
      TextView tvId, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutWallet = clayoutWallet;
    this.flexBoxLayout = flexBoxLayout;
    this.includeAuth = includeAuth;
    this.includeCustomerService = includeCustomerService;
    this.includeDress = includeDress;
    this.includeFeedback = includeFeedback;
    this.includeLevel = includeLevel;
    this.includeSettings = includeSettings;
    this.ivAvatar = ivAvatar;
    this.ivBgInfo = ivBgInfo;
    this.ivEdit = ivEdit;
    this.llayoutFans = llayoutFans;
    this.llayoutFollow = llayoutFollow;
    this.tvBalance = tvBalance;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * params, and the caller must add the returned root itself.
   */
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, null, false, component);
  }

  /**
   * Wraps a view inflated from frag_my; the cast in the overload below assumes the view belongs to
   * that layout.
   */
  public static FragMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyBinding)bind(component, view, R.layout.frag_my);
  }
}
