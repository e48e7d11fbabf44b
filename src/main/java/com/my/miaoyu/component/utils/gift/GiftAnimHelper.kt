/*
 * Flies gift views along an arc from a start point to an end point inside a parent container.
 * newAnim places each view at its start, adds it to the parent and starts a 600 ms Bezier
 * animator. The callback runs after the same 600 ms, and finished views stay visible 1400 ms
 * longer before removal. Pause and destroy events, received only when the context is a
 * LifecycleOwner, drop listeners and detach tracked views.
 */
package com.my.miaoyu.component.utils.gift

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.my.base.util.loggerD
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class GiftAnimHelper(context: Context, private val parent: ViewGroup?) : LifecycleObserver {
    private val views= mutableListOf<View>()
    private val anims= mutableListOf<ValueAnimator>()
    /**
     * Duration in seconds. It is multiplied by 1000 for both the animator duration and the
     * callback delay.
     */
    private val time=0.6f
    private val hidTime=1400L
    private val handler= Handler()

    init {
        if (context is LifecycleOwner){
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 启动动画
     */
    fun newAnim(models:List<GiftAnimModel>,action:()->Unit={}){
        if (models.isEmpty()){
            action.invoke()
            return
        }
        models.forEach {
            // This return exits newAnim itself, so a model without a view also skips every later
            // model and the callback.
            if (it.v==null){
                return
            }
            val v=it.v!!
            v.x=it.startX.toFloat()
            v.y=it.startY.toFloat()

            val anim=createAnim(it)
            views.add(v)
            parent?.addView(v)
            anim.start()
        }
        handler.postDelayed({
            action.invoke()
        },(time*1000).toLong())
    }

    private fun createAnim(model:GiftAnimModel):ValueAnimator{
        val anim= ValueAnimator()
        if (model.v==null){
            return anim
        }
        val v=model.v!!
        // The half-width terms cancel, so xtox equals endX minus startX. For example, it is 400
        // for startX 100 and endX 500.
        val xtox=model.endX-model.startX+v.width/2-v.width/2
        val xv=xtox/time
        val ytoy=model.endY-model.startY
        val g=if (xv>0){
            ((ytoy+xv*time)/time/time)*2
        }else{
            ((ytoy-xv*time)/time/time)*2
        }
        anim.duration=(time*1000).toLong()
        anim.setObjectValues(PointF(model.startX.toFloat(),model.startY.toFloat()))
        loggerD("AnimUtil","${model.name}   xtox = $xtox  ;ytoY = $ytoy" +
                "  ;xv = $xv   ;g = $g ")
        // Quadratic Bezier curve from start to end through a control point above the midpoint
        anim.setEvaluator(TypeEvaluator<PointF>{ t, startValue, endValue ->

            val end=PointF(((model.startX+model.endX)/2).toFloat()-ScreenUtil.dip2px(60f),
                (if (model.endY>model.startY) model.startY else model.endY).toFloat()-ScreenUtil.dip2px(100f))

            // This is a quadratic Bezier, where t = 0.5 gives a quarter of the start, half of the
            // control point and a quarter of the end. startValue and endValue are ignored.
            PointF((1-t)*(1-t)*model.startX+2*t*(1-t)*end.x+t*t*model.endX,
                (1-t)*(1-t)*model.startY+2*t*(1-t)*end.y+t*t*model.endY)
        })
        anim.addUpdateListener { a->
            val point=a.animatedValue as PointF

            // The curve point is written to translation rather than position, so coordinates are
            // offsets from the view's laid-out left and top.
            v.translationX=point.x
            v.translationY=point.y
        }
        anim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                views.remove(v)
                anims.remove(anim)
                // The gift rests at its end point for 1400 ms before it is removed.
                handler.postDelayed({
                    parent?.removeView(v)
                },hidTime)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        return anim
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        anims.forEach {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
        views.forEach {
            parent?.removeView(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        handler.removeMessages(0)
        anims.forEach {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
        views.forEach {
            parent?.removeView(it)
        }
    }
}
