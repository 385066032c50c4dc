// Stand-in for the AdMob SDK's argument and thread checks: each throws with the given message.
package checks;

import android.os.Looper;

public final class AdChecks {
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
