// Stand-in for the AdMob SDK's full-screen content callback.
package adcore;

public abstract class ContentCallback {
    public abstract void onAdShowFailed();

    public abstract void onAdShown();

    public abstract void onAdDismissed();
}
