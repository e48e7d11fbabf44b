/*
 * Binding adapter that animates a GlobalWallForRoomListView as Wall values arrive. On a hidden
 * view, non-null data makes it visible, fills it and plays the show animation. On a visible view,
 * new data first plays the hide animation on richTextView, then swaps the data and plays the show
 * animation. Null data never hides the view; the last entry stays on screen.
 */
@file:JvmName("GiftWallUtilKt")

package com.my.miaoyu.component.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import com.my.base.network.model.Wall
import com.my.base.util.loggerD
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.AbsAnimationListener
import com.my.miaoyu.component.widget.GlobalWallForRoomListView

@BindingAdapter(value = ["bindGiftWallList"])
fun bindGiftWallList(view: GlobalWallForRoomListView, data: Wall?) {
    // Loaded on every call but used only in the visible branch.
    val outAnimation=AnimationUtils.loadAnimation(view.context, R.anim.gift_wall_hide)
    if (view.visibility==View.VISIBLE){
        // Null leaves the current entry and visibility unchanged.
        if (data==null){
            return
        }
            outAnimation.setAnimationListener(object :AbsAnimationListener(){
                override fun onAnimationStart(animation: Animation) {
                }

                // setData waits for the hide animation to end, so the old text stays visible while
                // it animates out.
                override fun onAnimationEnd(animation: Animation) {
                    view.setData(data)
                    val inAnimation=AnimationUtils.loadAnimation(view.context, R.anim.gift_wall_show)
                    view.richTextView?.startAnimation(inAnimation)
                }

            })
            view.richTextView?.startAnimation(outAnimation)
    }else if (data!=null){
        view.visibility=View.VISIBLE
        view.setData(data)
        val inAnimation=AnimationUtils.loadAnimation(view.context, R.anim.gift_wall_show)
        inAnimation.setAnimationListener(object :AbsAnimationListener(){
            override fun onAnimationStart(animation: Animation) {
                loggerD("GiftWallUtil","7")
                // The data is set again when the show animation starts, on top of the setData call
                // before it.
                view.setData(data)
            }

        })
        view.richTextView?.startAnimation(inAnimation)
    }

}
