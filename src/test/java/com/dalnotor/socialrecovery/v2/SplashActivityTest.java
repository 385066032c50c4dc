package com.dalnotor.socialrecovery.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import prefs.PrefsUtil;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SplashActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start(8765);
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @After
    public void closeSplash() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private SplashActivity start() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    // Runs the main looper, where Volley and the ad stand-ins deliver, until done or the time is up.
    private static boolean await(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return true;
    }

    private static boolean startedMain(SplashActivity splash) {
        Intent next = shadowOf(splash).peekNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    private void storeSubscriber(String mask, String mobile) {
        PrefsUtil.getPrefs(app).edit().putString("mask", mask).putString("mobile", mobile).commit();
    }

    private String status(SplashActivity splash) {
        return splash.statusText.getText().toString();
    }

    @Test
    public void withNetworkStoresTheSettingsAndOpensTheMainScreenOnce() throws Exception {
        // A first start from day mode: the application is created, then the splash.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        SplashActivity splash = start();
        assertEquals("1.1.0", ((android.widget.TextView) splash.findViewById(R.id.version)).getText().toString());
        assertEquals(2, PrefsUtil.getPrefs(app).getInt("night_mode", 0));

        assertTrue(await(10_000, () -> startedMain(splash)));
        shadowOf(splash).getNextStartedActivity();
        await(1_000, () -> startedMain(splash));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(splash.isFinishing());
        SharedPreferences prefs = PrefsUtil.getPrefs(app);
        assertEquals("1", PrefsUtil.getAdsFlag(app));
        assertEquals("1", PrefsUtil.getMode(app));
        assertEquals("1", prefs.getString("version", ""));
        assertEquals("local-key", PrefsUtil.getAppKey(app));
    }

    @Test
    public void withoutNetworkSaysSoAndStays() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        SplashActivity splash = start();

        assertEquals(app.getString(R.string.status_no_internet), status(splash));
        await(1_000, () -> false);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals("", PrefsUtil.getAppKey(app));
    }

    @Test
    public void aRefusedSettingsRequestStillOpensTheMainScreen() throws Exception {
        LocalServer.stop();
        try {
            SplashActivity splash = start();
            assertTrue(await(10_000, () -> startedMain(splash)));
            assertEquals("0", PrefsUtil.getAdsFlag(app));
        } finally {
            LocalServer.start(8765);
        }
    }

    @Test
    public void anUnsubscribedNumberStaysOnTheSplash() throws Exception {
        storeSubscriber("mask-unsubscribed", "0771234567");
        SplashActivity splash = start();

        String notSubscribed = app.getString(R.string.status_not_subscribed);
        assertTrue(await(10_000, () -> status(splash).equals(notSubscribed)));
        await(1_000, () -> startedMain(splash));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void aSubscribedNumberOpensTheMainScreen() throws Exception {
        LocalServer.markSubscribed("mask-subscribed");
        storeSubscriber("mask-subscribed", "0711234567");
        SplashActivity splash = start();

        assertTrue(await(10_000, () -> startedMain(splash)));
    }

    @Test
    public void aFailedCheckDoesNotPass() throws Exception {
        storeSubscriber("mask-subscribed-too", "0771234567");
        LocalServer.markSubscribed("mask-subscribed-too");
        LocalServer.stop();
        try {
            SplashActivity splash = start();
            String failed = app.getString(R.string.status_check_failed);
            assertTrue(await(10_000, () -> status(splash).equals(failed)));
            assertNull(shadowOf(splash).peekNextStartedActivity());
        } finally {
            LocalServer.start(8765);
        }
    }

    @Test
    public void anUnlistedPrefixSendsNothingAndStays() throws Exception {
        storeSubscriber("mask-subscribed-unlisted", "0991234567");
        LocalServer.markSubscribed("mask-subscribed-unlisted");
        SplashActivity splash = start();

        assertTrue(await(10_000, () -> PrefsUtil.getAppKey(app).equals("local-key")));
        await(1_000, () -> startedMain(splash) || !status(splash).isEmpty());
        assertEquals("", status(splash));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
