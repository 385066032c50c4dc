package com.dalnotor.socialrecovery.v2;

import android.app.Application;

import base.NightMode;

/**
 * The application class named by the manifest.
 */
public class MyApp extends Application {
    public static final int classFlag = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The splash selects the night theme (2) too; applied here first, before any screen
        // exists, so that its own call changes nothing and AppCompat does not recreate it.
        NightMode.setNightMode(2);
    }
}
