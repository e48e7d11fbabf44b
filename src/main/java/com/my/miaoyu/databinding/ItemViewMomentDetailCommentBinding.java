/*
 * Declares the typed view handles for the moment-detail comment item, an avatar and its
 * background, a grade icon, a layout, rich-text content, a nickname and a time. It also declares
 * two bindable variables: a user info and a remark helper. The setters are abstract, so the
 * subclass can set dirty flags and request a rebind whenever either variable changes. The getters
 * just return the stored fields. The static inflate and bind entry points create a binding for the
 * comment layout, with or without an explicit component.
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

import com.my.base.network.model.UserInfoExt;
import com.my.base.util.RemarkUtils;
import com.my.base.widget.AvatarImageView;
import com.my.miaoyu.R;

import li.yz.simplerichtextviewlib.RichTxtView;

public abstract class ItemViewMomentDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout llayout1;

  @NonNull
  public final RichTxtView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value passed to setUserInfo. It is protected so the subclass can read it during
   * a rebind.
   */
  @Bindable
  protected UserInfoExt mUserInfo;

  /**
   * Holds the remark helper. The subclass reads its remarks LiveData to build the nickname text.
   */
  @Bindable
  protected RemarkUtils mRemarkVM;

  /**
   * Parameters are alphabetical by field name, not in layout order. The subclass must pass views
   * in exactly this order, since several share a type.
   */
  protected ItemViewMomentDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView ivAvatar, ImageView ivAvatarBg, ImageView ivGrade,
      LinearLayout llayout1, RichTxtView tvContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivGrade = ivGrade;
    this.llayout1 = llayout1;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and schedules a rebind.
   * Assigning the field directly would skip all of that.
   */
  public abstract void setUserInfo(@Nullable UserInfoExt userInfo);

  @Nullable
  public UserInfoExt getUserInfo() {
    return mUserInfo;
  }

  /**
   * Like setUserInfo, this must go through the subclass so the change is tracked and rebound.
   */
  public abstract void setRemarkVM(@Nullable RemarkUtils remarkVM);

  @Nullable
  public RemarkUtils getRemarkVM() {
    return mRemarkVM;
  }

  @NonNull
  public static ItemViewMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the comment layout and returns the binding attached to its root.
    return ViewDataBinding.<ItemViewMomentDetailCommentBinding>inflateInternal(inflater, R.layout.item_view_moment_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ItemViewMomentDetailCommentBinding>inflateInternal(inflater, R.layout.item_view_moment_detail_comment, null, false, component);
  }

  public static ItemViewMomentDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMomentDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a comment view that is already inflated and casts the base result.
    return (ItemViewMomentDetailCommentBinding)bind(component, view, R.layout.item_view_moment_detail_comment);
  }
}
