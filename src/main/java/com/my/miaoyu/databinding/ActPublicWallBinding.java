/*
 * Base binding for the act_public_wall layout that exposes the back button, the included
 * network-error binding and the refresh layout, and holds the wall view model the layout binds
 * against. The model setter is abstract and left to a subclass, while the getter only returns the
 * stored field. The static inflate and bind factories pass the default component to the deprecated
 * Object-typed overloads, which inflate or bind using the act_public_wall layout id.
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

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.play.wall.PublicWallActVM;

public abstract class ActPublicWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A binding of the included network-error layout, not a plain view.
   */
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final RefreshLayout recy;

  @Bindable
  protected PublicWallActVM mPublicWallActVM;

  protected ActPublicWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, IncludeNetworkErrorBinding networkError, RefreshLayout recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.networkError = networkError;
    this.recy = recy;
  }

  /**
   * A null model is allowed by the annotation.
   */
  public abstract void setPublicWallActVM(@Nullable PublicWallActVM publicWallActVM);

  @Nullable
  public PublicWallActVM getPublicWallActVM() {
    return mPublicWallActVM;
  }

  @NonNull
  public static ActPublicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPublicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_public_wall; attachToRoot decides whether the new view is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<ActPublicWallBinding>inflateInternal(inflater, R.layout.act_public_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActPublicWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPublicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActPublicWallBinding>inflateInternal(inflater, R.layout.act_public_wall, null, false, component);
  }

  public static ActPublicWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActPublicWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_public_wall and casts the result to this type.
    return (ActPublicWallBinding)bind(component, view, R.layout.act_public_wall);
  }
}
