package com.dalnotor.socialrecovery.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalnotor.socialrecovery.v2.Help.Help;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fragments.ChatFragment;
import fragments.MediaFragment;
import fragments.RecoveredFilesFragment;
import fragments.WaDeletedFragment;
import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    // A screen left alive would be recreated, with its own switch state, by a later night mode change.
    @After
    public void destroyScreensAndResetNightMode() {
        for (ActivityController<MainActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void bothTabsInEachModeAndATabSelectionMovesThePager() {
        for (String mode : new String[] {"1", "0"}) {
            prefs().edit().putString("mode", mode).commit();
            MainActivity activity = start();
            assertEquals(2, activity.tabLayout.getTabCount());
            assertEquals(activity.getString(R.string.item_wa), tabTitle(activity, 0).getText().toString());
            assertEquals(activity.getString(R.string.item_image), tabTitle(activity, 1).getText().toString());
            Class<?>[] pair = mode.equals("1")
                    ? new Class<?>[] {WaDeletedFragment.class, RecoveredFilesFragment.class}
                    : new Class<?>[] {ChatFragment.class, MediaFragment.class};
            assertTrue(pair[0].isInstance(activity.pagerAdapter.fragments.get(0)));
            assertTrue(pair[1].isInstance(activity.pagerAdapter.fragments.get(1)));

            activity.tabLayout.getTabAt(1).select();
            idle();
            assertEquals(1, activity.viewPager.getCurrentItem());
            assertTrue(((Fragment) activity.pagerAdapter.fragments.get(1)).isAdded());
            // The selected tab is restyled black, the one left gray.
            assertEquals(color(activity, R.color.black), tabTitle(activity, 1).getCurrentTextColor());
            assertEquals(color(activity, R.color.gray), tabTitle(activity, 0).getCurrentTextColor());
        }
    }

    @Test
    public void optionsButtonOpensTheMenuOnEveryPressWithNoAdLoaded() {
        MainActivity activity = start();
        View content = activity.findViewById(R.id.MainActivity);
        View options = activity.findViewById(R.id.button_opt_menu);
        float open = Math.round(180 * activity.getResources().getDisplayMetrics().density);
        for (int press = 1; press <= 3; press++) {
            // Closed first: the start's Facebook no-fill opens the menu too (AdEventListener.onError).
            activity.menuLayout.setProgress(0f, false);
            options.performClick();
            idle();
            assertEquals("press " + press, open, content.getTranslationX(), 0.5f);
        }
        assertEquals(0, activity.clickCount);
    }

    @Test
    public void menuEntriesOpenTheirScreensAndTheLanguageChoiceIsStored() {
        MainActivity activity = start();
        View content = activity.findViewById(R.id.MainActivity);
        View[] entries = {activity.menuPrivacy, activity.menuHelp, activity.menuAbout};
        Class<?>[] screens = {PolicyActivity.class, Help.class, TermsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(R.id.button_opt_menu).performClick();
            idle();
            entries[i].performClick();
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The entry closes the menu.
            assertEquals(0f, content.getTranslationX(), 0.01f);
        }
        // Only the last chosen entry stays highlighted.
        assertEquals(color(activity, R.color.green), activity.labelAbout.getCurrentTextColor());
        assertEquals(color(activity, R.color.dsMenuTextColor), activity.labelPrivacy.getCurrentTextColor());

        activity.menuMedia.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(color(activity, R.color.green), activity.labelMedia.getCurrentTextColor());

        activity.menuSettings.performClick();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.grantWa).performClick();
        assertEquals("hi", PrefsUtil.getLanguage(activity));
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nightSwitchIsReadFromAndStoresTheNightMode() {
        prefs().edit().putInt("night_mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        MainActivity activity = start();
        assertTrue(activity.nightModeSwitch.isChecked());
        // Not idled after: the recreation that the mode change posts would also reach the screens
        // that other test classes leave behind.
        activity.nightModeSwitch.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, prefs().getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity.nightModeSwitch.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs().getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void updateDialogOnlyForAHigherNumericVersionAndItsButtonOpensTheListing() {
        // The installed versionCode is 1.
        prefs().edit().putString("version", "1").commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());

        prefs().edit().putString("version", "beta").commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        prefs().edit().putString("version", "2").commit();
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnotor.socialrecovery.v2",
                listing.getDataString());
        assertTrue(activity.isFinishing());
    }

    private static SharedPreferences prefs() {
        return PrefsUtil.getPrefs(RuntimeEnvironment.getApplication());
    }

    private MainActivity start() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static TextView tabTitle(MainActivity activity, int position) {
        return activity.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tabItem);
    }

    private static int color(MainActivity activity, int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }
}
