// Stand-in for the AdMob SDK's native ad loader service: a load (W2) reports no fill later, on the main thread.
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adclient.AdRequest;
import adcore.AdEventCallback;
import adcore.LoadError;

import com.google.android.gms.internal.ads.M8;

public final class AdLoaderDelegate {
    AdEventCallback listener;

    // Sets the native ad options: nothing to apply them to.
    public void u3(M8 options) throws RemoteException {
    }

    public void W2(AdRequest request) throws RemoteException {
        final AdEventCallback listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFailed(new LoadError("No fill")));
        }
    }
}
