/*
 * Gives empty handlers for all three animation callbacks so subclasses override only what they
 * need; start just logs.
 */
package com.my.miaoyu.component.utils.chat

import android.view.animation.Animation
import com.my.base.util.loggerD

open class AbsAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        loggerD("ChatroomPrizeUtil","8")
    }

    override fun onAnimationRepeat(animation: Animation) {
    }


}
