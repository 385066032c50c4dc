// Stand-in for the AdMob SDK's background native ad load: it loads the same way (no fill).
package adtasks;

import android.os.RemoteException;

import adclient.AdRequest;
import adclient.AdRequestFactory;
import ads.NativeAdLoader;
import adutil.AdLog;

public final class AdLoadTask implements Runnable {
    private final NativeAdLoader loader;
    private final AdRequest request;

    public AdLoadTask(NativeAdLoader loader, AdRequest request, int kind, boolean flag) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.delegate.W2(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
