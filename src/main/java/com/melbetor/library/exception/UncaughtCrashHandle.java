/*
 * Process-wide uncaught exception handler. init installs it as the default and remembers the
 * handler it replaced. On a crash it builds a text report, logs it, writes it to a file in the
 * cache's crash folder, and then passes the exception to the previous handler. init must run with
 * a Context before a crash, or no file is written.
 */
package com.melbetor.library.exception;

import android.content.Context;
import android.os.Build;

import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.JLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 未捕获异常处理：把崩溃信息写入 cache/crash 目录，再交给系统默认处理
 */
public class UncaughtCrashHandle implements Thread.UncaughtExceptionHandler {

    private static UncaughtCrashHandle instance;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private UncaughtCrashHandle() {
    }

    public static synchronized UncaughtCrashHandle getInstance() {
        if (instance == null) {
            instance = new UncaughtCrashHandle();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Skipping when already installed keeps defaultHandler from pointing back at this handler,
        // which would make the hand-off call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String info = collect(thread, ex);
        JLog.e("UncaughtCrashHandle", info);
        save(info);
        // The previous handler gets the exception last, after the report is saved; when none was
        // recorded, nothing more happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private String collect(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("time: " + DateUtil.getCurrentTime_Today());
        pw.println("thread: " + thread.getName());
        pw.println("model: " + Build.MODEL + ", android: " + Build.VERSION.RELEASE);
        // The stack trace follows the header lines and includes any cause chain that
        // printStackTrace prints.
        ex.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void save(String info) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "crash");
        // If the folder cannot be created, the report exists only in the log.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "crash-" + DateUtil.getCurrentTime_Today() + ".log");
        // Opened in overwrite mode, so two crashes with the same timestamp string leave only the
        // later report; try-with-resources closes the stream whether or not the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(info.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
