package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the remote settings that the splash stores (ads flag, mode,
 * version, app key), the subscriber's mask and mobile number, the language and the night mode.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(Context context) {
        // Every key lives in this one private file. Renaming the file loses all stored values.
        return context.getSharedPreferences("socialrecovery", Context.MODE_PRIVATE);
    }

    public static String getAppKey(Context context) {
        // Empty until the splash stores the remote settings.
        return getPrefs(context).getString("appKey", "");
    }

    public static String getMask(Context context) {
        return getPrefs(context).getString("mask", "");
    }

    public static String getAdsFlag(Context context) {
        // "0" until the splash stores the remote value. The same default applies to mode.
        return getPrefs(context).getString("ads", "0");
    }

    public static String getMode(Context context) {
        return getPrefs(context).getString("mode", "0");
    }

    public static String getLanguage(Context context) {
        // English until a language is stored.
        return getPrefs(context).getString("language", "en");
    }

    public static void setMobile(Context context, String mobile) {
        getPrefs(context).edit().putString("mobile", mobile).apply();
    }
}
