/*
 * Keeps the running Application in a companion property when it is created, and initialises
 * ScreenUtil with the application context.
 */
package com.my.base

import android.app.Application
import com.my.base.util.ScreenUtil

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        ScreenUtil.init(applicationContext)
    }

    companion object {
        /**
         * Assigned only in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: BaseApplication
            private set
    }
}
