package com.belvetec.ang;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import unnamed.AppSettings;
import unnamed.MmkvStore;

/**
 * The application class that the manifest names. Callers read the running instance through the
 * static {@code application}. On start it opens the MMKV stores and seeds the default settings,
 * rulesets and migrations of {@link AppSettings}.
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
    }
}
