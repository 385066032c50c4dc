package com.dalnotor.socialrecovery.v2;

import android.app.Application;

/**
 * The application class named by the manifest.
 */
public class MyApp extends Application {
    public static final int classFlag = 0;
}
