// Stand-in for the AdMob SDK's request.
package adclient;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
