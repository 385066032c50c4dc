// Stand-in for the AdMob SDK's remote setting manager: nothing runs remotely, so it keeps nothing.
package ads;

import com.google.android.gms.internal.ads.Sa;

public final class SettingManager {
    public void registerInitCallback(SettingsCallback callback) {
    }

    public void setAdapterFactory(Sa factory) {
    }
}
