/*
 * Shows a lottery prize notice as HTML text over a rounded background image, with an optional
 * icon. setData renders the text and chooses padding and icon visibility from the attachment's
 * icon. It then waits for the text to be laid out before sizing the background image to the text's
 * width and height and loading the top image into it.
 */
package com.my.miaoyu.component.utils.chat.widget

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.my.miaoyu.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment

class PrizeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){

    private var txt: TextView? = null
    private var img: ImageView?=null
    private var icon: ImageView?=null

    init {
        val view=View.inflate(context, R.layout.prize_view_lay,this)
        txt=view.findViewById(R.id.prize_view_txt)
        img=view.findViewById(R.id.prize_view_img)
        icon=view.findViewById(R.id.prize_view_icon)
    }

    fun setData(data: LotteryPrizeAttachment) {
        txt?.text = buildHtml(data)
        // A blank icon hides the icon and uses 13dp horizontal padding. Otherwise the padding
        // grows to 35dp per side and the icon is loaded centre-cropped.
        if (data.icon.isBlank()){
            txt?.setPadding(ScreenUtil.dip2px(13f),ScreenUtil.dip2px(3f),ScreenUtil.dip2px(13f),ScreenUtil.dip2px(3f))
            icon?.visibility = View.GONE
        }else{
            txt?.setPadding(ScreenUtil.dip2px(35f),ScreenUtil.dip2px(3f),ScreenUtil.dip2px(35f),ScreenUtil.dip2px(3f))
            icon?.visibility = View.VISIBLE
            icon?.let {
                Glide.with(it).load(data.icon).centerCrop().into(it)
            }
        }
        // Size the background image to the text once it has been laid out
        txt?.post {
            val it=context
            // The background loads only when the context is an Activity that is neither finishing
            // nor destroyed, because Glide rejects requests for a destroyed Activity. Any other
            // context leaves the image unloaded.
            if (it is Activity){
                if (!it.isFinishing && !it.isDestroyed) {
                    img?.layoutParams?.width = txt!!.width
                    img?.layoutParams?.height = txt!!.height
                    img?.let {
                        // RoundedCorners takes its radius in pixels, so 11 is not scaled by screen
                        // density.
                        Glide.with(img!!).load(data.top).transform(CenterCrop(), RoundedCorners(11)).into(img!!)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setText(v:String?){
        txt?.text=v
    }

    fun setText(v:Spanned){
        txt?.text=v
    }

    private fun buildHtml(att: LotteryPrizeAttachment): Spanned {
        return Html.fromHtml(att.notice)
    }
}
