package com.belvetec.ang;

import android.app.Application;

/**
 * The application class that the manifest names. Callers read the running instance through the
 * static {@code application}.
 */
public class AngApplication extends Application {
    public static AngApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
