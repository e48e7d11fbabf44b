/*
 * Declares the binding type for the frag_dress_list layout: public references to its views and to
 * the included network-error binding, the @Bindable DressListFragVM slot, and static factories
 * that inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.frag_dress_list, so the data-binding library picks the concrete subclass, which
 * implements setDressListFragVM.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.base.widget.AvatarImageView;
import com.my.base.widget.ColourTextView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.play.dress.list.DressListFragVM;
import com.netease.nim.uikit.miaoyu.AnimBubbleView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragDressListBinding extends ViewDataBinding {
  @NonNull
  public final AnimBubbleView animBubble;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final ColourTextView tvColourNickname;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the current model. Only the subclass setter writes it, and getDressListFragVM returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected DressListFragVM mDressListFragVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already located in the inflated hierarchy.
   */
  protected FragDressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimBubbleView animBubble, AvatarImageView ivAvatar, IncludeNetworkErrorBinding networkError,
      RecyclerView recy, SVGAImageView svgaIv, ColourTextView tvColourNickname,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animBubble = animBubble;
    this.ivAvatar = ivAvatar;
    this.networkError = networkError;
    this.recy = recy;
    this.svgaIv = svgaIv;
    this.tvColourNickname = tvColourNickname;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the model, mark every expression dirty, notify the property change and
   * schedule a rebind.
   */
  public abstract void setDressListFragVM(@Nullable DressListFragVM dressListFragVM);

  @Nullable
  public DressListFragVM getDressListFragVM() {
    return mDressListFragVM;
  }

  @NonNull
  public static FragDressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the binding is returned without its
    // root being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDressListBinding>inflateInternal(inflater, R.layout.frag_dress_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragDressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragDressListBinding>inflateInternal(inflater, R.layout.frag_dress_list, null, false, component);
  }

  public static FragDressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an already inflated view; the layout id tells the library which
    // binding class to expect.
    return (FragDressListBinding)bind(component, view, R.layout.frag_dress_list);
  }
}
