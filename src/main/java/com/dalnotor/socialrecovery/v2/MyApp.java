package com.dalnotor.socialrecovery.v2;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import base.NightMode;

/**
 * The application class named by the manifest.
 */
public class MyApp extends Application {
    /**
     * Runs once per process, before any screen is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The splash selects the night theme too; applied here first, before any screen exists, so
        // that its own call changes nothing and AppCompat does not recreate it.
        NightMode.setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}
