/*
 * Declares the typed handles for the moment-list item layout: sixteen views, among them an avatar,
 * a cover, delete, gender, like and more icons, a level display, three layouts and six texts. It
 * binds no variables. Callers fill these views themselves after getting a binding from one of the
 * static inflate overloads or from bind. Every overload targets the moment-list layout id and uses
 * DataBindingUtil's default component when none is given. A concrete subclass finds the views and
 * passes them, in order, to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.AvatarImageView;
import com.my.base.widget.LevelDisplayView;
import com.my.miaoyu.R;

public abstract class ItemViewMomentListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LevelDisplayView levelDisplayView;

  @NonNull
  public final LinearLayout llayoutComment;

  @NonNull
  public final LinearLayout llayoutLike;

  @NonNull
  public final LinearLayout llayoutUser1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  /**
   * The sixteen parameters are alphabetical by field name. Many share ImageView, LinearLayout or
   * TextView types, so passing two of the same type in the wrong order still compiles but swaps
   * the handles.
   */
  protected ItemViewMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView ivAvatar, ImageView ivCover, ImageView ivDelete, ImageView ivGender,
      ImageView ivLike, ImageView ivMore, LevelDisplayView levelDisplayView,
      LinearLayout llayoutComment, LinearLayout llayoutLike, LinearLayout llayoutUser1,
      TextView tvComment, TextView tvCommentCount, TextView tvContent, TextView tvDetail,
      TextView tvLike, TextView tvNickname) {
    // _localFieldCount sizes the parent's table of observed fields. This type declares no
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivGender = ivGender;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.levelDisplayView = levelDisplayView;
    this.llayoutComment = llayoutComment;
    this.llayoutLike = llayoutLike;
    this.llayoutUser1 = llayoutUser1;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemViewMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. A non-null root always
    // supplies layout params.
    return ViewDataBinding.<ItemViewMomentListBinding>inflateInternal(inflater, R.layout.item_view_moment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, which suits a caller that adds the view to a container
    // later.
    return ViewDataBinding.<ItemViewMomentListBinding>inflateInternal(inflater, R.layout.item_view_moment_list, null, false, component);
  }

  public static ItemViewMomentListBinding bind(@NonNull View view) {
    // Binds a view already inflated from the moment-list layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the moment-list layout id so the base bind resolves this layout's binding, then casts
    // the ViewDataBinding result.
    return (ItemViewMomentListBinding)bind(component, view, R.layout.item_view_moment_list);
  }
}
