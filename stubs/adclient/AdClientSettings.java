// Stand-in for the AdMob SDK's client settings: each flag reads as its fixed value.
package adclient;

import com.google.android.gms.internal.ads.L7;

public final class AdClientSettings {
    public static final AdClientSettings settings = new AdClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(L7 flag) {
            return flag.p();
        }
    }
}
