/*
 * Runs doInBackground on the HandlerThread chosen by the constructor's tag, then hands the result
 * to onPostExecute on the main thread.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.os.Handler;

public abstract class BackgroundTask<Param, Result> {

    public static final String HTTP_TAG = "Unicorn-HTTP";

    private Handler uiHandler = MainThreadHandler.getMainHandler();
    private Handler executorHandler;


    public BackgroundTask(String tag) {
        executorHandler = MainThreadHandler.getInstance().getHandler(tag);
    }


    /**
     * Tasks with the same tag share one thread and run one after another in posting order; each
     * call to execute posts a separate run.
     */
    public void execute(final Param... params) {

        executorHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
    }

    protected abstract Result doInBackground(Param[] params);

    protected void onPostExecute(Result result) {
    }
}
