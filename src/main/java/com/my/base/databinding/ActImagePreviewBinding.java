/*
 * Declares the typed view references for the image preview layout and the static entry points that
 * create them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.act_image_preview, and bind attaches to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the fields from the view tree.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.my.base.R;

public abstract class ActImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  /**
   * ivPhoto and ivPhotoGif are separate views of different types, so code that shows an image must
   * pick one of them.
   */
  @NonNull
  public final SubsamplingScaleImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoGif;

  /**
   * root is the layout's top FrameLayout, taken from the same view that is passed as the binding
   * root.
   */
  @NonNull
  public final FrameLayout root;

  protected ActImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDownload, SubsamplingScaleImageView ivPhoto,
      ImageView ivPhotoGif, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivPhoto = ivPhoto;
    this.ivPhotoGif = ivPhotoGif;
    this.root = root;
  }

  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActImagePreviewBinding>inflateInternal(inflater, R.layout.act_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and takes no layout params from a parent.
    return ViewDataBinding.<ActImagePreviewBinding>inflateInternal(inflater, R.layout.act_image_preview, null, false, component);
  }

  @NonNull
  public static ActImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which checks the view's tag and throws if it does not belong to
    // this layout.
    return (ActImagePreviewBinding)bind(component, view, R.layout.act_image_preview);
  }
}
