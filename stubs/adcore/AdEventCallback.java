// Stand-in for the AdMob SDK's ad listener: a native ad load reports its failure here.
package adcore;

public abstract class AdEventCallback {
    public abstract void onLoadFailed(LoadError error);
}
