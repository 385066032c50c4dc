// Stand-in for the AdMob SDK's ad request.
package ads;

public final class AdRequestWrapper {
    public final AdConfig internalRequest;

    public AdRequestWrapper(AdConfig config) {
        this.internalRequest = config;
    }
}
