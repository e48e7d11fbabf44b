/*
 * Abstract binding for the web-view dialog layout. It stores the close button, the root
 * LinearLayout named main and the web view as final public fields, plus a bindable view model that
 * reuses the WebViewActVM type. Every inflate and bind overload passes
 * R.layout.web_view_dialog_frg to the data binding helpers, which return the concrete subclass.
 */
package com.my.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.R;
import com.my.base.view.act.WebViewActVM;

public abstract class WebViewDialogFrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActVM mWebViewDialogFrgVM;

  /**
   * The subclass supplies the observed-field count and the views it has already located, and this
   * constructor only keeps them.
   */
  protected WebViewDialogFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout main, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.main = main;
    this.webView = webView;
  }

  public abstract void setWebViewDialogFrgVM(@Nullable WebViewActVM webViewDialogFrgVM);

  @Nullable
  public WebViewActVM getWebViewDialogFrgVM() {
    return mWebViewDialogFrgVM;
  }

  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewDialogFrgBinding>inflateInternal(inflater, R.layout.web_view_dialog_frg, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so placing the root view is
    // left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewDialogFrgBinding>inflateInternal(inflater, R.layout.web_view_dialog_frg, null, false, component);
  }

  public static WebViewDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // web_view_dialog_frg.
    return (WebViewDialogFrgBinding)bind(component, view, R.layout.web_view_dialog_frg);
  }
}
