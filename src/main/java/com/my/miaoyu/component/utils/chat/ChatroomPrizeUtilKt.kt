/*
 * Data-binding adapters that swap the banner views for lottery prizes and global gift-wall entries
 * whenever the bound attachment changes. Each adapter casts the value to its own attachment type,
 * so any other type is handled like null and hides the view. A visible view plays prize_hide and,
 * in its end callback, loads the new data and plays prize_show. A hidden view is made visible and
 * plays prize_show directly. buildHtml renders a prize's notice as HTML text.
 */
@file:JvmName("ChatroomPrizeUtilKt")

package com.my.miaoyu.component.utils.chat

import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import com.my.base.util.loggerD
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom.widget.GlobalWallForRoomView
import com.my.miaoyu.component.utils.chat.widget.PrizeView
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment

@BindingAdapter("bindPrize")
fun bindPrize(view: PrizeView, data: CustomAttachment?) {
    val att = data as? LotteryPrizeAttachment
    val hideAnimation = AnimationUtils.loadAnimation(view.context, R.anim.prize_hide)
    // When att is null, the view goes GONE at once. The hide animation started below then runs
    // with no listener, so no new data is loaded.
    if (view.visibility == View.VISIBLE) {
        if (att == null) {
            view.visibility = View.GONE
        } else {
            hideAnimation.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationStart(animation: Animation) {

                }

                // New data replaces the old only after the hide animation ends, so the outgoing
                // banner is not overwritten mid-animation.
                override fun onAnimationEnd(animation: Animation) {

                    view.setData(att)
                    val showAnimation =
                        AnimationUtils.loadAnimation(view.context, R.anim.prize_show)
                    view.startAnimation(showAnimation)

                }
            })
        }
        view.startAnimation(hideAnimation)
    } else {
        if (att == null) {
            view.visibility = View.GONE
            view.setText("")
        } else {
            view.visibility = View.VISIBLE
            // Text comes from the notice HTML before the show animation starts, and setData runs
            // again once it starts.
            view.setText(buildHtml(att))
            val showAnimation = AnimationUtils.loadAnimation(view.context, R.anim.prize_show)
            showAnimation.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationStart(animation: Animation) {
                    loggerD("ChatroomPrizeUtil", "7")
                    view.setData(att)
                }
            })

            view.startAnimation(showAnimation)

        }
    }

}
@BindingAdapter("bindGiftWall")
fun bindGiftWall(view: GlobalWallForRoomView, data: CustomAttachment?) {
    // Mirrors bindPrize. On the hidden path, clearData empties the view, and the model is set both
    // before and at the start of the show animation.
    val att = data as? RoomGlobalGiftWallAttachment
    val hideAnimation = AnimationUtils.loadAnimation(view.context, R.anim.prize_hide)
    if (view.visibility == View.VISIBLE) {
        if (att == null) {
            view.visibility = View.GONE
        } else {
            hideAnimation.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                    view.setData(att!!.model)
                    val showAnimation =
                        AnimationUtils.loadAnimation(view.context, R.anim.prize_show)
                    view.startAnimation(showAnimation)

                }
            })
        }
        view.startAnimation(hideAnimation)
    } else {
        if (att == null) {
            view.visibility = View.GONE
            view.clearData()
        } else {
            view.visibility = View.VISIBLE
            view.setData(att!!.model)
            val showAnimation = AnimationUtils.loadAnimation(view.context, R.anim.prize_show)
            showAnimation.setAnimationListener(object : AbsAnimationListener() {
                override fun onAnimationStart(animation: Animation) {
                    loggerD("bindGiftWall", "7")
                    view.setData(att!!.model)
                }
            })

            view.startAnimation(showAnimation)

        }
    }

}


fun buildHtml(att: LotteryPrizeAttachment): Spanned {
    // The one-argument Html.fromHtml parses in legacy mode and is deprecated from API 24.
    return Html.fromHtml(att.notice)
}
