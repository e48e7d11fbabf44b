/*
 * Shows short or long toasts from any thread by posting the work to a main-thread handler. One
 * shared Toast is reused, so a new message replaces the text and duration of the current one
 * instead of stacking. setAppContext must run before the first toast is created, because the Toast
 * is built from the stored context.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtils {
    private static Handler handler;
    private static Toast toast;
    /**
     * Holds the application context rather than the one passed in, so this static field does not
     * keep an activity alive.
     */
    private static Context context;
    public static void setAppContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showShort(final int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The first call creates the toast; later calls only update it, so both text and
                // duration are set each time to avoid keeping the previous duration.
                if (toast != null) {
                    toast.setText(resId);
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    public static void showShort(final String text) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.setText(text);
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    public static void showLong(final int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.setText(resId);
                    toast.setDuration(Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        });
    }

    public static void showLong(final String text) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.setText(text);
                    toast.setDuration(Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        });
    }

    /**
     * Fetched lazily on first use and cached, and all four show methods post through it.
     */
    private static Handler getHandler() {
        if (handler == null) {
            handler = MainThreadHandler.getMainHandler();
        }
        return handler;
    }
}
