/*
 * A static log sink that drops messages below a priority threshold. Each message that passes goes
 * to logcat, tagged with the thread id and any stack trace, and then to a file through LogWriter
 * if one exists. init may be called more than once. It always replaces the level. It creates the
 * writer on the first call that has a non-empty path, and later calls only change that writer's
 * base path, ignoring the new fileName and isDebug.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.log;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {
    private static LogWriter writer;

    /**
     * Until init runs, DEBUG is the threshold, so VERBOSE calls are ignored.
     */
    private static int level = Log.DEBUG;

    public static void init(String basePath, String fileName, int logLevel, boolean isDebug) {
        level = logLevel;

        if (!TextUtils.isEmpty(basePath)) {
            if (null == writer) {
                writer = new LogWriter(basePath, fileName, isDebug);
            } else {
                writer.setBasePath(basePath);
            }
        }
    }

    public static LogWriter getWriter() {
        return writer;
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        println(Log.INFO, tag, msg, tr);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        println(Log.VERBOSE, tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        println(Log.DEBUG, tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg, tr);
    }

    public static void println(int priority, String tag, String msg, Throwable tr) {
        // Android priorities rise from VERBOSE (2) to ERROR (6). With level INFO (4), a DEBUG (3)
        // call returns here, while WARN (5) passes.
        if (priority < level) {
            return;
        }

        // The time is read before the logcat call so that the file entry records when the log was
        // requested.
        long currentTimeMillis = System.currentTimeMillis();
        Log.println(priority, tag, Thread.currentThread().getId() + "/" + msg + "\n"
                + Log.getStackTraceString(tr));

        // Failures while writing the file are caught and printed, so a logging call never throws
        // back to its caller.
        try {
            write(tag, currentTimeMillis, msg, tr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void write(String tag, long currentTimeMillis, String msg, Throwable tr) {
        // With no writer, because init never got a non-empty path, output goes to logcat only.
        if (null != writer) {
            writer.write(tag, currentTimeMillis, msg, tr);
        }
    }
}
