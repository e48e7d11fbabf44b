/*
 * Abstract binding for the web-view activity layout. It holds the back image, the title text and
 * the web view as final public fields, along with the bindable view model. Every static inflate
 * and bind overload resolves to R.layout.web_view_act, so the data binding helpers return the
 * concrete subclass. That subclass passes its observed-field count and implements the view-model
 * setter.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.my.base.view.act.WebViewActVM;

public abstract class WebViewActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActVM mWebViewActVM;

  /**
   * The subclass has already found these views in the inflated tree, and this constructor only
   * stores them.
   */
  protected WebViewActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setWebViewActVM(@Nullable WebViewActVM webViewActVM);

  @Nullable
  public WebViewActVM getWebViewActVM() {
    return mWebViewActVM;
  }

  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewActBinding>inflateInternal(inflater, R.layout.web_view_act, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewActBinding>inflateInternal(inflater, R.layout.web_view_act, null, false, component);
  }

  public static WebViewActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from web_view_act.
    return (WebViewActBinding)bind(component, view, R.layout.web_view_act);
  }
}
