/*
 * Activity that hosts a MsgFrag in its container as a dialog-style screen with its own close
 * button. start launches it from any Context.
 */
package com.my.miaoyu.component.activity.chatroom2.p2pdialog

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.my.base.view.BaseSingleFrgAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.msg.MsgFrag

class P2PRecentDialog : BaseSingleFrgAct() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, P2PRecentDialog::class.java))
        }

        fun newInstance() = P2PRecentDialog()
    }
    override fun getFrg(): Fragment {
        return MsgFrag.newInstance("frg")
    }

    /**
     * Runs the base setup first, then wires the close view from this screen's layout to finish the
     * activity.
     */
    override fun setup() {
        super.setup()
        findViewById<ImageView>(R.id.p2p_recent_close_btn).setOnClickListener { finish() }
    }
    override fun getContainerId(): Int {
        return R.id.p2p_recent_dialog_main
    }

    override fun getFrgTag(): String {
        return "P2PRecentDialog"
    }

    override fun getLayoutId(): Int {
        return R.layout.p2p_recent_dialog_lay
    }

}
