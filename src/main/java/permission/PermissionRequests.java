package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions; the answer reaches the activity's onRequestPermissionsResult.
 */
public final class PermissionRequests {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // requestCode comes back with the answer and tells requests apart.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
