/*
 * A static facade that passes every call straight to Logger with the same tag, message and
 * throwable. Each message goes through toMessage on the way. A few helpers supply fixed tags so
 * callers don't repeat them.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.log;

public class LogWrapper {

    public static final void init(String basePath, String fileName, int logLevel, boolean isDebug) {
        Logger.init(basePath, fileName, logLevel, isDebug);
    }

    /**
     * Returns msg unchanged, so the text reaches Logger exactly as the caller gave it.
     */
    private static String toMessage(String msg) {
        return msg;
    }

    public static final void debug(String tag, String msg) {
        Logger.debug(tag, toMessage(msg));
    }

    public static final void info(String tag, String msg) {
        Logger.info(tag, toMessage(msg));
    }

    public static final void info(String tag, String msg, Throwable tr) {
        Logger.info(tag, toMessage(msg), tr);
    }

    public static final void warn(String tag, String msg) {
        Logger.warn(tag, toMessage(msg));
    }

    public static final void warn(String tag, String msg, Throwable tr) {
        Logger.warn(tag, toMessage(msg), tr);
    }

    public static final void error(String tag, String msg) {
        Logger.error(tag, toMessage(msg));
    }

    public static final void error(String tag, String msg, Throwable tr) {
        Logger.error(tag, toMessage(msg), tr);
    }

    /**
     * The tag is always "ui", and the message is logged at INFO priority.
     */
    public static final void uiInfo(String msg) {
        Logger.info("ui", toMessage(msg));
    }

    public static final void audioRecorderInfo(String msg) {
        Logger.info("AudioRecorder", toMessage(msg));
    }

    /**
     * This logs at VERBOSE, which sits below every threshold LogConfigurator sets (INFO or ERROR).
     * Once that init has run, these messages are dropped.
     */
    public static void testVerbose(String msg) {
        Logger.verbose("test", toMessage(msg));
    }
}
