/*
 * Debug-log entry points; the one-argument loggerD supplies a fixed tag.
 */
package com.my.base.util

class Logger {
}

fun loggerD(content: String) {
    loggerD("ttest", content)
}

fun loggerD(tag: String? = null, content: String) {
    // logging is disabled
}
