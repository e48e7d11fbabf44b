/*
 * Hosts one dialog inside an otherwise empty activity, so a dialog can be raised from anywhere
 * using only the application context. The companion launch method puts a dialog type and a
 * parameter map, serialized to JSON, into an Intent. loadParas reads both back, and setup chooses
 * which dialog to build from the type. Each dialog's dismiss or confirm callback finishes the
 * activity, and onDestroy dismisses any dialog still held so it does not outlive its host.
 */
package com.my.base.view.act

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.my.base.BaseApplication
import com.my.base.R
import com.my.base.business.dialog.levelup.LevelUpDF
import com.my.base.util.alertDialog
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.view.BaseAct3
import com.my.base.view.BaseDialogFrg

class DialogAct : BaseAct3() {

    companion object {
        const val TAG = "DialogAct"
        const val DT_TYPE = "DT_TYPE"
        const val DT_PARAMS = "DT_PARAMS"

        const val DT_LEVEL_UP = "DT_LEVEL_UP"
        const val DT_CALL_EVALUATION = "DT_CALL_EVALUATION"
        const val DT_BLACK = "DT_BLACK"
        const val DT_BINDPHONE_TIP = "DT_BINDPHONE_TIP"

        /**
         * The activity is started from the application context rather than from an activity, so
         * FLAG_ACTIVITY_NEW_TASK is needed; SINGLE_TOP stops a second instance from stacking when
         * this activity is already on top.
         */
        fun launch(dialogType: String, params: Map<String, Any> = mutableMapOf()) {
            loggerD(TAG, "launch ${dialogType}")
            Intent(BaseApplication.context.applicationContext, DialogAct::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(DT_TYPE, dialogType)
                // The params cross the Intent as a JSON string, so values come back as Gson's
                // generic types: mapOf("time" to 5) is read back as 5.0, and nested objects come
                // back as maps.
                putExtra(DT_PARAMS, Gson().toJson(params))
                BaseApplication.context.applicationContext.startActivity(this)
            }
        }
    }

    private var baseDialog: BaseDialogFrg?=null
    private var qmuiDialog: AlertDialog?=null
    private var dfType: String? = null
    private var params: Map<String, Any> = mutableMapOf()

    /**
     * No layout resource is supplied, because the activity only hosts the dialog.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun loadParas() {
        super.loadParas()
        dfType = intent.getStringExtra(DT_TYPE)
        val p = intent.getStringExtra(DT_PARAMS)
        params = Gson().fromJson<Map<String, Any>>(p, object : TypeToken<Map<String, Any>>() {}.type)
    }

    override fun setup() {
        var dt = dfType
        // A missing type has no dialog to show, so the user gets an error toast and the activity
        // closes at once.
        if (null == dt) {
            showToast(getString(R.string.base_error_dia_type))
            finish()
        } else when (dt) {
            DT_LEVEL_UP -> {
                loggerD(TAG, "launch1 LEVEL UP")
                // The safe casts turn missing or non-string values into null instead of throwing.
                val icon = params.get("icon") as? String
                val title = params.get("title") as? String
                val body = params.get("body") as? String
                val type = params.get("type") as? String
                baseDialog = (LevelUpDF.getInstance(icon,title,body,type)).show(this)
                loggerD(TAG, "launch2 LEVEL UP")
                // Finishing on dismiss ties the activity's life to the dialog, so closing the
                // dialog also removes this empty screen.
                baseDialog?.setDismisAction { finish() }
            }
            DT_BLACK->{
                // The message shows the time and reason entries from params; a missing key is
                // printed as the text "null".
                qmuiDialog = alertDialog("系统提示", "拉黑时间:${params.get("time")} \r\n拉黑理由:${params.get("reason")}", negative = "关闭") {
                    finish()
                }
            }
            DT_BINDPHONE_TIP->{
                // The dialog fragment is looked up by its route path through ARouter and cast to
                // BaseDialogFrg.
                baseDialog = ARouter.getInstance().build("/lq/yz/yuyinfang/account/bindphone").navigation() as BaseDialogFrg
                baseDialog?.setDismisAction { finish() }
                // Confirm closes the dialog itself before finishing the host activity.
                baseDialog?.setConfirmAction { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                baseDialog?.show(this)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Zero animations here and in onCreate make the host open and close without a visible
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialog references are dismissed because either one may still be showing when the
        // activity is destroyed.
        baseDialog?.dismiss()
        qmuiDialog?.dismiss()
    }
}
