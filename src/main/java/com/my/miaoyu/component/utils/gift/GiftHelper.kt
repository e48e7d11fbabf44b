/*
 * Queues gift animations from gift attachments and plays them one at a time on a single
 * SVGAImageView, and also forwards gift models to a GiftPanel. onCreate must run first: it stores
 * the context and views, builds the GiftAnimHelper, hooks the SVGA finish callback and registers
 * for lifecycle events when possible. The lambda handed to newAnim enqueues models and starts
 * playback only when nothing is playing or loading; each finished or failed animation polls the
 * next URL, so the queue drains as a chain. The companion keeps a static Receiver cache that
 * merges repeated sends within 3000 ms under one sign.
 */
package com.my.miaoyu.component.utils.gift

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.my.base.network.implement.Receiver
import com.my.base.network.model.GiftModel
import com.my.base.util.BaseCacheUtils
import com.my.base.util.loggerD
import com.my.miaoyu.component.activity.chatroom2.exts.convertToChatRoomGiftAnimModel
import com.my.miaoyu.component.activity.chatroom2.exts.convertToGiftModel
import com.my.miaoyu.component.activity.chatroom2.exts.convertToGiftModel3
import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment.SendGift2WholeModel
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment.GiftAttachmentModel
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 礼物动画从队列中抽出来
 */
class GiftHelper : LifecycleObserver {
    /**
     * Context and views stay null until onCreate; playGiftAnim skips items while context or
     * playView is null.
     */
    private var context: Context? = null
    private var giftAnimHelper: GiftAnimHelper? = null
    private var playView: SVGAImageView? = null
    private var parent: ViewGroup? = null
    /**
     * True from picking a model until its SVGA decode completes or fails; together with
     * isAnimating it keeps showAnimGift from starting a second download.
     */
    private var isLoadAnim = false

    var giftAnimQueue = ConcurrentLinkedQueue<GiftModel>()
    /**
     * Refreshed from the cache on every ON_RESUME and defaults to true when nothing is cached.
     */
    private var isOpen: Boolean = true
    fun onCreate(context: Context, playView: SVGAImageView?, parent: ViewGroup?) {
        this.context = context
        this.playView = playView
        this.parent = parent
        giftAnimHelper = GiftAnimHelper(context, parent)
        // This callback drives the chain: each onFinished pulls the next queued animation.
        playView?.callback = svgaCallback
        // Only a LifecycleOwner context gets onResume/onDestroy; otherwise isOpen stays true and
        // nothing is cleared automatically.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }

    }

    /**
     * Only GiftAttachmentModel is handled; any other input, including null, is ignored.
     */
    fun showAnimGift(any: Any?) {
        if (any is GiftAttachmentModel) {
            any.convertToChatRoomGiftAnimModel(context, parent)?.let { model ->
                giftAnimHelper?.newAnim(model) {
                    if (isOpen) {
                        val lotteryGift = any.lotteryGift
                        if (lotteryGift.isNullOrEmpty()) {
                            loggerD("GiftHelper", "发送礼物动效1")
                            giftAnimQueue.add(any.convertToGiftModel())
                        } else {
                            loggerD("GiftHelper", "发送礼物动效2")
                            // Each lottery entry becomes its own queued animation, so three
                            // entries queue three plays.
                            for (i in lotteryGift) {
                                giftAnimQueue.add(i.convertToGiftModel3())
                            }
                        }
                        // Starts only when idle; otherwise the new items wait for the onFinished
                        // or onError chain to reach them.
                        if (playView?.isAnimating != true && !isLoadAnim) {
                            isLoadAnim = true
                            // Polls the head instead of using the item just added, so older
                            // pending animations play first.
                            val model = giftAnimQueue.poll()
                            model?.animUrl?.let { playGiftAnim(it) }
                        }
                    } else {
                        loggerD("GiftHelper", "礼物动效已关闭")
                        // Switching animations off also drops everything still pending.
                        giftAnimQueue.clear()
                    }
                }
            }
        }
    }

    private fun playGiftAnim(url: String) {
        // A blank URL, one not starting with "http", or a missing context or view skips straight
        // to the next queued item; with an empty queue the chain stops and isLoadAnim is left
        // false.
        if (url.isBlank() || context == null || playView == null || !url.startsWith("http")
        ) {
            isLoadAnim = false
            val model = giftAnimQueue.poll()
            model?.animUrl?.let { playGiftAnim(it) }
            return
        }
        // Decoding runs asynchronously; playback starts only inside onComplete.
        SVGAParser(context ?: return).decodeFromURL(
            URL(url),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    playView?.setImageDrawable(drawable)
                    playView?.startAnimation()
                    // Cleared once playing starts, after which playView.isAnimating is what blocks
                    // new starts.
                    isLoadAnim = false
                }

                override fun onError() {
                    loggerD("GiftHelper", "recive anim gift error $url")
                    // A failed download does not stall the queue: the next item is tried.
                    isLoadAnim = false
                    val model = giftAnimQueue.poll()
                    model?.animUrl?.let { playGiftAnim(it) }
                }
            })
    }

    /**
     * Non-animated path: gifts with count 0 or below are dropped, and only these two attachment
     * types reach the panel.
     */
    fun showGift(any: Any?, giftPanel: GiftPanel) {
        any ?: return
        if (any is GiftAttachmentModel) {
            if (any.count > 0) {
                giftPanel.addGift(any.convertToGiftModel())
            }
        } else if (any is SendGift2WholeModel) {
            if (any.count > 0) {
                giftPanel.addGift(any.convertToGiftModel())
            }
        }
    }

    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {
            // When the queue is empty the chain ends here until showAnimGift starts it again.
            val model = giftAnimQueue.poll()
            model?.animUrl?.let { playGiftAnim(it) }
        }

        override fun onPause() {}

        override fun onRepeat() {}

        override fun onStep(frame: Int, percentage: Double) {}
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        isOpen = BaseCacheUtils.getCache(GIFT_ANIM, Boolean::class.java) ?: true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        loggerD("GiftHelper", "on onDestroy")
        // Stops playback and empties the queue; removing the callback keeps the view from calling
        // back into this helper.
        playView?.stopAnimation()
        giftAnimQueue.clear()
        playView?.callback = null
    }

    companion object {
        private const val TAG = "GiftHelper"
        /**
         * Window in milliseconds within which repeated sends to the same user merge.
         */
        private const val DELAY_TIME = 3000

        private const val GIFT_ANIM: String = "gift_anim"
        /**
         * Static map shared by every GiftHelper instance; keys join roomId, gid and uid with no
         * separator.
         */
        private val giftKeyCache = mutableMapOf<String, Receiver>()
        /**
         * Prunes expired entries, then builds one Receiver per uid; nothing is stored until
         * saveGiftReceiver is called with the result.
         */
        fun buildGiftReceivers(
                roomId: String,
                gid: String,
                uid: Array<String>,
                quantity: String? = null
        ): List<Receiver> {
            clearCache()
            val receivers = mutableListOf<Receiver>()
            uid.forEach {
                receivers += buildGiftReceiver(roomId, gid, it, quantity)
            }
            return receivers
        }

        fun buildGiftReceiver(
                roomId: String,
                gid: String,
                uid: String,
                quantity: String? = null
        ): Receiver {
            val key = roomId + gid + uid
            val receiver = giftKeyCache[key]
            // A null or non-numeric quantity counts as 1; "5" gives 5.
            val number = quantity?.toIntOrNull() ?: 1
            return if (receiver == null) {
                Receiver(
                        uid = uid,
                        sign = buildSign(uid, gid),
                        count = number,
                        lastSendTime = System.currentTimeMillis()
                )
            } else {
                // More than 3000 ms since the cached send: a fresh sign and the count restarts,
                // e.g. sent at t, now t+3500 gives count = number.
                if (System.currentTimeMillis() - receiver.lastSendTime > DELAY_TIME) {
                    Receiver(
                            uid = uid,
                            sign = buildSign(uid, gid),
                            count = number,
                            lastSendTime = System.currentTimeMillis()
                    )
                } else {
                    // Within the window the sign is kept and counts add up, e.g. cached count 2
                    // with quantity "3" gives 5.
                    Receiver(
                            uid = uid,
                            sign = receiver.sign,
                            count = receiver.count + number,
                            lastSendTime = System.currentTimeMillis()
                    )
                }
            }
        }

        fun saveGiftReceiver(roomId: String, gid: String, receivers: List<Receiver>) {
            receivers.forEach {
                val key = roomId + gid + it.uid
                giftKeyCache[key] = it
            }
            // Saved entries carry their build time, so they survive this pruning only if saved
            // within 3000 ms of being built.
            clearCache()
        }

        private fun clearCache() {
            // Removes through the iterator so entries can be dropped while walking the map.
            val keyIterator = giftKeyCache.iterator()
            while (keyIterator.hasNext()) {
                val entry = keyIterator.next()
                if (System.currentTimeMillis() - entry.value.lastSendTime > DELAY_TIME) {
                    keyIterator.remove()
                }
            }
        }

        /**
         * Built from the current time plus uid and gid, so each new window gets a different sign.
         */
        private fun buildSign(uid: String, gid: String) =
                System.currentTimeMillis().toString() + uid + gid
    }
}
