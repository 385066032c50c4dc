package base;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide theme mode: 1 day, 2 night (AppCompatDelegate's MODE_NIGHT_ values).
 */
public final class NightMode {
    private NightMode() {
    }

    /**
     * Takes AppCompatDelegate's MODE_NIGHT_ values; a changed mode can recreate running AppCompat
     * screens.
     */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
