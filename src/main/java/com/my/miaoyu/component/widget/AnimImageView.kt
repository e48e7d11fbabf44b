/*
 * Draws two concentric white circles that grow from the centre and fade out as a repeating ripple.
 * startAnim drives one ValueAnimator whose updates advance two progress values on a 0–10000 scale,
 * and onDraw turns each value into a radius and an alpha. Each 1.5 s run restarts from its end
 * listener until stopAnim sets the flag. The current run then finishes and all state is reset.
 */
package com.my.miaoyu.component.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class AnimImageView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet)  {
    private var anim: ValueAnimator? = null

    private val paint: Paint by lazy {
        val paint=Paint()
        paint.isAntiAlias=true
        paint.style=Paint.Style.FILL
        paint.color=Color.parseColor("#ffffff")
        return@lazy paint
    }

    private var animValue:Int=0
    private var animValue2:Int=0
    private var valueType=false

    private var isStoped=true

    fun startAnim(){
        isStoped=false
        // isStoped is cleared before this check, so calling this while a stopped run is still
        // finishing keeps it looping.
        if (anim!=null&&anim!!.isRunning) return
        anim=ValueAnimator.ofInt(0,10000)
        anim?.duration=1500
        anim?.interpolator= LinearInterpolator()
        anim?.repeatCount=0
        anim?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // Progress since the last frame. After a restart the raw difference is negative,
                // so 10000 is added: going from 9900 to 100 gives 200.
                var diff=animator.animatedValue as Int-animValue
                if (diff <0){
                    diff=animator.animatedValue as Int+10000-animValue
                }
                animValue= animator.animatedValue as Int
                // the second circle starts growing once the first one has passed halfway
                if (animValue>5000) valueType=true
                // Once enabled, the second value stays on until stop, so it trails the first by
                // about half a run.
                if (valueType) animValue2+=diff
                if (animValue2>=10000)animValue2=0
                invalidate()
            }
        })
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                if (!isStoped){
                    anim?.start()
                }else {
                    anim?.cancel()
                    anim?.removeAllListeners()
                    anim=null
                    animValue=0
                    animValue2=0
                    valueType=false
                    invalidate()
                }
            }

            override fun onAnimationCancel(animation: Animator)=Unit
            override fun onAnimationRepeat(animation: Animator) = Unit;
        })
        anim?.start()
    }
    fun stopAnim(){
        isStoped=true

    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Progress 0..10000 maps to alpha 255..0 and diameter 0..width. For example, 5000 gives
        // alpha 127 and diameter width/2.
        val alpha= ((10000-animValue).toFloat()*0.0255f).toInt()
        paint.alpha=alpha
        val r=width.toFloat()/10000*animValue
        canvas?.drawCircle(width/2f,height/2f,r/2,paint)

        val alpha2= ((10000-animValue2).toFloat()*0.0255f).toInt()
        paint.alpha=alpha2
        val r2=width.toFloat()/10000*animValue2
        canvas?.drawCircle(width/2f,height/2f,r2/2,paint)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        anim?.removeAllListeners()
        anim=null
    }
}
