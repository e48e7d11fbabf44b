/*
 * Declares the typed view handles for the gift item layout, a cover image and a content text, plus
 * the static entry points that create a binding for it. Every inflate overload ends in
 * inflateInternal with the gift layout id. The overloads without a component pass the default
 * component from DataBindingUtil, and bind attaches a binding to a view that is already inflated.
 * A concrete subclass finds the two views and passes them to the protected constructor.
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

public abstract class ItemViewInfoFragGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the parent how many observable slots to track. The subclass passes 0
   * because nothing here is observable.
   */
  protected ItemViewInfoFragGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemViewInfoFragGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil.setDefaultComponent
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInfoFragGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // params and does not add the view to it.
    return ViewDataBinding.<ItemViewInfoFragGiftBinding>inflateInternal(inflater, R.layout.item_view_info_frag_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewInfoFragGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInfoFragGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params until a container adds it.
    return ViewDataBinding.<ItemViewInfoFragGiftBinding>inflateInternal(inflater, R.layout.item_view_info_frag_gift, null, false, component);
  }

  public static ItemViewInfoFragGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewInfoFragGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemViewInfoFragGiftBinding)bind(component, view, R.layout.item_view_info_frag_gift);
  }
}
