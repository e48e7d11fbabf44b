/*
 * Wraps the default uncaught-exception handler present at install time. Crashes whose stack trace
 * mentions the SDK package are logged and reported first. Every crash is then passed on to the
 * earlier handler.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.util.Log;

import com.qiyukf.unicorn.ysfkit.unicorn.analytics.AnalyticsReporter;
import com.qiyukf.unicorn.ysfkit.unicorn.log.LogWrapper;

public class CrashHandler {

    /**
     * SDK 崩溃收集器
     *
     * @param appContext application context
     */
    public static void installCrashHandler(final Context appContext) {

        // Captured before the replacement so the chain goes on; installing twice would wrap the
        // wrapper and log SDK crashes twice.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable t) {
                try {
                    String stack = Log.getStackTraceString(t);

                    if (stack.contains("com.qiyukf")) {
                        LogWrapper.error("APP", "************* crash *************\n"
                                + "** Thread: " + appContext.getPackageName() + "/" + thread.getName() + " **", t);
                        AnalyticsReporter.reportCrash(t);
                    }
                } catch (Throwable ignored) {
                }

                defaultHandler.uncaughtException(thread, t);
            }
        });
    }
}
