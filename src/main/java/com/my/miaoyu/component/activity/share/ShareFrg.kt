/*
 * Shows a bottom sheet whose share buttons each send a title and a link to the system share
 * chooser. loadParas parses the JSON arguments into the timeline and friend maps, setup reads
 * those maps to fill the title and wire the buttons, and share builds a plain-text ACTION_SEND
 * intent from one map before closing the dialog. The base class reads a single argument into both
 * maps, while ShareFrgForChtr overrides loadParas to read a separate JSON for each button.
 */
package com.my.miaoyu.component.activity.share

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.my.base.view.BaseDialogFrg
import com.my.miaoyu.R

/**
 * 分享 (ARouter "/lq/yz/yuyinfang/share/sharefrg", 网页的 showActionSheet): 参数 "args" 为网页给的 JSON (微信分享的形状:
 * title, desc, link, imgUrl); 点分享把标题与链接交给系统的分享面板.
 */
open class ShareFrg : BaseDialogFrg() {

    /** 朋友圈与好友各自的分享内容 */
    protected var timeline: Map<String, Any>? = null
    protected var friend: Map<String, Any>? = null

    override fun getLayoutId() = R.layout.df_share

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    /**
     * Both buttons get the same parsed map here, so they send identical content.
     */
    override fun loadParas() {
        timeline = parse(arguments?.getString("args"))
        friend = timeline
    }

    /**
     * Returns null when the argument is missing; otherwise Gson decodes into a generic map, so
     * numeric JSON values arrive as Double.
     */
    protected fun parse(json: String?): Map<String, Any>? =
        json?.let { Gson().fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type) }

    override fun setup() {
        requireView().findViewById<TextView>(R.id.tv_title).text = friend?.get("title")?.toString().orEmpty()
        requireView().findViewById<View>(R.id.tv_share_timeline).setOnClickListener { share(timeline) }
        requireView().findViewById<View>(R.id.tv_share_friend).setOnClickListener { share(friend) }
        requireView().findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun share(args: Map<String, Any>?) {
        val title = args?.get("title")?.toString().orEmpty()
        // Prefers "link" and falls back to "url"; with neither, the text is just the title, e.g.
        // title "Room" gives "Room " which is trimmed to "Room".
        val link = (args?.get("link") ?: args?.get("url"))?.toString().orEmpty()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title $link".trim())
        startActivity(Intent.createChooser(send, getString(R.string.share_to)))
        dismiss()
    }
}

/** 房间的分享 (ARouter "/lq/yz/yuyinfang/share/sharefrgforchtr"): "args1" 朋友圈 (timeline), "args2" 好友 (app_message) */
class ShareFrgForChtr : ShareFrg() {
    /**
     * Reads each button's content from its own argument; a missing argument leaves that map null,
     * so its button shares empty text.
     */
    override fun loadParas() {
        timeline = parse(arguments?.getString("args1"))
        friend = parse(arguments?.getString("args2"))
    }
}
