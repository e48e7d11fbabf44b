/*
 * Dialog fragment that shows a web page in a WebView at a height chosen by the caller and lets the
 * page's script call back into the app. newInstance packs the url, header, room id and height into
 * arguments, and loadParas reads them back into fields. setup waits for the layout to be posted,
 * sizes the WebView and builds webUtil. It then routes script calls by function name to dismissal,
 * a routed share dialog, or view-model lottery requests whose results go back to the script.
 * onResume and onDestroy use webUtil only after that posted block has created it.
 */
package com.my.base.view.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.my.base.BR
import com.my.base.R
import com.my.base.databinding.WebViewDialogFrgBinding
import com.my.base.util.WebViewUtil
import com.my.base.view.BaseDialogFrg
import com.my.base.view.BaseObsDialogFrg
import com.my.base.view.act.WebViewActVM

class WebViewDiaFrg : BaseObsDialogFrg<WebViewDialogFrgBinding, WebViewActVM>() {
    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_ROOM_ID = "roomId"
        private const val EXTRA_HEIGHT = "height"

        fun newInstance(
            url: String,
            height: Int,
            roomId: String,
            header: String = "",
        ) =
            WebViewDiaFrg().apply {
                arguments = Bundle().apply {
                putString(EXTRA_URL, url)
                putString(EXTRA_HEADER, header)
                putString(EXTRA_ROOM_ID, roomId)
                putInt(EXTRA_HEIGHT, height)
            }
        }
    }

    internal var height = 0
    internal lateinit var webUtil: WebViewUtil
    override fun getVariableId(): Int = BR.webViewDialogFrgVM

    override fun getClazz(): Class<WebViewActVM> = WebViewActVM::class.java

    override fun getLayoutId(): Int = R.layout.web_view_dialog_frg

    internal var url = ""

    private var title = ""
    private var roomId = "0"

    override fun loadParas() {
        super.loadParas()
        url = arguments?.getString(EXTRA_URL) ?: ""
        title = arguments?.getString(EXTRA_HEADER) ?: ""
        // Bundle.getInt gives 0 for a missing key, so -1 applies only when arguments is null.
        height = arguments?.getInt(EXTRA_HEIGHT) ?: -1
        roomId = arguments?.getString(EXTRA_ROOM_ID) ?: "0"
    }

    /**
     * The dialog window fills its parent in height, while the visible web area is sized from the
     * height field in setup.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setup() {
        // The sizing is posted to the root layout so it runs after the view is attached, and
        // webUtil stays uninitialised until this block runs.
        requireView().findViewById<LinearLayout>(R.id.main).post {

            val layoutParams = requireView().findViewById<WebView>(R.id.web_view).layoutParams
            layoutParams.height = height
            requireView().findViewById<WebView>(R.id.web_view).layoutParams = layoutParams

            // Colour 0 is fully transparent, so the dialog's own background shows through the
            // page.
            requireView().findViewById<WebView>(R.id.web_view).setBackgroundColor(0)

            webUtil = WebViewUtil(requireView().findViewById(R.id.web_view))
                .initWebView(url)
                .addReceivedTitleListener { title ->
                    viewModel.titleObs.value = title
                }
                .addJavascriptInterface { func, map ->
                    val back = { code: Int, data: String -> webUtil.callJavaScriptFunc(func, code, data) }
                    // Function names not listed here are ignored, and the script gets no callback
                    // for them.
                    when (func) {
                        "close" -> dismiss()
                        "showActionSheet" -> showActionSheet(map)
                        "lottery" -> viewModel.lottery(map?.get("times")?.toString()?.toInt() ?: 1, "room", roomId, { back(1, it.toString()) }, { back(it.code, it.message) })
                        "lotteryDetail" -> viewModel.lotteryDetail(map?.get("page")?.toString() ?: "0", { back(1, it.toString()) }, { back(it.code, it.message) })
                        "getLotteryList" -> viewModel.getLotteryList({ back(1, it.toString()) }, { back(it.code, it.message) })
                    }
                }
        }
        (requireView().findViewById(R.id.btn_close) as ImageButton).setOnClickListener {
            dismiss()
        }
    }

    internal fun showActionSheet(args: Map<String, Any>?) {
        // Null or empty arguments open nothing.
        if (args.isNullOrEmpty())
            return

        // The arguments are serialised to JSON so they travel as one string extra to the routed
        // share dialog, which is then shown with this fragment as its host.
        val s = Gson().toJson(args)
        (ARouter.getInstance().build("/lq/yz/yuyinfang/share/sharefrg")
            .withString("args", s)
            .navigation() as BaseDialogFrg).show(this)

    }

    override fun onDestroy() {
        // The guard is needed because a dismissal before the posted setup block has run leaves
        // webUtil uninitialised.
        if (::webUtil.isInitialized)
            webUtil.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (::webUtil.isInitialized)
            // Each resume after webUtil exists calls the page's pay function with code 1.
            webUtil.callJavaScriptFunc("pay", 1, "")
    }

}
