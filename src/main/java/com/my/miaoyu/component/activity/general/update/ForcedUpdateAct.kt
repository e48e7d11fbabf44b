/*
 * Shows a forced-update prompt. A caller starts the screen through start, which passes a message
 * and a URL as intent extras. loadParas copies those extras into mMes and mUrl, and setup builds
 * an alert dialog from them. The dialog's positive button opens the URL with an ACTION_VIEW
 * intent. setup only reads the fields, so it shows whatever loadParas stored before it.
 */
package com.my.miaoyu.component.activity.general.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.my.base.util.alertDialog
import com.my.base.util.showToast
import com.my.base.view.BaseObsAct
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ForcedUpdateActBinding

class ForcedUpdateAct : BaseObsAct<ForcedUpdateActBinding, ForcedUpdateActVM>() {

    private var mMes = ""
    /**
     * Replaced in loadParas, which stores an empty string when the URL extra is missing.
     */
    private var mUrl = "http://"

    companion object {
        private const val INTENT_MES = "mes"
        private const val INTENT_URL = "url"
        fun start(context: Context, mes: String, url: String) {
            val intent = Intent(context, ForcedUpdateAct::class.java)
            intent.putExtra(INTENT_MES, mes)
            intent.putExtra(INTENT_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Forces the window fully opaque on every start; window!! throws if the activity has no
        // window.
        window!!.apply {
            val params = attributes
            params.alpha = 1.0f
            attributes = params
        }
    }

    override fun loadParas() {
        super.loadParas()
        intent?.apply {
            mMes = getStringExtra(INTENT_MES) ?: ""
            mUrl = getStringExtra(INTENT_URL) ?: ""
        }
    }

    override fun setup() {
        alertDialog(
            msg = mMes,
            posStr = getString(R.string.forced_update_str_update_now)
        ) {
            try {
                val intent = Intent();
                intent.action = "android.intent.action.VIEW";
                val contentUrl = Uri.parse(mUrl);
                intent.data = contentUrl;
                startActivity(intent);
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.forced_update_str_not_found_browser_please_check_permission))
            }
        }
    }

    override fun getClazz(): Class<ForcedUpdateActVM> = ForcedUpdateActVM::class.java

    override fun getLayoutId(): Int = R.layout.forced_update_act

    override fun getVariableId(): Int = 19
}
