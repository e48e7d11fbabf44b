/*
 * Horizontal progress bar whose fill is the current score as a fraction of the next threshold, in
 * thousandths.
 */
package com.my.miaoyu.component.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 爵位进度: 当前积分在升到下一级所需积分中的位置
 */
class JWLevelView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    fun loadData(currentScore: Long, nextScore: Long) {
        max = 1000
        // Multiplies before dividing so the Long keeps precision: 250 of 1000 gives 250. A score
        // above the threshold is clamped to full, and a threshold of zero or below also shows
        // full.
        progress = if (nextScore <= 0) max else (currentScore.coerceAtMost(nextScore) * 1000 / nextScore).toInt()
    }
}
