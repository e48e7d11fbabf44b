/*
 * Wraps a WebView so a native screen can load a page, learn its title and exchange calls with its
 * scripts. initWebView enables JavaScript and DOM storage, optionally appends the app alias and
 * version to the user agent, and registers this object as the "android" bridge. It also records
 * the start URL's host before loading. postMessage turns the page's JSON into a map and passes it
 * to the listener only when the current page is on that host. callJavaScriptFunc sends results
 * back to the page, and destroy unregisters the bridge before releasing the view.
 */
package com.my.base.util

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.my.base.constants.AppConstants

/**
 * 网页容器: 加载地址, 回传标题, 接收网页调用 (window.android.postMessage(func, json), 只收打开的站点的), 调用网页函数
 */
class WebViewUtil(private val webView: WebView) {
    private var titleListener: ((String) -> Unit)? = null
    private var jsListener: ((String, Map<String, Any>?) -> Unit)? = null
    /**
     * Host of the URL given to initWebView; postMessage compares the current page's host against
     * it.
     */
    private var host: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(url: String, defaultUA: Boolean = false): WebViewUtil {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (!defaultUA) {
            webView.settings.userAgentString = webView.settings.userAgentString + " " +
                    AppConstants.APP_ALIAS_NAME + "/" + AppConstants.VERSION_NAME
        }
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                titleListener?.invoke(title ?: "")
            }
        }
        webView.addJavascriptInterface(this, "android")
        host = Uri.parse(url).host
        webView.loadUrl(url)
        return this
    }

    fun addReceivedTitleListener(listener: (String) -> Unit): WebViewUtil {
        titleListener = listener
        return this
    }

    fun addJavascriptInterface(listener: (String, Map<String, Any>?) -> Unit): WebViewUtil {
        jsListener = listener
        return this
    }

    @JavascriptInterface
    fun postMessage(func: String, params: String?) {
        // A null or malformed params string gives a null map instead of throwing, so the listener
        // still receives func.
        val map: Map<String, Any>? = try {
            GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create() // 整数仍是整数 (times, page)
                .fromJson(params, object : TypeToken<Map<String, Any>>() {}.type)
        } catch (e: Exception) {
            null
        }
        // Bridge calls arrive off the UI thread, so the host check and listener run via post; if
        // the page has moved to another host, the message is dropped.
        webView.post { if (Uri.parse(webView.url ?: "").host == host) jsListener?.invoke(func, map) }
    }

    /** 调用网页里的函数 func(code, data) */
    fun callJavaScriptFunc(func: String, code: Int, data: String) {
        // toJson turns data into a quoted, escaped JavaScript string literal, while code is
        // inserted as a bare number.
        webView.evaluateJavascript("javascript:$func($code, ${GsonBuilder().create().toJson(data)})", null)
    }

    fun destroy() {
        webView.stopLoading()
        webView.removeJavascriptInterface("android")
        webView.destroy()
    }
}
