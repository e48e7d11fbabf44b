/*
 * Process and task helpers. They run an AsyncTask on the parallel thread pool where the platform
 * allows it and find the current process name by matching this pid in the running-process list.
 * That name is compared with the application's declared process name to spot the main process, and
 * services are started with every failure swallowed.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.qiyukf.unicorn.ysfkit.unicorn.log.LogWrapper;

import java.util.List;

public class AppUtils {

    /**
     * 运行异步task
     */
    public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... args) {
        // Up to API 10 plain execute is used; on later versions execute() runs tasks one at a
        // time, so the shared thread pool is picked to let tasks run side by side.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            task.execute(args);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
        }
    }


    public static String getProcessName(Context context) {
        return findCurrentProcessName(context);
    }


    public static boolean isMainProcess(Context context) {
        // When the lookup gives null, this is false unless the declared process name is also null.
        return TextUtils.equals(context.getApplicationInfo().processName, getProcessName(context));
    }


    private static String findCurrentProcessName(Context context) {
        String result = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most two passes, since the process list can come back null or without this pid; each
        // miss sleeps 100 ms, so a full failure waits about 200 ms before returning null.
        for (int x = 0; x < 2; x++) {
            List<ActivityManager.RunningAppProcessInfo> proInfo = am.getRunningAppProcesses();
            if (proInfo != null) {
                for (ActivityManager.RunningAppProcessInfo info : proInfo) {
                    if (info.pid == android.os.Process.myPid()) {
                        result = info.processName;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(result)) {
                return result;
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void startServiceSafely(Context context, Intent service) {
        try {
            context.startService(service);
        } catch (Throwable e) {
            LogWrapper.info("service", "start service: " + service.getComponent() + "error: " + e);
            e.printStackTrace();
        }
    }
}
