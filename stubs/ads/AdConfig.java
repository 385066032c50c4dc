// Stand-in for the AdMob SDK's ad request builder.
package ads;

public final class AdConfig {
    public AdConfig(int flags) {
    }
}
