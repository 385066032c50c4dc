// Stand-in for the AdMob SDK's remote interstitial listener: the opened (p) and closed (c) reports go nowhere.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class Za {
    public void p() throws RemoteException {
    }

    public void c() throws RemoteException {
    }
}
