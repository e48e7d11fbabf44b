// Stand-in for the Qiyu kit's LogWriter (not in the tree): appends Logger's lines to basePath/fileName.
package com.qiyukf.unicorn.ysfkit.unicorn.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogWriter {
    private String basePath;
    private final String fileName;
    private final boolean isDebug;

    public LogWriter(String basePath, String fileName, boolean isDebug) {
        this.basePath = basePath;
        this.fileName = fileName;
        this.isDebug = isDebug;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public File getFile() {
        return new File(basePath, fileName);
    }

    public synchronized void write(String tag, long time, String msg, Throwable tr) {
        File file = getFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return;
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
        try (Writer w = new FileWriter(file, true)) {
            w.write(stamp + " " + tag + ": " + msg + "\n");
            if (tr != null) w.write(Log.getStackTraceString(tr) + "\n");
        } catch (IOException e) {
            if (isDebug) e.printStackTrace();
        }
    }
}
