/*
 * Renders a chat-room lottery prize message. The attachment's notice is shown as HTML text, and an
 * optional prize icon is shown or hidden. An image from the attachment's bottom field becomes the
 * rounded background of the root view. inflateContentView must run before bindContentView, because
 * binding reads the three view fields it caches. The background load is posted to the text view
 * and is skipped once the hosting Activity is finishing or destroyed.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.my.base.util.dp2px
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment

class ChatRoomMsgViewHolderLotteryPrize(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : ChatRoomMsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_room_lottery_prize
    }

    /**
     * Both sides return 0 instead of a background resource id; the item's look comes from the
     * bottom image loaded in bindContentView.
     */
    override fun leftBackground(): Int = 0

    override fun rightBackground(): Int = 0

    /**
     * The three view fields are nullable and stay null until inflateContentView assigns them.
     */
    private var tv: TextView? = null

    private var icon: ImageView? = null

    private var rootView: View? = null

    override fun inflateContentView() {
        tv = findViewById(R.id.tv_prize_info)
        icon = findViewById(R.id.icon_prize)
        rootView = findViewById(R.id.root_view)
    }

    override fun bindContentView() {
        // The cast is a safe cast, so any other attachment type leaves the views as they were,
        // including padding and icon visibility from an earlier bind of a reused holder.
        val attachment = message!!.attachment as? LotteryPrizeAttachment
        if (attachment != null) {
            tv.notNull {
                // Literal <br/> tags are removed before parsing, so those line breaks do not
                // render; any other tags are still interpreted by Html.fromHtml.
                val parseNotice=attachment.notice.replace("<br/>","")
                it.text = Html.fromHtml(parseNotice)
            }
            // A blank icon, whether empty or whitespace-only, hides the image and gives 5dp left
            // and right padding. Otherwise the icon is shown and the text gets 33dp on the left
            // and 6dp on the right.
            if (attachment.icon.isBlank()) {
                tv.notNull {
                    it.setPadding(ScreenUtil.dip2px(5f), ScreenUtil.dip2px(3f), ScreenUtil.dip2px(5f), ScreenUtil.dip2px(3f))
                }
                icon.notNull {
                    it.visibility = View.GONE
                }
            } else {
                tv.notNull {
                    it.setPadding(ScreenUtil.dip2px(33f), ScreenUtil.dip2px(3f), ScreenUtil.dip2px(6f), ScreenUtil.dip2px(3f))
                }
                icon.notNull {
                    it.visibility = View.VISIBLE
                }
                icon.notNull {
                    Glide.with(it)
                        .load(attachment.icon)
                        .centerCrop()
                        .into(it)
                }
            }
            // Load the bottom image as the rounded background of the item
            tv.notNull {
                // Posting defers the request until after the current bind returns, so the Activity
                // may have closed by the time it runs, hence the checks inside.
                it.post(object :Runnable{
                    override fun run() {
                        // If context is not an Activity, the load is skipped altogether, as it is
                        // for a finishing or destroyed one, where Glide rejects new requests.
                        val activity = context as? Activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            tv.notNull {
                                Glide.with(it)
                                    .asBitmap()
                                    .load(attachment.bottom)
                                    .transform(CenterCrop(), RoundedCorners(dp2px(3)))
                                    .into(object : CustomViewTarget<View, Bitmap>(rootView!!) {
                                        override fun onResourceCleared(placeholder: Drawable?) {
                                            // When Glide clears the bitmap, the background is
                                            // replaced by the placeholder, possibly null, so the
                                            // view does not keep a released bitmap.
                                            rootView?.background = placeholder
                                        }
                                        // A failed load leaves whatever background the root view
                                        // already had.
                                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            val drawable: Drawable = BitmapDrawable(resource)
                                            rootView?.let{
                                                it.background = drawable
                                            }
                                        }
                                    })
                            }
                        }
                    }

                })
            }

        }
    }
}
