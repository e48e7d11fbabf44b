/*
 * Shows stacked GiftView banners fed from a queue of gift models. Attaching to a window starts a
 * 250 ms RxJava ticker that polls one model per tick on a background thread and handles it on the
 * main thread; detaching disposes it. Each main-thread tick first removes views hidden on the
 * previous tick, then hides views that reached duration, then either refreshes the view with the
 * same key or creates a new one in a free slot. Empty ticks carry a blank GiftModel, which runs
 * only the cleanup; both view lists are touched only inside that main-thread step.
 */
package com.my.miaoyu.component.utils.gift

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.my.base.network.model.GiftModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class GiftPanel(context: Context, private val attr: AttributeSet) : FrameLayout(context, attr) {
    /**
     * Slots 0 to 2; a new view at index max or above makes every view move up.
     */
    private var max: Int = 3//最多显示人数

    /**
     * Compared with each view's durationTime; a view hides once that reaches this value.
     */
    private var duration: Int = 3000//每一个的显示播放时长

    private var viewLst: MutableList<GiftView> = arrayListOf()

    /**
     * Views hidden on one tick and removed from the layout on the next, 250 ms later.
     */
    private var deathViewLst: MutableList<GiftView> = arrayListOf()

    /**
     * addGift and addGifts may be called from any thread.
     */
    private var giftQueue = ConcurrentLinkedQueue<GiftModel>()

    var dispose: Disposable? = null

    fun addGift(gf: GiftModel) {
        giftQueue.add(gf)
    }
    fun addGifts(gfs: List<GiftModel>) {
        giftQueue.addAll(gfs)
    }

    private fun loop() {
        // Disposing first keeps a reattach from running two tickers.
        dispose?.dispose()
        // Dropped ticks never reach flatMap, so no gift is polled and lost for them.
        dispose = Flowable.interval(0L, 250, TimeUnit.MILLISECONDS).onBackpressureDrop()
            .subscribeOn(Schedulers.single())
            .observeOn(Schedulers.single())
            .doOnError {
            }
            .doOnCancel {
            }
            .flatMap {
                // One gift per tick, so at most four new gifts are handled each second.
                val model = giftQueue.poll()
                // RxJava rejects null items, so an empty queue yields a blank model.
                Flowable.just(model ?: GiftModel())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                recyleDeathViewList()
                checkVlistHide()
                /**
                 * !it.key.isNullOrBlank() 这句话是如果里面的字符串不为空继续执行
                 */
                if (!it.key.isNullOrBlank()) {
                    // A matching key refreshes and reshows that view; return@doOnNext ends the
                    // tick without adding a view.
                    viewLst.forEach { view ->
                        if (it.key == view.key) {
                            view.setupModel(it)
                            view.reshow()
                            return@doOnNext
                        }
                    }
                    val index = findFreeIndex()
                    val giftView = GiftView.createGiftView(context, it, index)
                    addView(giftView)
                    Log.v("giftPanel", " gift index $index")
                    viewLst.add(giftView)
                    if (index >= max) {
                        // viewLst already holds the new view here, so it moves up along with the
                        // others.
                        viewLst.forEach {
                            it.up()
                        }
                        giftView.show()
                    } else {
                        giftView.show()
                    }
                }
            }
            .subscribe()
    }


    /**
     * Returns the lowest of 0, 1, 2 not in use; when all three are taken, returns the last-added
     * view's index plus one, e.g. 3 for views at 0, 1, 2.
     */
    private fun findFreeIndex(): Int {
        var free0 = false
        var free1 = false
        var free2 = false
        viewLst.forEach { v ->
            if (v.index == 0) {
                Log.v("findFreeIndex", "0 ${v.key}")
                free0 = true
            }
            if (v.index == 1) {
                Log.v("findFreeIndex", "1 ${v.key}")
                free1 = true
            }
            if (v.index == 2) {
                Log.v("findFreeIndex", "2 ${v.key}")
                free2 = true
            }
        }
        return when {
            !free0 -> 0
            !free1 -> 1
            !free2 -> 2
            else -> {
                var freeI = 0
                if (viewLst.isNotEmpty()) {
                    freeI = viewLst[viewLst.size - 1].index + 1
                }
                freeI
            }
        }
    }

    private fun recyleDeathViewList() {
        // Walks backwards so removing entries does not shift the ones still to visit.
        for (i in deathViewLst.size - 1 downTo 0) {
            val gv = deathViewLst[i]
            removeView(gv)
            deathViewLst.remove(gv)
        }
    }

    private fun checkVlistHide() {
        for (i in viewLst.size - 1 downTo 0) {
            val gv = viewLst[i]
            // An expired view with a non-negative index hides and is removed next tick; one with a
            // negative index, or any view already marked isDeath, is removed at once.
            if (gv.durationTime >= duration) {
                if (gv.index >= 0) {
                    gv.hide()
                    deathViewLst.add(gv)
                    viewLst.remove(gv)
                } else {
                    removeView(gv)
                    viewLst.remove(gv)
                }
            } else if (gv.isDeath) {
                removeView(gv)
                viewLst.remove(gv)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loop()
    }


}
