package com.belvetec.ang;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import com.tencent.mmkv.MMKV;

import unnamed.AppSettings;
import unnamed.CrashReportFormatter;
import unnamed.MmkvStore;

/**
 * The application class that the manifest names. Callers read the running instance through the
 * static {@code application}. On start it opens the MMKV stores and seeds the default settings,
 * rulesets and migrations of {@link AppSettings}. An uncaught exception leaves its report
 * ({@link CrashReportFormatter}) in files/ter-crash.txt, which the next start offers to send or
 * delete (CrashLogViewModel), then goes on to the handler that was there before.
 */
public class AngApplication extends Application {
    public static AngApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        MmkvStore.ready = true;
        AppSettings.initDefaults(this);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            writeCrashLog(error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Writes the report of the error over the last one; a failure to write is dropped. */
    public final void writeCrashLog(Throwable error) {
        String report = CrashReportFormatter.buildReport(Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.MODEL, System.currentTimeMillis(), error);
        try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "ter-crash.txt"))) {
            out.write(report.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // Nothing more can be done while the process goes down.
        }
    }
}
