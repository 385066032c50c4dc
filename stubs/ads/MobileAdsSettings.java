// Stand-in for the AdMob SDK's init state: startInitialization completes at once and tells the waiting listeners.
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettings {
    private static final MobileAdsSettings instance = new MobileAdsSettings();

    public final Object initLock = new Object();
    public final Object settingLock = new Object();
    public final List<InitListener> pendingListeners = new ArrayList<>();
    public final SettingManager manager = new SettingManager();
    public boolean isInitializing;
    public boolean isInitialized;

    public static MobileAdsSettings getInstance() {
        return instance;
    }

    public boolean initializationStatus() {
        synchronized (initLock) {
            return isInitialized;
        }
    }

    // Binds the settings to the app: there is no service to bind to.
    public void attach(Context context) {
    }

    public void startInitialization(Context context) {
        final List<InitListener> listeners;
        synchronized (initLock) {
            isInitializing = false;
            isInitialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onInitialized();
        }
    }
}
