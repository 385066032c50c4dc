package listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalnotor.socialrecovery.v2.MainActivity;

import prefs.PrefsUtil;

/**
 * Switch handler of the main screen; kind 1 is the night-mode switch of the menu: it stores the
 * chosen mode as "night_mode" (the value the switch is read back from) and applies it.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int kind;

    public CheckedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any other kind does nothing.
        if (kind == 1) {
            // The switch maps only to yes or no, so follow-system is never stored from here.
            int nightMode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            // Stored before the mode is applied, because applying it recreates the screen.
            PrefsUtil.getPrefs(activity).edit().putInt("night_mode", nightMode).apply();
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }
}
