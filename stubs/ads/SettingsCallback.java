// Stand-in for the AdMob SDK's remote initialisation callback: the settings complete initialisation themselves.
package ads;

public final class SettingsCallback {
    public SettingsCallback(MobileAdsSettings settings, int kind) {
    }
}
