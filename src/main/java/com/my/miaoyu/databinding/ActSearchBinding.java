/*
 * Holds the typed view fields and the SearchActVM variable for the act_search layout, and creates
 * instances by inflating that layout or binding a view that already exists. Every factory method
 * ends in the library's inflateInternal or bind with R.layout.act_search. The library picks the
 * concrete subclass, whose constructor sets each field once.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.general.search.SearchActVM;

public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * This field is the included layout's binding rather than a plain view, so its own variables can
   * be set through it.
   */
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchActVM mSearchActVM;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the views must
   * arrive in parameter order.
   */
  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, IncludeNetworkErrorBinding networkError, RecyclerView recy,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.networkError = networkError;
    this.recy = recy;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearchActVM(@Nullable SearchActVM searchActVM);

  @Nullable
  public SearchActVM getSearchActVM() {
    return mSearchActVM;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the deprecated ones, which
    // take the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root is left detached for the caller to add.
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy was inflated from act_search.
    return (ActSearchBinding)bind(component, view, R.layout.act_search);
  }
}
