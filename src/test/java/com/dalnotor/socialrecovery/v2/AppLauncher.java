package com.dalnotor.socialrecovery.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.LocalServer;

/**
 * Starts the app as a user would: the stubs/ server on localhost, then the launcher activity from
 * the manifest under Robolectric with a connected Wi-Fi network. It runs the main looper so the
 * splash goes on by itself, prints each screen it reaches (activity and visible texts) and writes
 * its picture to target/screen-N-NAME.png. Not a Surefire test (the name does not end in Test);
 * run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        // The pom passes target/screen.png: the pictures go beside it. Robolectric loads the test
        // class again in its own class loader, so the folder travels as a system property.
        if (args.length > 0) System.setProperty("launcher.folder", new File(args[0]).getAbsoluteFile().getParent());
        // JUnitCore honours the RobolectricTestRunner annotation, so main works without Surefire.
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Exits with 1 on any failure, which makes the mvn exec call fail too.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        LocalServer.start(8765);
        try {
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
            // Gives the ConnectivityManager a connected Wi-Fi network so the app's network checks
            // pass.
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

            // The launcher activity is whichever one the manifest names, not a fixed class.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = open(intent);
            show(splash, 1);
            // The splash waits for the servers and the ad stand-ins, then opens the next screen.
            Intent next = awaitNextStarted(splash, 30_000);
            if (next == null) {
                System.out.println("The splash stays; as it is now:");
                show(splash, 1);
                throw new AssertionError("the splash did not open the next screen within 30 s");
            }
            System.out.println("SplashActivity starts: " + next);
            Activity main = open(next);
            // The next screen settles (what it asks for is listed), then it is shown.
            for (Intent asked; (asked = awaitNextStarted(main, 2_000)) != null; ) {
                System.out.println(main.getClass().getSimpleName() + " starts: " + asked);
            }
            show(main, 2);
            // The Facebook stand-in answers no fill, which opens the menu (AdEventListener kind 0):
            // a tap on the moved content closes it, as a user would.
            View root = main.getWindow().getDecorView();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A down and an up at x 440, y 400 of the 480×800 window form one tap.
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 440, 400, 0));
            }
            // Gives the menu's closing animation half a second before the picture is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(main, 3);
        } finally {
            // Stopped in finally so a failed launch does not leave port 8765 taken for the next
            // run.
            LocalServer.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component, so an intent without a component would
        // throw here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Runs the main looper (Volley and the ad stand-ins deliver there) until the activity starts another.
    private static Intent awaitNextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // 20 ms of looper time, then 20 ms of real time so Volley's network threads can
            // deliver a reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Every picture is 480×800 pixels, measured EXACTLY so the layout does not depend on the
        // host.
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        System.out.println("Screen " + screen + ": " + activity.getClass().getName());
        dump(root, 1);
        // For example, SplashActivity becomes "splash", giving screen-1-splash.png.
        String name = activity.getClass().getSimpleName().replace("Activity", "").toLowerCase();
        File folder = new File(System.getProperty("launcher.folder", "target"));
        folder.mkdirs();
        File file = new File(folder, "screen-" + screen + "-" + name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    private static void dump(View v, int depth) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry, such as one made at run time, is printed without a
            // name.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
