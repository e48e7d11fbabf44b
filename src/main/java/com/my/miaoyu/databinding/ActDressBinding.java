/*
 * Typed view holder for the act_dress layout that keeps references to its back image, tab
 * indicator, included network-error layout and view pager, and carries one DressActVM variable.
 * Static inflate and bind helpers pass the layout id to ViewDataBinding, using the default binding
 * component unless one is given. A concrete subclass must implement the view model setter.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.play.dress.DressActVM;

public abstract class ActDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicI;

  /**
   * Nested binding for the included error layout, so its views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Returned as is by getDressActVM, so callers see null until a view model has been set.
   */
  @Bindable
  protected DressActVM mDressActVM;

  protected ActDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, net.lucode.hackware.magicindicator.MagicIndicator magicI,
      IncludeNetworkErrorBinding networkError, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicI = magicI;
    this.networkError = networkError;
    this.viewPager = viewPager;
  }

  public abstract void setDressActVM(@Nullable DressActVM dressActVM);

  @Nullable
  public DressActVM getDressActVM() {
    return mDressActVM;
  }

  @NonNull
  public static ActDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent, such as a pager or fragment container, will add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDressBinding>inflateInternal(inflater, R.layout.act_dress, root, attachToRoot, component);
  }

  @NonNull
  public static ActDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the root view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActDressBinding>inflateInternal(inflater, R.layout.act_dress, null, false, component);
  }

  public static ActDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from act_dress; the cast assumes the view
    // really came from that layout.
    return (ActDressBinding)bind(component, view, R.layout.act_dress);
  }
}
