/*
 * A lazily created singleton keeps one started HandlerThread per tag, so callers with the same tag
 * share one background looper. A cached Handler for the main looper sits alongside it.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class MainThreadHandler {

    private static MainThreadHandler instance;
    private static Handler mainHandler;

    /**
     * Entries are never removed or quit, so each distinct tag keeps its thread alive for the rest
     * of the process.
     */
    private final HashMap<String, HandlerThread> threadMap = new HashMap<>();


    public static synchronized MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    private MainThreadHandler() {
    }


    public final Handler getHandler(String tag) {
        HandlerThread thread = getOrCreateThread(tag);
        // Each call makes a new Handler, but all of them for a given tag post to the same thread.
        return new Handler(thread.getLooper());
    }


    private HandlerThread getOrCreateThread(String tag) {
        synchronized (threadMap) {
            HandlerThread thread = threadMap.get(tag);
            if (thread == null) {
                thread = new HandlerThread(getThreadName(tag));
                thread.start();
                threadMap.put(tag, thread);
            }
            return thread;
        }
    }

    public static Handler getMainHandler() {
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    private static String getThreadName(String tag) {
        // Null and empty tags are separate map keys, so they get two threads that share the name
        // HT-Default.
        return "HT-" + (TextUtils.isEmpty(tag) ? "Default" : tag);
    }
}
