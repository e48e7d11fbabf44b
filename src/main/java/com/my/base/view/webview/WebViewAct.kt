/*
 * Hosts a web page in an activity and answers named calls that the page's script makes back into
 * the app. start packs the URL, header text and user-agent flag into intent extras, and loadParas
 * reads them back into fields. setup wraps the web view in a WebViewUtil and routes each script
 * call either to the activity or to WebViewActVM. Results go back to the page through the same
 * function name with a status code and a data string.
 */
package com.my.base.view.webview

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.my.base.BR
import com.my.base.R
import com.my.base.databinding.WebViewActBinding
import com.my.base.util.WebViewUtil
import com.my.base.view.BaseDialogFrg
import com.my.base.view.BaseObsAct
import com.my.base.view.act.WebViewActVM

class WebViewAct : BaseObsAct<WebViewActBinding, WebViewActVM>() {
    override fun getLayoutId(): Int = R.layout.web_view_act
    override fun getVariableId(): Int = BR.webViewActVM
    override fun getClazz(): Class<WebViewActVM> = WebViewActVM::class.java

    /**
     * Makes the system bars transparent with dark status-bar icons, and lets the bar library
     * adjust the layout while the soft keyboard is open.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
            .keyboardEnable(true, 18)
            .transparentBar()
            .statusBarDarkFont(true, 0.2f).init()
    }

    private var url: String = ""
    private var title: String = ""
    private var defaultUA: Boolean = false
    override fun loadParas() {
        super.loadParas()
        // Missing extras become an empty string or false, so later code never sees null here.
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        title = intent.getStringExtra(EXTRA_HEADER) ?: ""
        defaultUA = intent.getBooleanExtra(EXTRA_DEFAULT_UA, false)
    }

    internal lateinit var webUtil: WebViewUtil
    override fun setup() {
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            finish()
        }
        // The header from the intent shows first; the title listener below overwrites it whenever
        // it fires.
        viewModel.titleObs.value = title
        webUtil = WebViewUtil(findViewById<WebView>(R.id.web_view)).initWebView(url, defaultUA)
            .addReceivedTitleListener {
                viewModel.titleObs.value = it
            }.addJavascriptInterface { func, map ->
                val back = { code: Int, data: String -> webUtil.callJavaScriptFunc(func, code, data) }
                // back replies by calling the same function name: code 1 with the result's string
                // form on success, or the error's code and message on failure. For example, a
                // lottery call with times "3" runs viewModel.lottery(3, ...); a missing map or
                // times key falls back to 1, and a missing page for lotteryDetail falls back to
                // "0". Unknown names get no reply.
                when (func) {
                    "close" -> finish()
                    "showActionSheet" -> showActionSheet(map)
                    "lottery" -> viewModel.lottery(map?.get("times")?.toString()?.toInt() ?: 1, success = { back(1, it.toString()) }, failed = { back(it.code, it.message) })
                    "lotteryDetail" -> viewModel.lotteryDetail(map?.get("page")?.toString() ?: "0", { back(1, it.toString()) }, { back(it.code, it.message) })
                    "getLotteryList" -> viewModel.getLotteryList({ back(1, it.toString()) }, { back(it.code, it.message) })
                    else -> {
                    }
                }
            }
    }

    private fun showActionSheet(map: Map<String, Any>?) {
        // A null or empty argument map shows nothing.
        if (map.isNullOrEmpty()) {
            return
        }
        // The whole map is handed on as one JSON string under "args" to the dialog fragment built
        // from this router path, and the cast requires that route to yield a BaseDialogFrg.
        val json = Gson().toJson(map)
        val frg = ARouter.getInstance().build("/lq/yz/yuyinfang/share/sharefrg")
            .withString("args", json).navigation() as BaseDialogFrg
        frg.show(this)
    }

    override fun onDestroy() {
        // Releases the web view helper before the superclass tears the activity down.
        webUtil.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Skips the call until setup has assigned webUtil; after that, every return to the
        // foreground calls the page's pay function with code 1 and empty data.
        if (this::webUtil.isInitialized) {
            webUtil.callJavaScriptFunc("pay", 1, "")
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_DEFAULT_UA = "defaultua"

        /**
         * These extra keys must match the ones loadParas reads.
         */
        fun start(context: Context, url: String, header: String = "", defaultUA: Boolean = false) {
            val intent = Intent(context, WebViewAct::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_HEADER, header)
            intent.putExtra(EXTRA_DEFAULT_UA, defaultUA)
            context.startActivity(intent)
        }
    }
}
