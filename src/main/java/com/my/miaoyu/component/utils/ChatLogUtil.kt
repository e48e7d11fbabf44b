/*
 * Writes per-session chat logs as text files in an app folder on external storage, alongside debug
 * logging. start prunes the folder to the newest 50 files and creates a ChatLogger keyed by
 * sanitized nick, uid and channel. log always sends the line to loggerD, and to the session file
 * only while a logger exists. end drops the logger. Each ChatLogger posts its writes to the
 * main-thread Handler, so lines are appended in the order they were posted.
 */
package com.my.miaoyu.component.utils

import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.my.base.constants.AppConstants
import com.my.base.util.loggerD
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ChatLogUtil {
    /**
     * The path ends with a separator, so ChatLogger appends file names to it directly; it is read
     * again on every write.
     */
    var BASE_CACHE_FOLDER_PATH =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + AppConstants.APP_ALIAS_NAME + File.separator + "log" + File.separator

    private var chatLogger: ChatLogger? = null

    private const val MAX_CACHE_COUNT = 50
    fun start(nick: String, uid: String, channel: String) {
        try {
            // For example, "a/b?" becomes "a~b~". Null comes back only for null input, hence the
            // "" fallback below.
            val filterNick: String? = filenameFilter(nick)
            // Runs before the new logger exists, and the session file is only created on the first
            // log, so the new file is not counted.
            cleanCacheFolder(BASE_CACHE_FOLDER_PATH, MAX_CACHE_COUNT);
            chatLogger = ChatLogger(filterNick ?: "", uid, channel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches backslash, slash, colon, asterisk, question mark, double quote, angle brackets and
     * pipe.
     */
    private val FilePattern = Pattern.compile("[\\\\/:*?\"<>|]")
    private fun filenameFilter(str: String?): String? {
        return if (str == null) {
            null
        } else FilePattern.matcher(str).replaceAll("~") //替换掉那些奇怪的字符阿~~
    }

    fun log(content: String) {
        try {
            loggerD("ChatLogUtil", content)
            chatLogger?.log(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After end, log still reaches loggerD but writes no file until the next start.
     */
    fun end() {
        chatLogger?.end()
        chatLogger = null
    }

    private fun cleanCacheFolder(path: String, cacheCount: Int) {
        val folder = File(path)
        if (folder.exists() && folder.isDirectory) {
            val files = folder.listFiles()
            var filesCount = files.size
            // For example, 53 files with a limit of 50 means 3 deletions.
            var needDeleteCount = filesCount - cacheCount;
            if (needDeleteCount <= 0) {
                return
            }
            // Indices are sorted by lastModified, oldest first, so the oldest files go first. The
            // return inside the inline forEach exits cleanCacheFolder itself.
            files.indices.sortedBy { files[it].lastModified() }.filter { files[it].exists() }
                .forEach {
                    if (needDeleteCount <= 0) {
                        return;
                    }
                    files[it].delete()
                    needDeleteCount--
                }
        }
    }

    class ChatLogger constructor(
        private val nick: String,
        private val uid: String,
        private val channel: String
    ) {
        /**
         * The main looper means every file write runs on the UI thread.
         */
        var handler = Handler(Looper.getMainLooper())
        /**
         * Fixed at construction, so one session writes to one file named
         * nick_uid_<yyyyMMddHHmmss>_channel.txt.
         */
        private var timestamp =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())

        fun log(content: String) {
            handler.post {
                val file = File(BASE_CACHE_FOLDER_PATH)
                file.mkdirs()
                val logFile =
                    File(BASE_CACHE_FOLDER_PATH + nick + "_" + uid + "_" + timestamp + "_" + channel + ".txt")
                if (file.exists() && !logFile.exists()) {
                    logFile.createNewFile()
                }
                val curDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
                var msg = content
                try {
                    // Each line looks like "yyyy-MM-dd HH:mm:ss:content" followed by CRLF; write
                    // failures are ignored.
                    logFile.appendText("$curDate:$msg\r\n")
                } catch (e: Exception) {
                }
            }
        }

        fun end() {
            handler.removeMessages(0)
        }
    }
}
