/*
 * Base binding for the act_party_list layout that exposes the fragment container, back button and
 * title views as fields. Its static factories either inflate that layout or bind an existing view
 * of it. The overloads without a component pass the default component from DataBindingUtil to the
 * deprecated Object-typed overloads, which do the work.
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
import androidx.fragment.app.FragmentContainerView;

import com.my.miaoyu.R;

public abstract class ActPartyListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks; the
   * subclass passes 0.
   */
  protected ActPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActPartyListBinding>inflateInternal(inflater, R.layout.act_party_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActPartyListBinding>inflateInternal(inflater, R.layout.act_party_list, null, false, component);
  }

  public static ActPartyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActPartyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_party_list; the layout id selects the binding, and
    // the result is cast to this type.
    return (ActPartyListBinding)bind(component, view, R.layout.act_party_list);
  }
}
