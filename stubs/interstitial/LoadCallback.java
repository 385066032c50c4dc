// Stand-in for the AdMob SDK's interstitial load callback.
package interstitial;

import adcore.LoadError;

public abstract class LoadCallback {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object loadedAd);
}
