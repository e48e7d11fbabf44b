/*
 * Converts between dp and px using a density that is read once and cached. The density comes from
 * the context passed to init. Before init the density falls back to 1f, and that value is also
 * cached, so init must run before the first conversion. getScreenWH reads metrics from the context
 * it is given and logs them on every call.
 */
package com.my.base.util

import android.content.Context
import android.util.Log

object ScreenUtil {

    private const val TAG = "ScreenUtil"

    private var context: Context? = null
    private var density: Float? = null

    fun init(context: Context){
        this.context = context
    }


    private fun getDensity(): Float {
        if(density != null) return density!!
        density = context?.resources?.displayMetrics?.density ?: 1f
        return density!!
    }


    /**
     * Adds 0.5 so truncating callers round; e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which becomes 28.
     */
    fun dp2px(dp: Float): Float = (dp * getDensity() + 0.5f)

    /**
     * The 0.5 is also added here, so Float callers get a value half a dp above the exact quotient.
     */
    fun px2dp(px: Float): Float = (px / getDensity() + 0.5f)


    fun getScreenWH(context: Context): IntArray{
        val disPlayMetrics = context.resources.displayMetrics
        val density = disPlayMetrics.density
        val densityDpi = disPlayMetrics.densityDpi
        Log.e(TAG, "[xDpi => ${disPlayMetrics.xdpi}] [yDpi => ${disPlayMetrics.ydpi}]")
        Log.e(TAG, "[density => $density] [densityDpi => $densityDpi]")
        Log.e(TAG, "[screenWidth => ${disPlayMetrics.widthPixels}] [screenHeight => ${disPlayMetrics.heightPixels}]")
        return intArrayOf(disPlayMetrics.widthPixels, disPlayMetrics.heightPixels)
    }
}
